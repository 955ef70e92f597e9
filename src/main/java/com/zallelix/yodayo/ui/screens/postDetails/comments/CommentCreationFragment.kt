/*
 * A bottom sheet where the user writes a comment or a reply on a post. The arguments that
 * newInstance builds are read in onCreate. The send button passes the text to
 * CommentCreationViewModel, and the fragment listens to the view model's shared flows from
 * onViewCreated. On success it reports the new id to the listener and closes, while errors keep
 * the sheet open. The listener lives only in a field set by setResultListener, not in the
 * arguments bundle.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentCommentCreationBinding
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.showRestError
import kotlin.jvm.JvmStatic

class CommentCreationFragment: BottomSheetDialogFragment() {

    companion object {
        const val KEY_REPLY = "KEY_COMMENT_REPLY"
        const val KEY_POST_UUID = "KEY_POST_UUID"
        const val KEY_ORIGINAL_COMMENTS_UUID = "KEY_ORIGINAL_COMMENTS_UUID"

        @JvmStatic
        fun newInstance(reply: Boolean, postUUID: String, originalCommentUUID: String? = null) =
            CommentCreationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_REPLY, reply)
                    putString(KEY_POST_UUID, postUUID)
                    // The original comment id is stored only when non-null. Leaving it out makes
                    // onCreate read null, which the view model treats as a top-level comment.
                    originalCommentUUID?.let { putString(KEY_ORIGINAL_COMMENTS_UUID, it) }
                }
            }
    }

    private var _binding: FragmentCommentCreationBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding: FragmentCommentCreationBinding get() = _binding!!
    private val viewModel: CommentCreationViewModel by viewModels()
    private var reply: Boolean = false
    private var postUUID: String? = null
    private var originalCommentUUID: String? = null
    private var listener: ICommentCreationResultListener? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            reply = it.getBoolean(KEY_REPLY, false)
            postUUID = it.getString(KEY_POST_UUID, null)
            originalCommentUUID = it.getString(KEY_ORIGINAL_COMMENTS_UUID, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCommentCreationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.comment.focusAndShowKeyboard()

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.sendBtn.setOnClickListener {
            // Clicks do nothing when postUUID is null or the text is empty, because sendComment
            // returns before launching.
            viewModel.sendComment(postUUID, binding.comment.text.toString(), originalCommentUUID)
        }

        // A top-level comment's new id goes to the listener, and then the sheet closes.
        collectSharedFlow(viewModel.uiNewCommentFlow) {
            listener?.onCommentCreated(it)
            dismiss()
        }

        collectSharedFlow(viewModel.uiNewReplyFlow) {
            // A reply is reported only when the original comment id is known. The sheet closes
            // either way.
            originalCommentUUID?.let { originalUUID ->
                listener?.onCommentReplyCreated(originalUUID, it)
            }

            dismiss()
        }

        // Errors are shown without dismissing, so the user can edit and send again.
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    /**
     * Must be set before a result arrives, or the result is dropped through the null-safe call.
     */
    fun setResultListener(listener: ICommentCreationResultListener) {
        this.listener = listener
    }
}
