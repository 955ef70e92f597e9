/*
 * Shows comments for one item, whose UUID comes from the fragment arguments, in a full-screen
 * bottom sheet. Pages are requested from CommentsViewModel on start and again when the list
 * scrolls to its end, and the view model's flows push results back in. Paged results go to
 * CommentsAdapter, a newly created comment is added and the list scrolls to the top, and errors
 * show a toast. Report, block and delete actions reach the view model through dialogs. The
 * fragment also manages keyboard handling: it posts KeyboardTypeSwitchEvent on resume and destroy,
 * and keeps a window-insets listener on the activity's root view until destroy.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCommentsBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.events.KeyboardTypeSwitchEvent
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.ICommentActionsDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hideKeyboardFromView
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the adapter's ICommentsListener. Only the comment actions dialog is handled; the
 * other callbacks have empty bodies.
 */
class CommentsFragment : BottomSheetDialogFragment(), ICommentsListener {
    lateinit var mAdapter: CommentsAdapter
    private var _binding: FragmentCommentsBinding? = null

    private val viewModel by viewModels<CommentsViewModel>()

    /**
     * Throws once onDestroy has cleared _binding, so callbacks that may fire late use _binding?
     * instead.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when no arguments were given. Loading is then skipped, but createComment still
     * passes null to the view model.
     */
    private var uuid: String? = null
    private val commentsAdapterSettings = UIChatGeneralSettings()

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so it can be expanded to full screen here.
        this.dialog.fullScreen(requireContext(), requireView())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener installed in onViewCreated on the activity's root view, which
        // outlives this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        _binding = null
        // Paired with the true event posted in onResume.
        EventBus.getDefault().post(KeyboardTypeSwitchEvent(false))
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(KeyboardTypeSwitchEvent(true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uuid = it.getString(KEY_UUID, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only on Android 10 does the activity window resize for the keyboard. On other versions
        // it does not adjust, and the insets listener's padding lifts the input instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        _binding = FragmentCommentsBinding.inflate(layoutInflater)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageInput.edit.run {
            message.hint = getString(R.string.tell_about_your_experience)
        }
        binding.apply {
            close.setOnClickListener { dismiss() }
        }
        mAdapter = CommentsAdapter(arrayListOf(), this@CommentsFragment, commentsAdapterSettings)
        binding.commentsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // PaginatedScrollListener calls loadMore as the list scrolls. The request is skipped
        // whenever the view model reports canMakeQuery as false, or uuid is null.
        binding.commentsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (!viewModel.canMakeQuery) return
                uuid?.let { viewModel.loadMore(it) }
            }
        }))

        // Starts from zero padding; the insets animator then animates from whatever paddingBottom
        // currently is.
        binding.messageInputLayout.setPadding(0, 0, 0, 0)
        // Animate the input's bottom padding so it stays above the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The IME inset includes the system bar area, so that part is subtracted. For example,
            // an IME bottom of 900 and a bar bottom of 48 give a target padding of 852; a hidden
            // keyboard gives a target of 0.
            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationBarHeight.bottom
            // Null-safe because the listener is attached to the activity's view and can fire after
            // _binding has been cleared.
            _binding?.messageInputLayout?.let { view ->
                val paddingAnimator = ValueAnimator.ofInt(view.paddingBottom, if (isKeyboardVisible) keyboardHeight else 0)
                paddingAnimator.duration = 200
                paddingAnimator.addUpdateListener { animator ->
                    val animatedPadding = animator.animatedValue as Int
                    view.setPadding(0, 0, 0, animatedPadding)
                }
                paddingAnimator.start()
            }
            // Consuming the insets stops them from being dispatched further down the root view's
            // hierarchy.
            WindowInsetsCompat.CONSUMED
        }

        binding.messageInput.sendBtn.setOnClickListener {
            createComment()
        }
        // Requests the first page for this uuid; later pages come through the scroll listener.
        launchOnStart {
            uuid?.let { viewModel.loadMore(it) }
        }
        collectSharedFlow(viewModel.uiCommentsFlow) {
            processComments(it)
        }
        collectSharedFlow(viewModel.uiNewCommentFlow) {
            processNewComment(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Hides the loading indicator so a failed request doesn't leave it spinning.
            _binding?.progress?.visibility = View.GONE
            showRestError(it)
        }
    }


    private fun createComment() {
        // The keyboard is hidden even when the input is empty and nothing is sent.
        hideKeyboardFromView(binding.messageInput.messageEditField)
        val messageEditField = binding.messageInput.messageEditField.text
        if (messageEditField.isNullOrEmpty()) return
        // The field is cleared after its content was read into messageEditField, which is the
        // value passed to the view model.
        binding.messageInput.messageEditField.setText("")
        viewModel.createComment(uuid, messageEditField)

    }

    /**
     * Null values from the flow are ignored.
     */
    private fun processNewComment(uiComment: UIComment?) {
        uiComment?.let {
            binding.noComments.visibility = View.GONE
            mAdapter.addNewComment(it)
            // Position 0 is the top of the list, where the new comment is expected to appear.
            binding.commentsRV.smoothScrollToPosition(0)
        }
    }

    private fun processComments(commentsPage: UIPaginatedPage<UIComment>) {
        _binding?.progress?.visibility = View.GONE
        // The placeholder shows only when the first page is empty. An empty later page, for
        // example page 2 with 0 items, gives hasNoData false and hides it.
        val hasNoData = commentsPage.firstPage && commentsPage.items.isEmpty()
        if (hasNoData) {
            binding.noComments.visibility = View.VISIBLE
        } else if (!hasNoData) {
            binding.noComments.visibility = View.GONE
        }
        // The whole page object goes to the adapter, including its firstPage flag.
        mAdapter.submitList(commentsPage)
    }

    override fun onProfileClick(uuid: String) {
    }

    override fun openCommentActionsDialog(comment: UIComment) {
        ActionsDialogBuilder.showCommentsActionsDialog(requireContext(), object : ICommentActionsDialogListener {
            override fun report() {
                showAllReportReasonsDialog(comment)
            }

            override fun blockAuthor() {
                viewModel.blockUser(comment.authorUUID)
                // The toast is shown right after the block call, without waiting for any result.
                this@CommentsFragment.showToast(R.string.Blocked)
            }

            override fun deleteComment() {
                // The comment is removed locally before the view model's delete request, and the
                // empty placeholder is restored if nothing is left.
                mAdapter.removeComment(comment)

                if (mAdapter.items.isEmpty()) {
                    binding.noComments.visibility = View.VISIBLE
                }
                viewModel.deleteComment(comment)

            }
        }, comment)
    }

    override fun likeComment(comment: UIComment) {
    }

    override fun reply(comment: UIComment) {
    }

    override fun getRepliesForComment(comment: UIComment, position: Int) {
    }

    private fun showAllReportReasonsDialog(uiComment: UIComment) {
        SelectableDialog.buildReportDialog(requireContext(), object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                // The confirmation toast appears before the report request is made.
                requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                viewModel.reportComment(uiComment.uuid, item.identifierAsString)
            }

            override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                // Calls the interface's default implementation before sending the report with the
                // extra text.
                super.selectWithInfo(item, additionalInfo)
                requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                viewModel.reportComment(uiComment.uuid,item.identifierAsString, additionalInfo)
            }
        }, ReportsLocalManager.getItemsForSelect(ReportReasonSubject.comment), ReportsLocalManager.getReportTitle(ReportReasonSubject.comment))
    }

    companion object {

        const val KEY_UUID = "KEY_UUID"
        const val KEY_TITLE = "KEY_TITLE"

        @JvmStatic
        fun newInstance(uuid: String): CommentsFragment {
            return CommentsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_UUID, uuid)
                }
            }
        }

    }
}
