/*
 * Bottom sheet that shows app information. It fills the binding with four menu items for policy
 * documents, opens the matching web page in a browser when a row is tapped, and shows the app info
 * text. The binding is created in onCreateView, the handlers are wired in onViewCreated, and the
 * dialog is resized in onStart, once both the dialog and the view exist.
 */
package com.zallelix.yodayo.ui.screens.userProfile.aboutApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.databinding.FragmentApplicationInfoBinding
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.openInBrowser

class ApplicationInfoFragment : BottomSheetDialogFragment()  {

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroy.
     */
    private var _binding: FragmentApplicationInfoBinding? = null
    /**
     * Throws if read while the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog through the fullScreen helper with a factor of 0.95. requireView throws
        // if no view has been created yet.
        dialog.fullScreen(requireContext(), requireView(), 0.95f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentApplicationInfoBinding.inflate(layoutInflater)
        // Sets the four layout variables, one UIMenu of the matching type for each included policy
        // row.
        binding.apply {
            policy = UIMenu(type = UIMenuType.PRIVACY_POLICY)
            term = UIMenu(type = UIMenuType.TERM_OF_SERVICE)
            contentPolicy =
                UIMenu(type = UIMenuType.CONTENT_POLICY)
            refundPolice =
                UIMenu(type = UIMenuType.REFUND_POLICY)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        // Each row converts a fixed address to a Uri and passes it to openInBrowser with the
        // fragment's context.
        binding.policyContainer.root.setOnClickListener {
            "https://company.example/privacy-policy/".asUri().openInBrowser(requireContext())
        }
        binding.termsContainer.root.setOnClickListener {
            "https://company.example/terms-of-service/".asUri().openInBrowser(requireContext())
        }
        binding.contentPolicyContainer.root.setOnClickListener {
            "https://company.example/content-policy/".asUri().openInBrowser(requireContext())
        }
        binding.refundPolicyContainer.root.setOnClickListener {
            "https://company.example/refund-policy/".asUri().openInBrowser(requireContext())
        }
        binding.version.text = AppConstants.appInfo
    }

}
