/*
 * Renders a post's detail screen from one mixed list of UI models: media pager, action row,
 * author, summary, generation settings, info fields, comment header, comments and a button.
 * getItemViewType maps each model class to a type constant, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder picks the bind call by holder class. All
 * holders are inner classes that share the adapter's items list and listener, and their click
 * handlers read the current item by adapter position at click time. Expanding a comment's replies
 * spans two calls: the view-more click records a pending request and asks the listener, and
 * insertReplies later places the results right after the parent comment.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemActionButtonBinding
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemPostAuthorBinding
import com.zallelix.yodayo.databinding.ItemPostCommentBinding
import com.zallelix.yodayo.databinding.ItemPostCommentHeaderBinding
import com.zallelix.yodayo.databinding.ItemPostImageActionsBinding
import com.zallelix.yodayo.databinding.ItemPostImageBinding
import com.zallelix.yodayo.databinding.ItemPostSummaryInfoBinding
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostMedia
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.model.posts.hasReplies
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.ui.setOnDoubleClickListener

/**
 * The items list is mutated in place and never replaced, because holders read it directly and
 * SettingsSectionViewHolder is handed the same instance; replacing it would leave them reading a
 * stale list.
 */
class PostDetailsAdapter(
    val items: ArrayList<Any>,
    val listener: IPostDetailsListener,
    var videoPreparedListener: OnVideoPreparedListener,
    val context: Context
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct or two layouts would share one pool of recycled holders.
     */
    companion object {
        const val TYPE_MEDIA_IMAGE = 0
        const val TYPE_MEDIA_ACTIONS = 1
        const val TYPE_SUMMARY = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_AUTHOR = 4
        const val TYPE_INFO = 5
        const val TYPE_COMMENT_HEADER = 6
        const val TYPE_COMMENT = 7
        const val TYPE_BUTTON = 8
        const val UNKNOWN_POSITION = -1
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so every holder holding
     * a reference to items sees the new content; the full notify then rebinds every row.
     */
    fun refresh(_items: ArrayList<Any>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    // Comments whose replies were requested, keyed by the position passed with the request.
    private val pendingReplyRequests = HashMap<Int, UIComment>()

    fun insertReplies(repliesResult: UIRepliesResponseResult) {
        // The list may have changed while the replies were loading. The requesting comment is
        // looked up by its current index; if it is gone or no longer a comment, the result is
        // dropped.
        val requested = pendingReplyRequests.remove(repliesResult.position)
        // Identity comparison (===) finds the exact object that was recorded even if rows above it
        // moved. For example, a comment requested at position 5 shifts to 6 after a new comment is
        // inserted at the top, and indexOfFirst returns 6. Without a recorded request, the raw
        // position from the result is used as is.
        val parentIndex = if (requested != null) {
            items.indexOfFirst { it === requested }
        } else {
            repliesResult.position
        }
        // An index of -1 means the requesting comment was removed while its replies were loading.
        if (parentIndex < 0 || parentIndex >= items.size) return
        val parentComment = items[parentIndex]
        if (parentComment !is UIComment) return
        // Passes the reply count to the parent before the rows are inserted, so the rebind
        // triggered below shows its updated state.
        parentComment.repliesLoaded(repliesResult.replies.size)
        // Replies go directly under the parent, which is the block the collapse branch in
        // CommentViewHolder later removes by count.
        items.addAll(parentIndex + 1, repliesResult.replies)
        notifyItemRangeInserted(parentIndex + 1, repliesResult.replies.size)
        // Rebinds the parent so its view-more label changes from the loading text.
        notifyItemChanged(parentIndex)
    }

    /**
     * Handles two results: a new top-level comment, or a reply to an existing comment identified
     * by its uuid. A result with neither changes nothing.
     */
    fun insertNewComment(commentResult: PostCreationCommentResult) {
        val commentsSectionIndex = items.indexOfFirst {
            it is UICommentsSection
        }
        // Without a comments section header there is no anchor for comments, so the result is
        // dropped.
        if (commentsSectionIndex == -1) return
        val firstCommentIndex = commentsSectionIndex + 1

        // New top-level comments go first, right below the header; the return keeps a result from
        // also being handled as a reply.
        commentResult.newComment?.let {
            items.add(firstCommentIndex, it)
            notifyItemInserted(firstCommentIndex)
            return
        }

        if (commentResult.originalCommentUUID != null && commentResult.newReply != null) {
            // Find index of parent comment
            val parentCommentIndex = items.indexOfFirst {
                it is UIComment && it.raw.uuid == commentResult.originalCommentUUID
            }
            if (parentCommentIndex == -1) return
            val parentComment = items[parentCommentIndex] as UIComment
            // The parent's reply count is updated even when its replies are collapsed, so the
            // "view replies" label stays accurate.
            parentComment.addNewReply()
            notifyItemChanged(parentCommentIndex)
            // The reply row is only added while replies are expanded. For example, with the parent
            // at index 10, the new reply becomes index 11, first among its replies. A collapsed
            // parent just shows the new count.
            if (parentComment.repliesVisible) {
                items.add(parentCommentIndex + 1, commentResult.newReply)
                notifyItemInserted(parentCommentIndex + 1)
            }
            return
        }
    }

    /**
     * Every item must be one of these nine classes; any other object makes the list crash when it
     * is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIPostMedia -> TYPE_MEDIA_IMAGE
            is UIPostDetailsActions -> TYPE_MEDIA_ACTIONS
            is UIPostAuthor -> TYPE_AUTHOR
            is UIPostPreview -> TYPE_SUMMARY
            is UISettingSection -> TYPE_SETTINGS
            is UIExpandedInfoField -> TYPE_INFO
            is UIComment -> TYPE_COMMENT
            is UICommentsSection -> TYPE_COMMENT_HEADER
            is UIButton -> TYPE_BUTTON
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    /**
     * Each layout is inflated with attachToRoot false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MEDIA_IMAGE -> {
                ImageMediaViewHolder(
                    DataBindingUtil.inflate<ItemPostImageBinding>(
                        layoutInflater,
                        R.layout.item_post_image,
                        parent,
                        false
                    )
                )
            }

            TYPE_MEDIA_ACTIONS -> {
                ImageActionsViewHolder(
                    DataBindingUtil.inflate<ItemPostImageActionsBinding>(
                        layoutInflater,
                        R.layout.item_post_image_actions,
                        parent,
                        false
                    )
                )
            }

            TYPE_SUMMARY -> {
                PostSummaryViewHolder(
                    DataBindingUtil.inflate<ItemPostSummaryInfoBinding>(
                        layoutInflater,
                        R.layout.item_post_summary_info,
                        parent,
                        false
                    )
                )
            }

            TYPE_SETTINGS -> {
                // The settings holder receives the shared items list rather than a copy.
                SettingsSectionViewHolder(
                    DataBindingUtil.inflate<ItemGeneratedImageSettingsContainerBinding>(
                        layoutInflater,
                        R.layout.item_generated_image_settings_container,
                        parent,
                        false
                    ),
                    items
                )
            }

            TYPE_AUTHOR -> {
                PostAuthorViewHolder(
                    DataBindingUtil.inflate<ItemPostAuthorBinding>(
                        layoutInflater,
                        R.layout.item_post_author,
                        parent,
                        false
                    )
                )
            }

            TYPE_INFO -> {
                ExpandedInfoFieldViewHolder(
                    DataBindingUtil.inflate<ItemCollapsedTextViewBinding>(
                        layoutInflater,
                        R.layout.item_collapsed_text_view,
                        parent,
                        false
                    )
                )
            }

            TYPE_COMMENT -> {
                CommentViewHolder(
                    DataBindingUtil.inflate<ItemPostCommentBinding>(
                        layoutInflater,
                        R.layout.item_post_comment,
                        parent,
                        false
                    )
                )
            }

            TYPE_COMMENT_HEADER -> {
                CommentHeaderViewHolder(
                    DataBindingUtil.inflate<ItemPostCommentHeaderBinding>(
                        layoutInflater,
                        R.layout.item_post_comment_header,
                        parent,
                        false
                    )
                )
            }

            TYPE_BUTTON -> {
                ButtonViewHolder(
                    DataBindingUtil.inflate<ItemActionButtonBinding>(
                        layoutInflater,
                        R.layout.item_action_button,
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

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing each model class with its
     * holder. A mismatch would raise ClassCastException here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val data = items[position]
        when (holder) {
            is ImageMediaViewHolder -> holder.bind(data as UIPostMedia)
            is ImageActionsViewHolder -> holder.bind(data as UIPostDetailsActions)
            is PostAuthorViewHolder -> holder.bind(data as UIPostAuthor)
            is PostSummaryViewHolder -> holder.bind(data as UIPostPreview)
            is ExpandedInfoFieldViewHolder -> holder.bind(data as UIExpandedInfoField)
            is SettingsSectionViewHolder -> holder.bind(data as UISettingSection)
            is CommentViewHolder -> holder.bind(data as UIComment)
            is CommentHeaderViewHolder -> holder.bind(data as UICommentsSection)
            is ButtonViewHolder -> holder.bind(data as UIButton)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    /**
     * Each media holder owns its own nested pager adapter, which starts empty and is filled on
     * every bind.
     */
    inner class ImageMediaViewHolder(val binding: ItemPostImageBinding) :
        BaseViewHolder<UIPostMedia>(binding.root) {
        val viewPagerAdapter = PostImageViewPagerAdapter(ArrayList(), listener, videoPreparedListener, context)
        val displayMetrics = DisplayMetrics()
        /**
         * Fills displayMetrics as a side effect and caps media height at 60% of the screen height,
         * so 2400 px gives 1440. Kotlin runs property initializers in declaration order, so this
         * must stay above maxImageWidth, which reads the same filled metrics.
         */
        val maxImageHeight = run {
            (binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                this.displayMetrics
            )
            (displayMetrics.heightPixels * 0.6f).toInt()
        }
        val maxImageWidth = displayMetrics.widthPixels

        init {
            binding.imagesViewPager.adapter = viewPagerAdapter
            // Reports each page change so the listener knows which media item is showing.
            binding.imagesViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    listener.contentPositionChanged(position)
                }
            })
            binding.dotsIndicator.setViewPager2(binding.imagesViewPager)
        }

        /**
         * Scales the first image's aspect ratio to the screen width. For example, a 1000x1500
         * image on a 1080 px wide screen gives 1080*1500/1000 = 1620, which is then capped at
         * 1440. Missing or zero sizes fall back to the max values, which also keeps
         * calculateNewHeight from dividing by zero.
         */
        override fun bind(item: UIPostMedia) {
            val firstImageWidth = item.firstImageWidth() ?: maxImageWidth
            val firstImageHeight = item.firstImageHeight() ?: maxImageHeight
            val imageHeight = calculateNewHeight(
                if (firstImageWidth == 0) maxImageWidth else firstImageWidth,
                if (firstImageHeight == 0) maxImageHeight else firstImageHeight,
                maxImageWidth
            )
            binding.imagesViewPager.let { view ->
                if (imageHeight > maxImageHeight) {
                    val realImageHeight = maxImageHeight
                    view.layoutParams.height = realImageHeight
                } else {
                    view.layoutParams.height = imageHeight
                }
            }
            // Only the first image's size sets the pager height, so later pages with other
            // proportions share that height.
            viewPagerAdapter.refresh(item.media)
            binding.setState(item)
            binding.executePendingBindings()
        }

        /**
         * Multiplies before dividing so integer division loses as little as possible; fractions
         * are still truncated.
         */
        private fun calculateNewHeight(originalWidth: Int, originalHeight: Int, newWidth: Int): Int {
            return (newWidth * originalHeight) / originalWidth
        }
    }

    /**
     * Click listeners are set once per holder and look up the item at click time, so a recycled
     * holder always acts on the item it currently shows.
     */
    inner class ImageActionsViewHolder(val binding: ItemPostImageActionsBinding) :
        BaseViewHolder<UIPostDetailsActions>(binding.root) {
        init {

            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostDetailsActions
                listener.likePost(data)
            }
            binding.collectContainer.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostDetailsActions
                listener.collect(data)
            }
            binding.menuContainer.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostDetailsActions
                listener.openPostActionsMenu(position, data)
            }
        }

        override fun bind(item: UIPostDetailsActions) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * The close button does not depend on position; the other buttons resolve the author item when
     * they are clicked.
     */
    inner class PostAuthorViewHolder(val binding: ItemPostAuthorBinding) :
        BaseViewHolder<UIPostAuthor>(binding.root) {
        init {
            binding.closeBtn.setOnClickListener {
                listener.close()
            }
            binding.editButton.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostAuthor
                listener.editPost(data.raw)
            }
            binding.followButton.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostAuthor
                listener.follow(data)
            }
            binding.unfollowButton.setOnClickListenerWithValidPosition(this) { position ->
                val data = items[position] as UIPostAuthor
                listener.unfollow(data)
            }
        }

        /**
         * Guards against NO_POSITION itself, because a plain OnClickListener does not get the
         * position check done by the helper. A null uuid means a tap does nothing.
         */
        private val authorClickListener = View.OnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val author = items[position] as UIPostAuthor
                author.uuid?.let { listener.onProfileClick(it) }
            }
        }

        /**
         * Must stay after the authorClickListener property. Initializers and init blocks run in
         * declaration order, so before it the listener would still be null.
         */
        init {
            binding.profilePhoto.setOnClickListener(authorClickListener)
            binding.authorName.setOnClickListener(authorClickListener)
            binding.postDate.setOnClickListener(authorClickListener)
        }

        override fun bind(item: UIPostAuthor) {
            binding.setState(item)
            binding.executePendingBindings()
            // Loads the placeholder explicitly when there is no URL, so a recycled holder does not
            // keep the previous author's photo.
            if (item.profileImageUrl.isNullOrEmpty()) {
                Glide.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                Glide.with(binding.profilePhoto)
                    .load(item.profileImageUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    /**
     * Ignores its own UIButton item. A click passes the post from the first UIPostDetailsActions
     * in the list, and does nothing if the list has none.
     */
    inner class ButtonViewHolder(val binding: ItemActionButtonBinding) :
        BaseViewHolder<UIButton>(binding.root) {
        init {
            binding.button.setOnClickListener {
                items.find {
                    it is UIPostDetailsActions
                }.let {
                    // find returns Any?, so this narrows the result to the actions type or null.
                    if (it is UIPostDetailsActions) it
                    else null
                }?.let {
                    listener.useSettingsForGeneration(it.post)
                } ?: return@setOnClickListener
            }
        }

        override fun bind(item: UIButton) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Only binds state; this row has no click handling of its own.
     */
    inner class ExpandedInfoFieldViewHolder(val binding: ItemCollapsedTextViewBinding) :
        BaseViewHolder<UIExpandedInfoField>(binding.root) {

        override fun bind(item: UIExpandedInfoField) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * The tag view type and click handler are set once. Tags without an identifier are ignored on
     * click.
     */
    inner class PostSummaryViewHolder(val binding: ItemPostSummaryInfoBinding) :
        BaseViewHolder<UIPostPreview>(binding.root) {
        init {
            binding.tagsView.setTagViewType(TagViewType.HASHTAGS)
            binding.tagsView.setOnTagClickListener {
                it.identifier?.let { searchBy -> listener.searchByHashtag(searchBy) }
            }
        }

        override fun bind(item: UIPostPreview) {
            binding.tagsView.addTags(item.hashTags)
            binding.setState(item)
            binding.executePendingBindings()
            // Runs after executePendingBindings because the binding sets the description text, and
            // setting text again would drop the link spans. The movement method makes those spans
            // clickable.
            Linkify.addLinks(binding.description, Linkify.WEB_URLS)
            binding.description.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    inner class CommentViewHolder(val binding: ItemPostCommentBinding) :
        BaseViewHolder<UIComment>(binding.root) {
        init {
            // Toggles the replies below a comment. Taps while a load is in flight are ignored, so
            // one comment never has two requests pending.
            binding.viewMore.root.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                if (comment.repliesLoading) return@setOnClickListenerWithValidPosition
                if (comment.repliesVisible) {
                    // Collapsing assumes the replies fill exactly the replyCountValue rows after
                    // the parent. For example, a parent at 4 with 3 replies removes indices 5 to
                    // 7.
                    items.subList(
                        position + 1,
                        comment.replyCountValue + position + 1
                    ).clear()
                    notifyItemRangeRemoved(position + 1, comment.replyCountValue)
                    comment.hideReplies()
                } else if (!comment.repliesVisible) {
                    // Expanding marks the comment as loading and records it under its current
                    // position so insertReplies can find it again. The rows themselves only arrive
                    // when insertReplies is called.
                    comment.loadReplies()
                    pendingReplyRequests[position] = comment
                    listener.getRepliesForComment(comment, position)
                }
                // Rebinds the comment so its label shows the loading or hide text right away.
                notifyItemChanged(position)
            }
            binding.profilePhoto.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                comment.authorUUID?.let { listener.onProfileClick(it) }
            }
            // Double tap likes the comment. The position is checked by hand here because this
            // listener is not the position-checking helper.
            binding.container.setOnDoubleClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnDoubleClickListener
                val comment = items[position] as UIComment
                listener.likeComment(comment)
            }
            binding.replyIcon.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                listener.replay(comment)
            }
            binding.likeIcon.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                listener.likeComment(comment)
            }
            binding.commentOptionMenu.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                listener.openCommentActionsDialog(comment)
            }
        }

        /**
         * Padding is set in both branches because one recycled holder can show a reply and then a
         * top-level comment. Replies get the wider left inset.
         */
        override fun bind(item: UIComment) {
            binding.setState(item)
            binding.executePendingBindings()
            if (item.reply) {
                binding.container.setPadding(60.px, 0, 16.px, 0)
            } else {
                binding.container.setPadding(16.px, 0, 16.px, 0)
            }
            // The label text changes only for comments with replies. It shows loading while the
            // request is pending, the hide text while expanded, and otherwise the count, passed
            // both to pick the plural form and as the format argument.
            if (item.hasReplies) {
                if (item.repliesLoading) {
                    binding.viewMore.title.text =
                        binding.root.context.resources.getString(R.string.Loading)
                } else if (item.repliesVisible) {
                    binding.viewMore.title.text = binding.root.context.resources.getQuantityString(
                        R.plurals.Hide_replies,
                        item.replyCountValue
                    )
                } else {
                    binding.viewMore.title.text = binding.root.context.resources.getQuantityString(
                        R.plurals.View_x_replies,
                        item.replyCountValue,
                        item.replyCountValue
                    )
                }
            }
            // The explicit placeholder load clears any photo left over from the previous comment
            // shown in this holder.
            if (item.profileUrl.isNullOrEmpty()) {
                Glide.with(binding.profilePhoto).load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                Glide.with(binding.profilePhoto).load(item.profileUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
            // Linkify has to run after the binding has set the comment text, for the same reason
            // as the post description.
            Linkify.addLinks(binding.comment, Linkify.WEB_URLS)
            binding.comment.movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    /**
     * The header only starts a new comment through the listener. New comments are added later by
     * insertNewComment, right below this row.
     */
    inner class CommentHeaderViewHolder(val binding: ItemPostCommentHeaderBinding) :
        BaseViewHolder<UICommentsSection>(binding.root) {
        init {
            binding.newCommentBtn.setOnClickListener {
                listener.comment()
            }
        }

        override fun bind(item: UICommentsSection) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }
}
