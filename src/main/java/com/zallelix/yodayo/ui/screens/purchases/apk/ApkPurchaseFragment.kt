/*
 * Bottom sheet with a close button and an action button that opens AppConstants.PURCHASE_URL in
 * the browser. It holds its view binding only between onCreateView and onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.purchases.apk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.databinding.FragmentApkPurchaseBinding
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.openInBrowser

/**
 * Shown instead of Play Billing in the APK build: purchases are made on the website.
 */
class ApkPurchaseFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentApkPurchaseBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ApkPurchaseViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without the container, so the root's layout attributes are not resolved against
        // a parent.
        _binding = FragmentApkPurchaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.actionBtn.setOnClickListener {
            // asUri can yield null; the tap then does nothing.
            AppConstants.PURCHASE_URL.asUri()?.openInBrowser(requireContext())
        }
    }
}
