/*
 * A bottom sheet that shows a group chat's details and either creates the chat or edits it. It is
 * in creation mode when no chat UUID argument is given and in edit mode when one is. onViewCreated
 * fills a GroupChatInfoAdapter from the view model's chat flow, requests chat info through
 * launchOnStart, and maps the loader, error and success flows onto the UI. Member and
 * add-character actions open a CharacterSelectionFragment through childFragmentManager. Saving
 * goes through the view model, and its success flow decides which parent to navigate, dismiss or
 * reload.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentGroupChatCreationBinding
import com.zallelix.yodayo.ui.dialogs.popup.GroupChatPopupBuilder
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.chat.getDisplayName
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

class GroupChatCreationFragment : BottomSheetDialogFragment(), IGroupChatListener {

    companion object {

        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment GroupChatCreationFragment.
         */
        @JvmStatic
        fun newInstance(chatUUID: String? = null) =
            GroupChatCreationFragment().apply {
                // A bundle is always attached, even when it is empty, so onCreate's arguments
                // block always runs; a missing key leaves chatUUID null, which selects creation
                // mode.
                arguments = Bundle().apply {
                    if (chatUUID != null)
                        putString(KEY_CHAT_UUID, chatUUID)
                }
            }
    }

    private var _binding: FragmentGroupChatCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: GroupChatCreationViewModel by viewModels()

    private var chatUUID: String? = null
    private lateinit var mAdapter: GroupChatInfoAdapter

    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach the view to the container.
        _binding = FragmentGroupChatCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (chatUUID == null) {
            // Creation mode
            binding.actionBtn.isEnabled = true
            binding.actionLayout.isVisible = true
        } else {
            // Edit mode
            binding.actionLayout.isVisible = false
        }
        binding.close.setOnClickListener {
            saveDismiss()
        }
        mAdapter = GroupChatInfoAdapter(arrayListOf(), this)
        binding.groupInfoRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // refreshState passes the current chatUUID, so a null UUID asks the view model for info
        // about a chat that does not exist yet.
        launchOnStart {
            refreshState()
        }
        collectSharedFlow(viewModel.uiLoaderFlow) { isLoading ->
            binding.progress.isVisible = isLoading
        }
        collectSharedFlow(viewModel.uiChatFlow) { items ->
            processChatState(items)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            showRestError(error)
        }
        // The lambda's chatUUID shadows the field and holds the UUID sent by the success flow,
        // which may be a newly created chat.
        collectSharedFlow(viewModel.uiChatSuccessActionFlow) { chatUUID ->
            processSuccessChatUpdate(chatUUID)
        }
        binding.actionBtn.setOnClickListener {
            processChatUpdate()
        }
        binding.cancelBtn.setOnClickListener {
            saveDismiss()
        }
    }

    /**
     * In creation mode only the parent selection sheet is dismissed, and only if the parent is a
     * CharacterSelectionFragment; navigation to the new chat also needs that parent's own parent
     * to be a CharactersFeedFragment. In edit mode this sheet asks a chat parent to reload and
     * then dismisses itself.
     */
    private fun processSuccessChatUpdate(mChatUUID: String) {
        if (chatUUID == null) {
            // Creation mode
            val parent = parentFragment
            if (parent is CharacterSelectionFragment) {
                val featureParent = parent.parentFragment
                if (featureParent is CharactersFeedFragment) {
                    featureParent.navigateToNewChat(
                        mChatUUID,
                        mAdapter.chatPreview?.getDisplayName()
                    )
                }
                parent.dismiss()
            }
        } else {
            // Edit mode
            val parent = parentFragment
            if (parent is CharacterChatFragment)
                parent.reloadChat()
            dismiss()
        }
    }

    private fun processChatUpdate() {
        // The name comes from the adapter's preview, so it is null while no preview has been
        // loaded; a null chatUUID means the view model saves a new chat.
        viewModel.saveGroupChat(
            mAdapter.chatPreview?.inputName,
            chatUUID
        )
    }

    private fun processChatState(items: ArrayList<Any>) {
        mAdapter.refresh(items)
    }

    /**
     * Runs on every dismissal path, including saveDismiss and the edit-mode success path, so a
     * chat parent reloads whenever this sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent = parentFragment
        if (parent is CharacterChatFragment)
            parent.reloadChat()

    }

    // // IGroupChatListener
    override fun onMemberMenuClick(member: UIChatMember, view: View) {
        // Change opens the selection sheet with this member's uuid so that member can be replaced.
        // Delete also sends the name currently typed in the preview, so it is passed along with
        // the removal.
        GroupChatPopupBuilder.chowChatMemberPopup(
            requireContext(),
            member,
            view,
            change = {
                CharacterSelectionFragment.newInstance(
                    ActionType.EDIT,
                    chatUUID,
                    member.uuid
                ).show(
                    childFragmentManager,
                    CharacterSelectionFragment::class.java.name
                )
            },
            delete = {
                viewModel.deleteChatMember(
                    chatUUID,
                    mAdapter.chatPreview?.inputName,
                    member
                )
            },
        )
    }

    override fun onAddCharacterClick() {
        // Passing a null member uuid, unlike the change action, tells the selection sheet to add a
        // character rather than replace one.
        CharacterSelectionFragment.newInstance(
            ActionType.EDIT,
            chatUUID,
            null
        ).show(
            childFragmentManager,
            CharacterSelectionFragment::class.java.name
        )

    }
    // // IGroupChatListener

    fun refreshState() {
        viewModel.getChatInfo(chatUUID)
    }

    fun saveDismiss() {
        // Closes a parent selection sheet first, so that leaving this sheet also leaves the
        // selection flow.
        val parent = parentFragment
        if (parent is CharacterSelectionFragment) {
            parent.dismiss()
        }
        dismiss()
    }

}
