/*
 * Shows the user's profile menu as a bottom sheet whose rows come from UserProfileMenuViewModel.
 * The view model is asked for the menu inside a launchOnStart block. The fragment then reacts to
 * the view model's shared flows: items refresh the adapter, errors are shown as REST errors,
 * preference updates are saved locally, and a logout event closes the sheet and posts a
 * SignOutEvent. Row taps and switch changes return through IUserProfileMenuClickListener, and each
 * one either opens a child dialog or is passed on to the view model.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserProfileMenuBinding
import com.zallelix.yodayo.rest.api.user.model.uiContentSettings
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.userProfile.UserProfileFragment
import com.zallelix.yodayo.ui.screens.userProfile.aboutApp.ApplicationInfoFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileEdit.UserProfileEditFragment
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.openInBrowser
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showRestError
import org.greenrobot.eventbus.EventBus

class UserProfileMenuFragment : BottomSheetDialogFragment(), IUserProfileMenuClickListener {
    private var _binding: FragmentUserProfileMenuBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    lateinit var mAdapter: UserProfileMenuAdapter
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private val viewModel: UserProfileMenuViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView(), 0.9f)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileMenuBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view from being held; any later binding read
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The manager is rebuilt on each view creation, before the flow collectors below are
        // registered, so updateNSFWPreferences always finds it set.
        val sharedPreferences = requireContext().getSharedPreferences(
            /* name = */ "YO_DAYO_ANDROID", /* mode = */ Context.MODE_PRIVATE
        )
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        // The adapter starts empty and is filled only when uiItemsFlow emits.
        mAdapter = UserProfileMenuAdapter(arrayListOf(), listener = this)

        binding.profileMenuRV.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        launchOnStart {
            viewModel.getUserProfileManu()
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        collectSharedFlow(viewModel.uiItemsFlow) {
            processMenuItems(it)
        }

        collectSharedFlow(viewModel.uiPreferencesFlow) {
            updateNSFWPreferences(it)
        }

        // The sheet is dismissed before SignOutEvent(null) is posted.
        collectSharedFlow(viewModel.uiLogoutFlow) {
            dismiss()
            EventBus.getDefault().post(SignOutEvent(null))
        }

    }

    private fun updateNSFWPreferences(nsfw: SharedAppUserSettings) {
        sharedPreferencesManager.saveAppSettings(nsfw)
    }

    private fun processMenuItems(it: ArrayList<Any>) {
        mAdapter.refresh(it)
    }

    /**
     * Turning SHOW_NSFW_CONTENT on opens the age dialog and does not tell the view model; turning
     * it off is forwarded. Other switch types are forwarded either way.
     */
    override fun onMenuSwitchChange(value: Boolean, menu: UIMenu) {
        if (menu.type == UIMenuType.SHOW_NSFW_CONTENT && value) {
            showAgeConfirmationDialog()
        } else {
            viewModel.onMenuSwitchChanged(value, menu)
        }
    }

    /**
     * Confirming the dialog opens the profile web page in a browser, and the local switch state is
     * not changed. If asUri returns null, nothing opens.
     */
    private fun showAgeConfirmationDialog() {
        binding.root.hapticError()
        DialogBuilder.showNSFWConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                "https://app-host.example/profile/".asUri()?.openInBrowser(requireContext())
            }

            override fun onDialogDismissed() {}
        })
    }


    /**
     * Menu types without a branch here are ignored. Each dialog is shown on childFragmentManager,
     * tagged with its class name.
     */
    override fun onMenuClick(menu: UIMenu) {
        when (menu.type) {
            UIMenuType.EDIT_PROFILE -> {
                val edit = UserProfileEditFragment.newInstance(null)
                edit.show(childFragmentManager, UserProfileEditFragment::class.simpleName)
            }

            UIMenuType.ABOUT -> {
                val about = ApplicationInfoFragment()
                about.show(childFragmentManager, ApplicationInfoFragment::class.simpleName)
            }

            UIMenuType.SHOW_NSFW_CONTENT -> {
                showAgeConfirmationDialog()
            }

            UIMenuType.CREDIT_BALANCE -> {
                val about = UserCreditsBalanceFragment()
                about.show(childFragmentManager, UserCreditsBalanceFragment::class.simpleName)
            }

            UIMenuType.CONTENT_SETTINGS -> {
                showContentSettingsChangeDialog()
            }

            UIMenuType.AUTHOR_SHARE -> {
                // Sharing is skipped silently when no profile link is cached.
                val link = UserLocalManager.profileSummary?.profile?.link
                if (link != null) shareContent(link)
            }

            else -> Unit
        }
    }

    private fun showContentSettingsChangeDialog() {
        // Skips the dialog once the view is gone or the fragment is detached. It also returns
        // without feedback when server preferences have not been loaded. The dialog's callback
        // sends the chosen settings to the view model.
        if (_binding != null && isAdded) {
            val serverSettings = UserLocalManager.serverUserPreferences?.uiContentSettings ?: return
            val birthday = UserLocalManager.profileSummary?.profile?.date_of_birth
            DialogBuilder.showContentSettingsChangeDialog(requireContext(), serverSettings, birthday) { newSettings ->
                viewModel.updateContentPreferences(newSettings)
            }
        }
    }

    /**
     * Does nothing unless the parent fragment is a UserProfileFragment.
     */
    fun refreshUserData() {
        (parentFragment as? UserProfileFragment)?.refreshUserData()
    }

    /**
     * Logout runs only after the user confirms. Closing the sheet and signing out happen later,
     * when uiLogoutFlow emits.
     */
    override fun logout() {
        binding.root.hapticError()
        DialogBuilder.showLogoutDialog(requireContext(), object : IDialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.logout()
            }

            override fun onDialogDismissed() {}
        })
    }
}
