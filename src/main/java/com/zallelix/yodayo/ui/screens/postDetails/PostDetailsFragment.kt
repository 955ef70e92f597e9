/*
 * Shows one post and its comment thread in a RecyclerView, fed by the shared flows of
 * PostDetailsViewModel. The adapter calls back through IPostDetailsListener, and each callback
 * either goes to the view model or opens a dialog, the comment editor or another screen. Videos
 * are tracked here as the adapter reports prepared ExoPlayer items: the one whose position matches
 * contentPosition is played, it is paused in onPause, and all of them are released when a new view
 * is built or in onDestroy. onPause hands the adapter's items to the view model, and when the
 * fragment next starts it restores those items instead of fetching the post again. The post uuid
 * must be read in onCreate before onViewCreated builds the adapter and starts collecting, because
 * both the fetch and every comment action depend on it.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostDetailsBinding
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.events.MenuNavigationEvent
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICommentActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.actions.IPostDetailsActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.postDetails.comments.CommentCreationFragment
import com.zallelix.yodayo.ui.screens.postDetails.comments.ICommentCreationResultListener
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PostDetailsFragment : Fragment(), IPostDetailsListener, ICommentCreationResultListener {

    private var _binding: FragmentPostDetailsBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so callbacks that can arrive late go
     * through _binding with safe calls or check it first.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments under KEY_UUID and passed straight to getPostInfo; when it is null,
     * comment and replay do nothing.
     */
    private var uuid: String? = null
    lateinit var mAdapter: PostDetailsAdapter
    val viewModel: PostDetailsViewModel by viewModels()

    /**
     * Filled as the adapter reports prepared players and emptied when a new view is created.
     * Lookups match on ExoPlayerItem.position, not on list index.
     */
    private val exoPlayerItems = ArrayList<ExoPlayerItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uuid = it.getString(KEY_UUID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Index of the media item currently shown in the post gallery, starting at 0 and updated by
     * contentPositionChanged. onPause, onResume and saveToGallery all use it to pick their target.
     */
    internal var contentPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays on until onImageLoaded or processError turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getPostInfo(uuid)
        }
        // The fragment can outlive its view while it sits on the back stack, so players from the
        // previous view are released here. Leaving them would keep them alive and let position
        // lookups match stale items.
        exoPlayerItems.forEach { it.exoPlayer.release() }
        exoPlayerItems.clear()
        mAdapter = PostDetailsAdapter(
            ArrayList(),
            this,
            object : OnVideoPreparedListener {
                override fun onVideoPrepared(exoPlayerItem: ExoPlayerItem) {
                    exoPlayerItems.add(exoPlayerItem)
                }
            },
            requireContext()
        ).apply {
            // Scroll state is restored only once the adapter holds items, so a list refilled from
            // the saved state keeps its scroll offset.
            stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.postDetailsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Saved state written in onPause takes priority over a network fetch, so returning from
        // the media screen or a profile shows the same list without reloading it.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                viewModel.restoreState()
            } else {
                viewModel.getPostInfo(uuid)
            }
        }

        collectSharedFlow(viewModel.uiErrorFlow, ::processError)
        collectSharedFlow(viewModel.uiItemsFlow, ::processState)
        collectSharedFlow(viewModel.uiNavigateToGenerationFlow) {
            navigateToGeneration()
        }
        collectSharedFlow(viewModel.uiRepliesFlow, ::processReplies)
        collectSharedFlow(viewModel.uiNewCommentFlow, ::processNewComment)
        collectSharedFlow(viewModel.uiItemRemoveFlow) {
            close()
        }
    }

    private fun navigateToGeneration() {
        EventBus.getDefault().post(MenuNavigationEvent(R.id.imageGenerationFragment))
    }

    private fun processNewComment(commentResult: PostCreationCommentResult) {
        mAdapter.insertNewComment(commentResult)
    }

    /**
     * The list is made visible here only when the items come from restored state. For a fresh
     * load, onImageLoaded or processError makes it visible.
     */
    private fun processState(items: ArrayList<Any>) {
        if (viewModel.hasSavedState()) {
            _binding?.postDetailsRV?.visibility = View.VISIBLE
        }
        mAdapter.refresh(items)
    }

    private fun processReplies(repliesResult: UIRepliesResponseResult) {
        mAdapter.insertReplies(repliesResult)
    }

    /**
     * The list is shown even on error, so any items already present stay reachable while the error
     * is reported.
     */
    private fun processError(error: UIError) {
        binding.refreshLayout.isRefreshing = false
        binding.postDetailsRV.visibility = View.VISIBLE
        showRestError(error)
    }

    // Pauses the video that is currently playing and starts the one at the new position.
    override fun contentPositionChanged(position: Int) {
        // Example: swiping the gallery from 0 to 2 pauses the player that is playing and then
        // starts the player whose position is 2. If item 2 is an image, no player matches and
        // nothing plays.
        contentPosition = position

        val playingItemIndex = exoPlayerItems.indexOfFirst {
            it.exoPlayer.isPlaying
        }
        if (playingItemIndex != -1) {
            exoPlayerItems[playingItemIndex].exoPlayer.apply {
                pause()
                playWhenReady = false
            }
        }

        val currentIndex = exoPlayerItems.indexOfFirst {
            it.position == position
        }
        if (currentIndex != -1) {
            exoPlayerItems[currentIndex].exoPlayer.apply {
                playWhenReady = true
                play()
            }
        }
    }

    /**
     * Calling onPause directly pauses the visible video and saves the adapter items before the
     * media screen opens, so the gallery comes back in the same state.
     */
    override fun onPostMediaClick(position: Int) {
        onPause()
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_mediaContentActivity,
            bundleOf(
                "KEY_CONTENT_POSITION" to position,
                "KEY_VIEW_TYPE" to "POST_GALLERY"
            )
        )
    }

    override fun close() {
        navigateBack()
    }

    /**
     * Pull to refresh is switched off after the first image loads, which leaves refreshPost as the
     * way to reload.
     */
    override fun onImageLoaded() {
        _binding?.postDetailsRV?.visibility = View.VISIBLE
        _binding?.refreshLayout?.isRefreshing = false
        _binding?.refreshLayout?.isEnabled = false
    }

    override fun getRepliesForComment(comment: UIComment, position: Int) {
        viewModel.getReplies(comment.raw.uuid, position)
    }

    /**
     * The editor is created with false for a top-level comment, and replay passes true with the
     * original comment's uuid. The result comes back through onCommentCreated or
     * onCommentReplyCreated.
     */
    override fun comment() {
        uuid?.let {
            CommentCreationFragment.newInstance(false, it, null).also {
                it.setResultListener(this)
            }.show(childFragmentManager, CommentCreationFragment::class.simpleName)
        }
    }

    override fun replay(originalComment: UIComment) {
        uuid?.let {
            CommentCreationFragment.newInstance(true, it, originalComment.raw.uuid).also {
                it.setResultListener(this)
            }.show(childFragmentManager, CommentCreationFragment::class.simpleName)
        }
    }

    override fun likeComment(comment: UIComment) {
        viewModel.likeComment(comment)
    }

    override fun likePost(post: UIPostDetailsActions) {
        viewModel.likePost(post)
    }

    override fun collect(collectAction: UIPostDetailsActions) {
        viewModel.collect(collectAction)
    }

    override fun follow(author: UIPostAuthor) {
        viewModel.follow(author)
    }

    override fun unfollow(author: UIPostAuthor) {
        showUnfollowConfirmationDialog(author)
    }

    override fun onProfileClick(profileUUID: String) {
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_userProfileFragment,
            bundleOf("KEY_USER_UUID" to profileUUID)
        )
    }

    /**
     * this.uuid is the post; the parameter is the uuid of the newly created comment.
     */
    override fun onCommentCreated(uuid: String) {
        viewModel.commentCreated(this.uuid, uuid)
    }

    override fun onCommentReplyCreated(originalCommentUUID: String, uuid: String) {
        viewModel.commentReplyCreated(this.uuid, originalCommentUUID, uuid)
    }

    /**
     * The sheet is opened in EDIT mode; raw is passed only to the interface's default editPost.
     */
    override fun editPost(raw: YoPostPreview) {
        super.editPost(raw)
        PostCreationFragment.newInstance(PostCreationType.EDIT)
            .show(childFragmentManager, "PostCreationFragment")
    }

    override fun searchByHashtag(hashtagIdentifier: String) {
        navigateTo(
            R.id.postDetailsFragment,
            R.id.action_postDetailsFragment_to_postsFeedSearchFragment,
            bundleOf("KEY_SEARCH_QUERY" to hashtagIdentifier)
        )
    }

    /**
     * Each dialog action works on the captured postAction and position. The position is later
     * handed to deletePost.
     */
    override fun openPostActionsMenu(position: Int, postAction: UIPostDetailsActions) {
        val postActionsDialogListener = object : IPostDetailsActionsDialogListener {
            override fun remove() {
                super.remove()
                postAction.post.uuid?.let { uuid ->
                    showDeleteConfirmationDialog(position, uuid)
                }
            }

            override fun share() {
                super.share()
                postAction.post.raw.link?.let { link ->
                    shareContent(link)
                }
            }

            override fun saveToGallery() {
                super.saveToGallery()

                // contentPosition selects the media item currently shown in the gallery.
                this@PostDetailsFragment.saveToGallery(postAction.post.media[contentPosition].mediaUrl)
            }

            override fun report() {
                super.report()
                showAllReportReasonsDialog(postAction.post)
            }

            override fun useSettingForGeneration() {
                super.useSettingForGeneration()
                viewModel.useSettingsForGeneration(postAction.post)
            }

            override fun blockAuthor() {
                // The Blocked toast is shown right after the request is handed to the view model,
                // without waiting for a result.
                viewModel.blockUser(postAction.post.authorUUID)
                showToast(R.string.Blocked)
            }

            override fun hidePost() {
                viewModel.hidePost(postAction.post.uuid)
            }
        }

        ActionsDialogBuilder.showPostDetailsActionsDialog(
            requireContext(),
            postAction.post,
            postActionsDialogListener
        )
    }

    override fun useSettingsForGeneration(post: UIPostPreview) {
        viewModel.useSettingsForGeneration(post)
    }

    override fun openCommentActionsDialog(comment: UIComment) {
        val commentActionsDialogListener = object : ICommentActionsDialogListener {
            override fun deleteComment() {

            }

            override fun report() {
                showAllCommentReportReasonsDialog(comment)
            }

            override fun blockAuthor() {
                viewModel.blockUser(comment.authorUUID)
                showToast(R.string.Blocked)
            }
        }

        ActionsDialogBuilder.showCommentsActionsDialog(
            requireContext(),
            commentActionsDialogListener,
            comment,
            false
        )
    }

    /**
     * The guard makes sure the view exists. The coroutine runs in the view lifecycle scope, so it
     * is cancelled if the view is destroyed, and the context is captured before the launch.
     */
    private fun saveToGallery(url: String?) {
        if (isAdded && _binding != null) {
            val context = requireContext()
            viewLifecycleOwner.lifecycleScope.launch {

                val imageSavingResult = ImageSavingManager(context).saveImageToGallery(url)

                if (imageSavingResult) {
                    showToast(R.string.Saved_to_gallery)
                } else if (!imageSavingResult) {
                    showToast(R.string.Failed)
                }
            }

        }
    }

    /**
     * Confirming calls deletePost. A successful removal then comes back through uiItemRemoveFlow,
     * which closes this screen.
     */
    private fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        if (_binding != null && isAdded) {
            DialogBuilder.showDeleteConfirmationDialog(requireContext(),
                object : IDialogListener {
                    override fun onDestructiveButtonClick() {
                        super.onDestructiveButtonClick()
                        super.onDestructiveButtonClick()
                        viewModel.deletePost(position, uuid)
                    }

                    override fun onDialogDismissed() {}
                })
        }
    }

    /**
     * The reasons come from ReportsLocalManager. The title comes from lastReportsData and may be
     * null.
     */
    private fun showAllReportReasonsDialog(post: UIPostPreview) {
        if (_binding != null && isAdded) {
            SelectableDialog.buildDialog(requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        viewModel.reportPost(post.uuid, item.identifierAsString)
                    }
                },
                ReportsLocalManager.getItemsForSelect(),
                ReportsLocalManager.lastReportsData?.title
            )
        }
    }

    /**
     * Unfollowing waits for the primary button of the confirmation, while follow goes to the view
     * model at once.
     */
    private fun showUnfollowConfirmationDialog(author: UIPostAuthor) {
        if (_binding != null && isAdded) {
            DialogBuilder.showUnfollowConfirmationDialog(requireContext(),
                object : IDialogListener {
                    override fun onPrimaryButtonClick() {
                        viewModel.unfollow(author)
                    }

                    override fun onDialogDismissed() {}
                })
        }
    }

    /**
     * Both selection paths show the "report sent" toast before the view model call, so the toast
     * does not depend on how the request turns out. selectWithInfo also forwards the extra text.
     */
    private fun showAllCommentReportReasonsDialog(comment: UIComment) {
        if (_binding != null && isAdded) {
            SelectableDialog.buildDialog(
                requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {

                        requireContext().getString(R.string.Report_has_been_sent)
                            .showAsToast(requireContext())

                        viewModel.reportComment(comment.uuid, item.identifierAsString)
                    }

                    override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                        super.selectWithInfo(item, additionalInfo)
                        requireContext().getString(R.string.Report_has_been_sent)
                            .showAsToast(requireContext())

                        viewModel.reportComment(comment.uuid, item.identifierAsString, additionalInfo)
                    }
                },
                ReportsLocalManager.getItemsForSelect(ReportReasonSubject.comment),
                ReportsLocalManager.getReportTitle(ReportReasonSubject.comment)
            )
        }
    }

    /**
     * Dropping the binding here is what makes the later _binding null checks fail once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Every prepared player is stopped, its media cleared and then released, since nothing
        // else releases them when the fragment goes away.
        if (exoPlayerItems.isNotEmpty()) {
            exoPlayerItems.forEach {
                it.exoPlayer.stop()
                it.exoPlayer.clearMediaItems()
                it.exoPlayer.release()
            }
        }
    }

    /**
     * Only the player at contentPosition is paused. The adapter's current items are then stored so
     * the next onViewCreated can restore them.
     */
    override fun onPause() {
        super.onPause()
        val currentIndex = exoPlayerItems.indexOfFirst {
            it.position == contentPosition
        }
        if (currentIndex != -1) {
            exoPlayerItems[currentIndex].exoPlayer.apply {
                pause()
                playWhenReady = false
            }
        }
        viewModel.saveState(mAdapter.items)
    }

    /**
     * Restarts the player at contentPosition if one was prepared for it, matching the pause in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        val currentIndex = exoPlayerItems.indexOfFirst {
            it.position == contentPosition
        }
        if (currentIndex != -1) {
            exoPlayerItems[currentIndex].exoPlayer.apply {
                playWhenReady = true
                play()
            }
        }
    }

    /**
     * Re-fetches the post with the same uuid, outside the pull-to-refresh gesture that
     * onImageLoaded switches off.
     */
    fun refreshPost() {
        viewModel.getPostInfo(uuid)
    }


    /**
     * newInstance packs the uuid and an optional title into the arguments, and onCreate reads the
     * uuid back under KEY_UUID.
     */
    companion object {

        const val KEY_UUID = "KEY_POST_UUID"
        const val KEY_TITLE = "KEY_POST_ITLE"

        @JvmStatic
        fun newInstance(uuid: String, title: String?) =
            PostDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_UUID, uuid)
                    putString(KEY_TITLE, title)
                }
            }
    }
}
