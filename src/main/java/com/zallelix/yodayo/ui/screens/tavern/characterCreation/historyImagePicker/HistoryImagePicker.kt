/*
 * Hosts a bottom sheet dialog that inflates its view-binding layout and gets a view model through
 * viewModels(); onViewCreated adds nothing beyond the superclass. The binding is non-null only
 * between onCreateView and onDestroyView, so code must read binding only within that window.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.historyImagePicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentHistoryImagePickerBinding

class HistoryImagePicker : BottomSheetDialogFragment() {

    private var _binding: FragmentHistoryImagePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: HistoryImagePickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's own layoutInflater, not the inflater
        // parameter, and is not attached to container.
        _binding = FragmentHistoryImagePickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed view hierarchy while the fragment instance may
        // live on.
        _binding = null
    }
}
