/*
 * A bottom-sheet dialog that takes an integer title and a text string through its argument bundle.
 * newInstance writes both under the two keys, and onCreate reads them back into fields.
 * onCreateView inflates the view binding, and onStart expands the dialog with fullScreen, which
 * needs the created view. The binding is cleared in onDestroy.
 */
package com.zallelix.yodayo.ui.screens.generation.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentImageGenerationInputBinding
import com.zallelix.yodayo.yoUtils.fullScreen

class ImageGenerationInputFragment() : BottomSheetDialogFragment() {

    companion object {
        const val KEY_TITLE = "KEY_INPUT_TITLE"
        const val KEY_TEXT = "KEY_INPUT_TEXT"

        @JvmStatic
        fun newInstance(title: Int, text: String) =
            ImageGenerationInputFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TITLE, title)
                    putString(KEY_TEXT, text)
                }
            }
    }

    private var _binding: FragmentImageGenerationInputBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets the binding or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var title: Int? = null
    private var text: String? = null

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onCreateView, so requireView has a view to return here.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is absent, so title is never null once arguments exist.
            title = it.getInt(KEY_TITLE)
            text = it.getString(KEY_TEXT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationInputBinding.inflate(layoutInflater)
        return binding.root
    }
}
