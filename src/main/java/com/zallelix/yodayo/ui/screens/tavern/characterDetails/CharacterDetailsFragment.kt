/*
 * Shows one tavern character's detail screen, identified by a UUID read from the fragment
 * arguments. A launchOnStart block asks CharacterDetailsViewModel to load that character, and each
 * UICharacter emitted on its state flow is rendered and kept as the current character. The buttons
 * lead to chat, editing, the author's profile, comments and an actions menu. Hide, restart and
 * delete pass through confirmation dialogs before reaching the view model. Chat ids, deletions,
 * errors and similar characters come back on separate flows; the chat and error handlers reset the
 * action button's loading state, and on pause the similar-characters list is handed back to the
 * view model.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterDetailsBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.tavern.model.backgroundUrl
import com.zallelix.yodayo.rest.api.tavern.model.getNotice
import com.zallelix.yodayo.rest.api.tavern.model.photoUrl
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IActiveChatActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getHasMessages
import com.zallelix.yodayo.ui.model.tavern.getTags
import com.zallelix.yodayo.ui.model.tavern.getUserCharacterCategory
import com.zallelix.yodayo.ui.model.tavern.isMy
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.screens.comments.CommentsFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.formatAsStatsString
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * Also acts as the listener for the similar-characters list, so taps and likes on those cards
 * arrive through the ICharacterListener overrides at the bottom of this class.
 */
class CharacterDetailsFragment : Fragment(), ICharacterListener {

    companion object {
        /**
         * The same key is read in onCreate and written by onCharacterClick, so a similar character
         * opened through the self action loads here just like one made by newInstance.
         */
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"

        @JvmStatic
        fun newInstance(
            characterUUID: String
        ): CharacterDetailsFragment {
            return CharacterDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHARACTER_UUID, characterUUID)
                }
            }
        }
    }

    /**
     * Nulled in onDestroyView; binding throws once this is null, which is why the dialog and
     * loading helpers check _binding before touching views.
     */
    private var _binding: FragmentCharacterDetailsBinding? = null
    private val binding get() = _binding!!

    private val viewModel by viewModels<CharacterDetailsViewModel>()
    private var characterUUID: String? = null

    /**
     * Stays null until the first state emission, so taps that go through currentCharacter?.let do
     * nothing before the character loads.
     */
    private var currentCharacter: UICharacter? = null

    /**
     * Assigned in onViewCreated and read again in onPause.
     */
    private lateinit var mAdapter: CharactersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // May stay null if no arguments were given; the null is passed on to the view model
            // unchanged.
            characterUUID = it.getString(KEY_CHARACTER_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // returned root is attached by the fragment system.
        _binding = FragmentCharacterDetailsBinding.inflate(layoutInflater)
        // Gives the like control a plain LIKE state until processState replaces it with the
        // character's own likeAction.
        binding.details.likeAction.setState(UIMediaAction(UIMediaActionType.LIKE))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStart {
            viewModel.getCharacterDetail(characterUUID)
        }

        // A completed deletion leaves the screen, because the character it shows no longer exists.
        collectSharedFlow(viewModel.uiCharacterDeleteFlow) {
            navigateBack()
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            processState(it)
        }

        collectSharedFlow(viewModel.uiChatFlow) {
            navigateToChat(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            // The flow can emit after the view is gone; this guard keeps the binding access below
            // from throwing.
            if (!isAdded) return@collectSharedFlow
            showRestError(it)
            // Clears any spinner started by a chat, new-chat or restart request that failed, so
            // the action button can be used again.
            processButtonLoadingState(false)
            binding.progress.visibility = View.GONE
        }


        collectSharedFlow(viewModel.uiCharactersFlow) {
            processSimilarCharacters(it)
        }

        mAdapter = CharactersAdapter(arrayListOf(), this, true)
        binding.details.charactersRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.back.setOnClickListener {
            navigateBack()
        }

        binding.details.tagsView.setTagViewType(TagViewType.HASHTAGS)

        binding.details.actionBtn.setOnClickListener {
            processStartChatButtonClick()
        }

        binding.characterMenu.setOnClickListener {
            showOptionMenu(false)
        }

        binding.details.chatMenuBtn.setOnClickListener {
            showOptionMenu(true)
        }

        binding.details.authorLayout.setOnClickListener {
            navigateToAuthor()
        }

        binding.details.commentsBtn.setOnClickListener {
            // Comments can only open once a UUID is known; the sheet is a child of this fragment.
            characterUUID?.let {uuid->
                CommentsFragment.newInstance(uuid)
                    .show(childFragmentManager, CommentsFragment::class.simpleName)
            }
        }

        // Tapping the name area sends a like for the loaded character.
        binding.details.nameLayout.setOnClickListener {
            currentCharacter?.let {
                viewModel.like(it)
            }
        }
    }

    /**
     * Public entry for reloading the character from other code; unlike the start-time load it
     * passes true as the second argument.
     */
    fun refreshCharacter() {
        viewModel.getCharacterDetail(characterUUID, true)
    }

    private fun navigateToAuthor() {
        // Does nothing when the character or its creator UUID is not yet known.
        currentCharacter?.raw?.created_user_uuid?.let {
            val bundle = bundleOf("KEY_USER_UUID" to it)
            navigateTo(
                R.id.characterDetailsFragment,
                R.id.action_characterDetailsFragment_to_userProfileFragment,
                bundle
            )
        }

    }

    private fun processSimilarCharacters(page: UIPaginatedPage<UICharacter>) {
        mAdapter.submitList(page)
    }

    private fun processStartChatButtonClick() {
        // Follows the same three cases that processState uses for the button label: a draft opens
        // the editor, an existing chat is reopened, and otherwise a new chat is requested.
        if (currentCharacter?.getUserCharacterCategory() == UserCharactersPublishStatus.DRAFT) {
            CharacterCreationFragment.newInstance(characterUUID)
                .show(childFragmentManager, CharacterCreationFragment::class.java.name)
        } else {
            if (!currentCharacter?.raw?.existing_chat_uuid.isNullOrEmpty()) {
                currentCharacter?.raw?.existing_chat_uuid?.let {
                    navigateToChat(it)
                }
            } else {
                // The spinner stays until uiChatFlow delivers a chat id to navigateToChat or
                // uiErrorFlow reports a failure; both paths reset it.
                processButtonLoadingState(true)
                viewModel.startNewChat()
            }
        }
    }

    private fun navigateToChat(chatUUID: String) {
        // Resets the button first, so it is not left loading if the user comes back to this
        // screen.
        processButtonLoadingState(false)
        val bundle = bundleOf(
            "KEY_CHAT_UUID" to chatUUID, "KEY_CHAT_NAME" to currentCharacter?.name?.get()
        )
        navigateTo(
            R.id.characterDetailsFragment,
            R.id.action_characterDetailsFragment_to_characterChatFragment, bundle
        )
    }

    private fun processButtonLoadingState(isLoading: Boolean) {
        // Can be called from flow or dialog callbacks after the view is destroyed, so both guards
        // are needed before using binding.
        if (!isAdded) return
        if (_binding == null) return
        if (isLoading) {
            // INVISIBLE rather than GONE keeps the button's layout space while the spinner is
            // shown.
            binding.details.actionBtn.visibility = View.INVISIBLE
            binding.details.actionProgress.visibility = View.VISIBLE
        } else {
            binding.details.actionBtn.visibility = View.VISIBLE
            binding.details.actionProgress.visibility = View.GONE
        }
    }

    private fun processState(character: UICharacter) {
        // Stored first so that later clicks, the option menu's ownership flag and navigateToChat
        // see this version.
        currentCharacter = character
        binding.progress.visibility = View.GONE
        val backgroundUrl = character.raw?.backgroundUrl
        val photoUrl = character.raw?.photoUrl
        binding.details.name.text = character.name.get()
        binding.details.createdAt.text = character.raw?.created_at?.parseDateTo_MMMdd_yyyy()
        binding.details.authorName.text = character.author

        // The message count row is hidden entirely when the character has no messages.
        if (character.getHasMessages()) {
            binding.details.messagesIcon.visibility = View.VISIBLE
            binding.details.messagesCount.visibility = View.VISIBLE
            binding.details.messagesCount.text = character.messagesCount.get()
        } else {
            binding.details.messagesIcon.visibility = View.GONE
            binding.details.messagesCount.visibility = View.GONE
        }

        // Drafts show "Edit" and no chat menu; published characters show "Continue chatting" plus
        // the chat menu when existing_chat_uuid is non-empty, and "Start chatting" without it
        // otherwise.
        if (character.getUserCharacterCategory() == UserCharactersPublishStatus.DRAFT) {
            binding.details.actionBtn.setText(R.string.Edit)
            binding.details.chatMenuBtn.visibility = View.GONE
        } else {
            if (!character.raw?.existing_chat_uuid.isNullOrEmpty()) {
                binding.details.actionBtn.setText(R.string.Continue_chatting)
                binding.details.chatMenuBtn.visibility = View.VISIBLE
            } else {
                binding.details.actionBtn.setText(R.string.Start_chatting)
                binding.details.chatMenuBtn.visibility = View.GONE
            }

        }

        binding.details.tagsView.addTags(character.getTags())

        // A null description is passed straight to setText.
        binding.details.description.setText(character.raw?.description)

        // Both URLs go to the background view even when null; the branch below decides whether the
        // avatar preview replaces them.
        binding.background.setContent(backgroundUrl, photoUrl)
        // The avatar preview is shown only when there is neither a background nor a photo to display
        if (backgroundUrl.isNullOrEmpty() && photoUrl.isNullOrEmpty() && character.thumbnailUrl != null) {
            binding.creatorDescription.visibility = View.VISIBLE
            binding.avatarPreview.visibility = View.VISIBLE
            GlideApp.with(this)
                .load(character.thumbnailUrl)
                .into(binding.avatarPreview)
        } else {
            binding.creatorDescription.visibility = View.INVISIBLE
            binding.avatarPreview.visibility = View.INVISIBLE
        }
        binding.details.container.visibility = View.VISIBLE

        // executePendingBindings applies the new like state at once instead of on the next frame.
        binding.details.likeAction.setState(character.likeAction)
        binding.details.likeAction.executePendingBindings()
        // Comments are hidden when minor_present is true and shown otherwise, including when it is
        // null.
        binding.details.commentsBtn.visibility =
            if (character.raw?.minor_present == true) View.GONE else View.VISIBLE
        // A count of 0 shows only the label; a count of 12 shows the label, a space and 12 as
        // formatted by formatAsStatsString.
        binding.details.commentsBtn.text =
            if (character.commentsCount == 0) getString(R.string.Comments)
            else getString(R.string.Comments) + " " + character.commentsCount.formatAsStatsString()

        // Notices are shown only to the character's owner. getNotice yields a string resource
        // id, or null for no notice.
        if (character.isMy()) {
            val notice = character.raw?.getNotice
            if (notice != null) {
                binding.details.noticeLayout.visibility = View.VISIBLE
                binding.details.noticeDescription.text = getString(notice)
            } else {
                binding.details.noticeLayout.visibility = View.GONE
            }
        } else {
            binding.details.noticeLayout.visibility = View.GONE
        }

    }

    /**
     * isFromChat is true from chatMenuBtn, which processState shows only when a chat exists, and
     * false from the top menu; ownership defaults to false until a character has loaded.
     */
    private fun showOptionMenu(isFromChat: Boolean) {
        if (!isAdded) return
        if (_binding == null) return
        ActionsDialogBuilder.showCharacterActionDialog(
            requireContext(), isFromChat,
            (object : IActiveChatActionDialogListener {
                override fun newChat() {
                    // Same request as the start button's new-chat path; its result also comes
                    // through uiChatFlow.
                    processButtonLoadingState(true)
                    viewModel.startNewChat()
                }

                override fun restart() {
                    restartChat()
                }

                // These chat-screen options have no effect from this screen.
                override fun openPresetsSettings() {}

                override fun changeUserPersona() {}

                override fun changeStreamingSettings(streamingEnabled: Boolean) {}

                override fun openChatSettings() {}

                override fun changeBackgroundMode(mode: Int) {}

                override fun edit() {
                    CharacterCreationFragment.newInstance(characterUUID)
                        .show(childFragmentManager, CharacterCreationFragment::class.java.name)
                }

                override fun hide() {
                    hideCharacter()
                }

                override fun delete() {
                    showCharacterDeleteConfirmationDialog()
                }

                override fun report() {
                    showAllReportReasonsDialog()
                }

                override fun purchase() {}

                override fun share() {
                    // Shares a link built from the UUID; nothing happens if the UUID is null.
                    characterUUID?.let { characterUUID ->
                        shareContent(YoUtils.buildCharacterShareUrl(characterUUID))
                    }
                }

                override fun showMemoryBoxSettings() {}
            }),
            currentCharacter?.isMy() ?: false
        )
    }

    private fun hideCharacter() {
        if (_binding == null) return
        if (!isAdded) return
        // Only the destructive button hides the character; dismissing does nothing.
        DialogBuilder.showCharacterHideDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {

            }

            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                currentCharacter?.let {
                    viewModel.hideCharacter(it)
                }
            }
        })
    }

    private fun restartChat() {
        if (_binding == null) return
        if (!isAdded) return
        DialogBuilder.showRestartChatConfirmationDialog(
            requireContext(),
            object : IDialogListener {
                override fun onDialogDismissed() {

                }

                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    // Shows the spinner before asking the view model to restart; the error flow
                    // clears it on failure.
                    processButtonLoadingState(true)
                    viewModel.restartChat()
                }
            })
    }

    private fun showCharacterDeleteConfirmationDialog() {
        if (!isAdded) return
        if (_binding == null) return
        DialogBuilder.showCharacterDeleteConfirmationDialog(
            requireContext(),
            object : IDialogListener {
                override fun onDialogDismissed() {

                }

                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    // On success, the view model's delete flow makes onViewCreated navigate back.
                    viewModel.deleteCharacter(characterUUID)
                }
            })
    }

    private fun showAllReportReasonsDialog() {
        SelectableDialog.buildReportDialog(
            requireContext(),
            object : ISelectableDialogListener {
                // The toast is shown before the report request is made, not after a response.
                override fun select(item: ISelectableItem) {
                    getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(characterUUID, item.identifierAsString)
                }

                // Variant used when the chosen reason comes with extra text, which is passed along
                // as a third argument.
                override fun selectWithInfo(item: ISelectableItem, info: String) {
                    super.selectWithInfo(item, info)
                    getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(characterUUID, item.identifierAsString, info)
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views from this view are not used after it is destroyed; the
        // fragment and view model live on.
        _binding = null
    }

    override fun onCharacterClick(character: UICharacter) {
        // Opens the tapped similar character as a new instance of this screen through the self
        // action.
        val bundle = bundleOf(KEY_CHARACTER_UUID to character.uuid)
        navigateTo(
            R.id.characterDetailsFragment,
            R.id.action_characterDetailsFragment_self,
            bundle
        )
    }

    /**
     * These list callbacks have no effect on this screen.
     */
    override fun showCharacterMenu(character: UICharacter) {

    }

    override fun showContextMenu(view: View, item: UICharacter) {

    }

    override fun likeClick(item: UICharacter) {
        // Likes from the similar-characters list go through the same view model call as the
        // name-area tap.
        viewModel.like(item)
    }

    override fun onPause() {
        super.onPause()
        // Hands the list's current items to the view model when the fragment pauses.
        viewModel.saveState(mAdapter.items)
    }
}
