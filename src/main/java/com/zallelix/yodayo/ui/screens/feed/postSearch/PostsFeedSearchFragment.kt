/*
 * Shows a two-column staggered grid of post previews found either by text typed into a search
 * field or by a fixed hashtag passed in the fragment arguments, and handles actions on each post.
 * The query reaches viewModel.search from the delayed text listener, from the hashtag, or from the
 * scroll listener near the end of the list, which passes true as the second argument. The
 * searchQueryResult state flow then either fills the adapter or shows the not-found text. On pause
 * the adapter's items go to the view model, and on the next start they are restored instead of
 * running a new search. Popup actions collect, share, report or download a post, and a click opens
 * its details.
 */
package com.zallelix.yodayo.ui.screens.feed.postSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostsFeedSearchBinding
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.IPostFeedActions
import com.zallelix.yodayo.ui.dialogs.popup.PostFeedPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.feed.IPostListener
import com.zallelix.yodayo.ui.screens.feed.PostsFeedAdapter
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast
import kotlinx.coroutines.launch

class PostsFeedSearchFragment : Fragment(), IPostListener {
    private var _binding: FragmentPostsFeedSearchBinding? = null
    /**
     * Throws once _binding is cleared in onDestroyView, so callbacks that can outlive the view
     * check _binding first.
     */
    private val binding: FragmentPostsFeedSearchBinding get() = _binding!!
    private val viewModel: PostsFeedSearchViewModel by viewModels()

    lateinit var mAdapter: PostsFeedAdapter
    /**
     * Read once in onCreate; when non-null it fixes the query for this screen, and the search
     * field is hidden and ignored.
     */
    var injectedSearchQuery: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            injectedSearchQuery = it.getString(KEY_SEARCH_QUERY, null)
            injectedSearchQuery?.let {
                // An argument of "cats" becomes "#cats", and that prefixed string is both shown in
                // hashTagView and sent to search.
                injectedSearchQuery = "#$injectedSearchQuery"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostsFeedSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            navigateBack()
        }

        // A fresh, empty adapter is made for every new view; it is filled either from saved state
        // or from the first search result.
        mAdapter = PostsFeedAdapter(arrayListOf(), this)

        binding.postsRV.apply {
            adapter = mAdapter
            // Two vertical columns; the gap strategy lets items move between spans to close gaps
            // left by uneven item heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            ((layoutManager as StaggeredGridLayoutManager)).gapStrategy =
                StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        // With no item animator, submitted lists appear without change animations.
        binding.postsRV.itemAnimator = null

        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                // The delayed callback can arrive after the view is gone, so it stops here rather
                // than touching the binding.
                if (_binding == null) return
                // Typed searches run only without a hashtag. A single character such as "a" is
                // skipped, "ab" searches, and clearing the field searches with empty text.
                if (
                    injectedSearchQuery == null &&
                    (value.length >= 2 || value.isEmpty())
                ) {
                    // Reads the field's current text rather than the callback value, and passes
                    // false, unlike the paging call.
                    viewModel.search(binding.searchView.text.toString(), false)
                }
            }
        })

        binding.postsRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        // When the view model reports that it cannot query, the scroll event is
                        // dropped and no page is requested.
                        if (!viewModel.canMakeQuery) return

                        if (injectedSearchQuery == null) {
                            viewModel.search(binding.searchView.text.toString(), true)
                        } else {
                            injectedSearchQuery?.let {
                                viewModel.search(
                                    it,
                                    true
                                )
                            }
                        }
                    }
                }
            )
        )

        // Runs on each start. lastSearchQuery stays empty without a hashtag, so a first open with
        // no saved state searches with empty text.
        launchOnStart {
            var lastSearchQuery = ""
            if (injectedSearchQuery == null) {
                binding.searchView.visibility = View.VISIBLE
                binding.hashTagView.visibility = View.GONE
            } else {
                // INVISIBLE keeps the search field's layout space while the hashtag label is shown
                // in its place.
                binding.searchView.visibility = View.INVISIBLE
                binding.hashTagView.visibility = View.VISIBLE
                binding.hashTagView.text = injectedSearchQuery
                lastSearchQuery = injectedSearchQuery.orEmpty()
            }
            // With saved state, the typed text (free search only) and the saved posts are
            // restored, and no new search is started.
            if (viewModel.hasSavedState()) {
                if (injectedSearchQuery == null) {
                    binding.searchView.setText(viewModel.lastSearchQuery)
                }
                mAdapter.submitSavedState(viewModel.getSavedPosts())
            } else {
                viewModel.search(lastSearchQuery, false)
            }
        }

        collectStateFlow(viewModel.searchQueryResult) {
            // Only an empty first page counts as not found; an empty later page still goes to the
            // adapter and keeps the list visible.
            if (it.firstPage && it.items.isEmpty()) {
                binding.notFoundText.visibility = View.VISIBLE
                binding.postsRV.visibility = View.INVISIBLE
            } else {
                binding.notFoundText.visibility = View.GONE
                binding.postsRV.visibility = View.VISIBLE
                mAdapter.submitList(it)
            }
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        // The keyboard opens only for free-text search, because a hashtag screen hides the field.
        if (injectedSearchQuery.isNullOrEmpty()) {
            binding.searchView.getInputField().focusAndShowKeyboard()
        }
    }

    /**
     * The popup is anchored to anchorView; x and y are not passed on.
     */
    override fun showMenu(post: UIPostPreview, anchorView: View, x: Int, y: Int) {
        PostFeedPopupBuilder.build(
            post,
            requireContext(),
            anchorView,
            object : IPostFeedActions {
                override fun collect() {
                    viewModel.collectPost(post)
                    // The toast shows as soon as collectPost is called, without waiting for any
                    // result.
                    showToast(R.string.Collected)
                }

                override fun share() {
                    sharePost(post)
                }

                override fun report() {
                    showAllReportReasonsDialog(post)
                }

                override fun download() {
                    saveToGallery(post.raw.previewImageUrl)
                }

                // Appeal is left empty on this screen.
                override fun appeal() {
                    /* no operation */
                }
            }
        )
    }

    private fun saveToGallery(url: String?) {
        // The call can come after the fragment is detached or its view destroyed, and
        // requireContext would throw then.
        if (!isAdded || _binding == null) return
        // The context is taken before launching, so the coroutine does not call requireContext
        // later.
        val context = requireContext()
        // The save runs in the view's lifecycle scope and is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val manager = ImageSavingManager(context)
            val isSuccess = manager.saveImageToGallery(url)
            // The two branches cover both values of isSuccess, so exactly one toast is shown.
            when {
                isSuccess -> showToast(R.string.Saved_to_gallery)
                !isSuccess -> showToast(R.string.Failed)
            }
        }
    }

    override fun onPostClick(post: UIPostPreview) {
        // Posts without a uuid cannot be opened, so the click is ignored for them.
        post.uuid?.let {
            if (_binding == null) return
            // The keys are passed exactly as spelled; the title falls back to the generic Post
            // string when the post's title is null.
            navigateTo(
                R.id.postsFeedSearchFragment,
                R.id.action_postsFeedSearchFragment_to_postDetailsFragment,
                bundleOf(
                    "KEY_POST_UUID" to it,
                    "KEY_POST_ITLE" to (post.title.get() ?: getString(R.string.Post)),
                )
            )
        }
    }

    override fun likeClick(post: UIPostPreview) {
        viewModel.like(post)
    }

    private fun showAllReportReasonsDialog(item: UIPostPreview) {
        SelectableDialog.buildDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(selectedItem: ISelectableItem) {
                    // Sends the post's uuid together with the selected reason's string identifier.
                    // The dialog's title comes from the last reports data and may be null.
                    viewModel.reportPost(
                        item.uuid,
                        selectedItem.identifierAsString
                    )
                }
            },
            ReportsLocalManager.getItemsForSelect(),
            ReportsLocalManager.lastReportsData?.title
        )
    }

    private fun sharePost(post: UIPostPreview) {
        // Nothing is shared when the post has no link.
        post.raw.link?.let { shareContent(it) }
    }

    override fun onPause() {
        super.onPause()
        // A snapshot of the adapter's items is saved on every pause, which is what hasSavedState
        // and getSavedPosts restore on the next start.
        viewModel.saveState(mAdapter.items)
    }

    companion object {
        /**
         * Argument key read in onCreate for the hashtag query.
         */
        const val KEY_SEARCH_QUERY =
            "KEY_SEARCH_QUERY"
    }
}
