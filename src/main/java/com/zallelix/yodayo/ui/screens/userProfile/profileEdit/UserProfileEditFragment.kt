/*
 * Shows a full-screen bottom sheet for editing a user's profile. It reads an optional user id from
 * its arguments, asks the view model for that profile through launchOnStart, and fills an
 * adapter-backed list with the resulting items. The adapter calls back here for avatar or
 * background edits, account deactivation and content preference changes. Saving hands the
 * adapter's items to the view model and shows a progress indicator until a state or error emission
 * arrives. A created-post emission refreshes a parent menu fragment, if there is one, and closes
 * the sheet.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserProfileEditBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import com.zallelix.yodayo.yoUtils.showRestError
import kotlinx.coroutines.launch
import timber.log.Timber

class UserProfileEditFragment: BottomSheetDialogFragment(), IUserProfileEditListener {
    private var _binding: FragmentUserProfileEditBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val viewModel: UserProfileEditViewModel by viewModels()
    private var uuid: String? = null
    lateinit var mAdapter: UserProfileEditAdapter
    // Which profile image the next picked media is applied to
    var mediaTypeFor: ImportedMediaType = ImportedMediaType.USER_AVATAR
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. The result runs in the view lifecycle scope, so
     * the byte read is cancelled with the view.
     */
    val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The picker returns null when the user closes it without choosing an image.
                if (uri != null) {
                    // mediaTypeFor is read when the result arrives, so the image goes to the
                    // target of the most recent edit click.
                    mAdapter.applyImportedMedia(
                        uri,
                        uri.readBytesFromUriAsync(requireContext()),
                        uri.mimeType(requireContext()),
                        mediaTypeFor
                    )
                } else {
                    Timber.d("No media selected")
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because fullScreen needs both the dialog and the already-created view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uuid = it.getString(KEY_USER_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener { dismiss() }
            // Starts empty and is filled by processUIState. It must be assigned here before any
            // picker result reaches applyImportedMedia.
            mAdapter = UserProfileEditAdapter(arrayListOf(), this@UserProfileEditFragment)
            userProfileRV.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            saveBtn.setOnClickListener {
                viewModel.save(mAdapter.items)
                // Hides save and shows progress until the next error or state emission calls
                // restoreButtonState(false).
                restoreButtonState(true)
            }
        }
        // uuid is null when no argument was given or newInstance received null.
        launchOnStart { viewModel.getProfile(uuid) }
        collectSharedFlow(viewModel.uiErrorFlow) {
            restoreButtonState(false)
            this.showRestError(it)
        }
        collectSharedFlow(this.viewModel.uiStateFlow) {
            restoreButtonState(false)
            this.processUIState(it)
        }
        collectSharedFlow(this.viewModel.uiPostCreatedFlow) { this.processDismiss() }
    }

    /**
     * true means busy, so progress is shown and save is hidden. false reverses this, using GONE
     * for the progress indicator.
     */
    private fun restoreButtonState(state: Boolean) {
        if (state) {
            binding.progress.visibility = View.VISIBLE
            binding.saveBtn.visibility = View.INVISIBLE
        } else {
            binding.progress.visibility = View.GONE
            binding.saveBtn.visibility = View.VISIBLE
        }
    }

    private fun processDismiss() {
        // The refresh happens only when this sheet is a child of UserProfileMenuFragment. The
        // is-check also covers a null parent.
        parentFragment.let { if (it is UserProfileMenuFragment) it.refreshUserData() }
        dismiss()
    }

    private fun processUIState(items: ArrayList<Any>) {
        mAdapter.refresh(items)
    }

    override fun onBackgroundEditClick() {
        // Set before launching, so the shared picker callback applies the image to the background.
        mediaTypeFor = ImportedMediaType.USER_BACKGROUND
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onAvatarEditClick() {
        mediaTypeFor = ImportedMediaType.USER_AVATAR
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun deactivateAccount() {
        // Only the destructive button triggers deactivation. Dismissing the dialog does nothing.
        val callback = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                viewModel.deactivateAccount()
            }

            override fun onDialogDismissed() {
            }
        }
        DialogBuilder.showDeactivateConfirmationDialog(requireContext(), callback)
    }

    override fun onContentPreferencesChanged(preferences: UIUserContentSettings) {
        viewModel.updateContentPreferences(preferences)
    }

    companion object {
        const val KEY_USER_UUID = "KEY_USER_UUID"
        @JvmStatic
        fun newInstance(uuid: String?) =
            UserProfileEditFragment().apply {
                // The key is stored even for a null uuid, and onCreate reads it back with a null
                // default.
                arguments = Bundle().apply {
                    putString(KEY_USER_UUID, uuid)
                }
            }
    }
}
