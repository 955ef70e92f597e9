/*
 * Shows a post's comments and their replies as one flat list in a RecyclerView and forwards user
 * actions to ICommentsListener. submitList fills the list page by page. A comment's replies are
 * rows placed straight after it: the "view more" control either removes those rows or marks the
 * comment as loading and asks the listener to fetch them. bind turns each comment's state into
 * indentation, the replies label, the avatar and clickable links.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemPostCommentBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.hasReplies
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.ui.setOnDoubleClickListener

class CommentsAdapter(
    val items: ArrayList<Any>,
    val listener: ICommentsListener,
    val settings: UIChatGeneralSettings
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_COMMENT = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * A first page replaces the whole list; any later page is appended after the existing rows.
     * Both cases redraw every row.
     */
    fun submitList(uiPaginatedPage: UIPaginatedPage<UIComment>) {
        if (uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else {
            items.addAll(uiPaginatedPage.items)
        }
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The list is typed Any, but only UIComment rows are supported; any other item throws
        // here.
        return when (items[position]) {
            is UIComment -> TYPE_COMMENT
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_COMMENT -> {
                CommentViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_post_comment,
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalStateException("Incorrect type of view holder")
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        val item = items[position]

        when (holder) {
            is CommentViewHolder -> holder.bind(item as UIComment)
        }
    }

    /**
     * Click handlers are set once per holder in init. Each one looks up the item at the holder's
     * current position, so a recycled holder acts on the row it is showing now.
     */
    inner class CommentViewHolder(val binding: ItemPostCommentBinding) :
        BaseViewHolder<UIComment>(binding.root) {

        init {
            // Clicks are ignored while replies are loading, which stops a second fetch. Example: a
            // comment at position 3 with replyCountValue 2 that is expanded clears subList(4, 6),
            // removes rows 4 and 5, and then reports two rows removed from position 4. This
            // requires the replies to sit directly after the comment, with their count equal to
            // replyCountValue.
            binding.viewMore.root.setOnClickListenerWithValidPosition(this) { pos ->
                val commentPosition = items[pos] as UIComment
                if (!commentPosition.repliesLoading) {
                    if (commentPosition.repliesVisible) {
                        items.subList(pos + 1, pos + 1 + commentPosition.replyCountValue).clear()
                        notifyItemRangeRemoved(pos + 1, commentPosition.replyCountValue)
                        commentPosition.hideReplies()
                    } else {
                        // The comment is marked as loading before the listener is called, so the
                        // redraw below shows the loading label. The listener gets the position so
                        // it can place the replies after it.
                        commentPosition.loadReplies()
                        listener.getRepliesForComment(commentPosition, pos)
                    }

                    // Redraws the parent row so its label matches the new expanded, collapsed or
                    // loading state.
                    notifyItemChanged(pos)
                }
            }

            binding.profilePhoto.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].also {
                    (it as UIComment).authorUUID?.also {
                        listener.onProfileClick(it)
                    }
                }

            }

            // A double tap likes the comment, as the like icon does. This listener gets no
            // position from a helper, so it checks for NO_POSITION itself.
            binding.container.setOnDoubleClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    items[pos].also {
                        val item = it as UIComment
                        listener.likeComment(item)
                    }
                }
            }

            binding.replyIcon.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].also {
                    val item = it as UIComment
                    listener.reply(item)
                }
            }

            binding.likeIcon.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].also {
                    val item = it as UIComment
                    listener.likeComment(item)
                }
            }

            binding.commentOptionMenu.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].also {
                    val item = it as UIComment
                    listener.openCommentActionsDialog(item)
                }
            }
        }

        override fun bind(item: UIComment) {
            // Applying the binding at once makes the data-bound views current before the manual
            // changes below.
            binding.state = item
            binding.executePendingBindings()
            // Reply rows get a larger left padding, so they appear indented under their parent
            // comment.
            if (item.reply) {
                binding.container.setPadding(60.px, 0, 16.px, 0)
            } else {
                binding.container.setPadding(16.px, 0, 16.px, 0)
            }

            if (item.hasReplies) {
                // The loading text comes first. Otherwise the plural label depends on whether the
                // replies are shown; for example, a count of 3 gives the "view 3 replies" form.
                if (item.repliesLoading) {
                    binding.viewMore.title.text =
                        binding.root.context.resources.getString(R.string.Loading)
                } else {
                    if (item.repliesVisible) {
                        binding.viewMore.title.text =
                            binding.root.context.resources.getQuantityString(
                                R.plurals.Hide_replies,
                                item.replyCountValue
                            )
                    } else {
                        binding.viewMore.title.text =
                            binding.root.context.resources.getQuantityString(
                                R.plurals.View_x_replies,
                                item.replyCountValue,
                                item.replyCountValue
                            )
                    }
                }
            }

            // With no profile URL, the placeholder drawable itself is loaded into the avatar.
            if (item.profileUrl.isNullOrEmpty()) {
                Glide.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                Glide.with(binding.profilePhoto).load(item.profileUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
            // Links are found in the text the binding has just set, and LinkMovementMethod makes
            // the found URL spans respond to taps.
            Linkify.addLinks(binding.comment, Linkify.WEB_URLS)
            binding.comment.movementMethod = LinkMovementMethod.getInstance()

            // The stats row is hidden when either the like or the reply setting is GONE.
            if (settings.likeVisibility == View.GONE || settings.replyVisibility == View.GONE) {
                binding.statsLayout.visibility = View.GONE
            }
        }
    }

    fun addNewComment(it: UIComment) {
        // A new comment goes at the top, and only that insertion is announced.
        items.add(0, it)
        notifyItemInserted(0)
    }

    fun removeComment(comment: UIComment) {
        // Every UIComment with the same uuid is removed, and then all rows are redrawn.
        items.removeIf { it is UIComment && it.uuid == comment.uuid}
        notifyDataSetChanged()
    }

}
