/*
 * Shows a paginated two-column feed of posts under a horizontal row of category chips, and lets
 * the user change the feed category, the period and the chip filters, and act on single posts from
 * a popup menu. Each user choice is forwarded to PostsFeedViewModel, and the lists are redrawn
 * from its shared flows of posts, categories and errors. A page that arrives for a category that
 * is no longer current is ignored. On pause the adapters' items are handed to the view model, and
 * on the next start they are restored from there instead of being fetched again. An
 * ImpressionTracker runs only while the category is NEW or FOR_YOU; scroll events give it the
 * completely visible range, and its responses become post uuids sent to the view model.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentPostsFeedBinding
import com.zallelix.yodayo.rest.api.posts.model.previewImageUrl
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.IPostFeedActions
import com.zallelix.yodayo.ui.dialogs.popup.PostFeedPopupBuilder
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFragment
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationType
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.recyclerView.impressions.ImpressionTracker
import com.zallelix.yodayo.yoUtils.recyclerView.impressions.VisibleRows

import kotlinx.coroutines.launch

class PostsFeedFragment : Fragment(), IPostListener, ICategoriesListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, which is why the popup and menu callbacks check _binding before touching views.
     */
    private var _binding: FragmentPostsFeedBinding? = null
    private val binding get() = _binding!!

    private val viewModel: PostsFeedViewModel by viewModels()

    private lateinit var mCategoriesAdapter: CategoriesAdapter
    /**
     * Not private; onPause and onTrackViewResponse read its items to save state and to map visible
     * positions to uuids.
     */
    lateinit var mAdapter: PostsFeedAdapter

    /**
     * Stays null until the category is first NEW or FOR_YOU; for other categories it is only
     * stopped, not released, so the same instance is reused later.
     */
    private var tracker: ImpressionTracker? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsFeedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty callback tied to this fragment's lifecycle consumes back presses while the
        // fragment is started, so back does nothing on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) { }

        // The spinner stays on until an emission from one of the flows below turns it off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reselects the current category instead of calling a separate reload.
            viewModel.selectCategory(viewModel.currentCategory)
        }
        binding.categorySelector.setOnClickListener {
            showPostCategorySelectionDialog()
        }
        binding.periodSelector.setOnClickListener {
            showPostPeriodSelectionDialog()
        }
        // Categories list
        mCategoriesAdapter = CategoriesAdapter(ArrayList(), this, lifecycleScope)
        binding.categoriesRV.setAdapter(mCategoriesAdapter)
        binding.categoriesRV.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        // Posts list
        mAdapter = PostsFeedAdapter(ArrayList(), this)
        binding.postsRV.setAdapter(mAdapter)
        // Both columns scroll vertically, and GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the
        // layout manager move items between columns to close gaps left by items of uneven height.
        binding.postsRV.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        })
        binding.postsRV.itemAnimator = null
        binding.postsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                // Scroll callbacks only start a new page while canMakeQuery is true, so a burst of
                // scroll events near the end does not start one request each.
                if (viewModel.canMakeQuery)
                    viewModel.loadMore()
            }
        }))
        binding.postsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The staggered grid returns one position per column, so the range covers both
                // columns: the smallest first and the largest last. For example, firsts [4, 5] and
                // lasts [9, 8] give rows 4..9, while firsts [-1, 5] give a minimum of -1 and
                // nothing is posted.
                val firstVisibleItemPositions = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstCompletelyVisibleItemPositions(null)
                val firstVisibleItemPos = firstVisibleItemPositions.minOrNull()
                val lastVisiblePositions = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
                val lastVisibleItemPos = lastVisiblePositions.maxOrNull()
                if (firstVisibleItemPos != null && lastVisibleItemPos != null && firstVisibleItemPos != -1 && lastVisibleItemPos != -1) {
                    val visibleRows = VisibleRows(firstVisibleItemPos, lastVisibleItemPos)
                    // Outside NEW and FOR_YOU the tracker is null or stopped, so no impressions
                    // are produced there.
                    tracker?.postViewEvent(visibleRows)
                }
            }
        })
        binding.searchBtn.setOnClickListener {
            navigateTo(R.id.postsFeedFragment, R.id.action_postsFeedFragment_to_postsFeedSearchFragment)
        }
        binding.createPostBtn.setOnClickListener {
            showPostCreationDialog()
        }
        //-------------------------[  LISTENERS ]-------------------------//
        launchOnStart {
            // The view is rebuilt after each destroy, so the labels and visibility are set again
            // from the view model's current category and period: the chips are hidden for FOR_YOU,
            // and the period selector shows only for TOP.
            val category = viewModel.currentCategory
            binding.categorySelector.setText(category.title)
            binding.periodSelector.setText(viewModel.currentPeriod.title)

            binding.categoriesRV.isVisible = category != UICategoryType.FOR_YOU
            binding.periodSelector.isVisible = category == UICategoryType.TOP
            // State saved in onPause is restored into both adapters with no new request; otherwise
            // selecting the category starts a fresh load.
            if (viewModel.hasSavedState()) {
                mCategoriesAdapter.restore(viewModel.getSavedCategories())
                mAdapter.submitSavedState(viewModel.getSavedPosts())
            } else {
                // Categories already cached by an earlier screen are not emitted again, so the
                // chips are filled from that cache here.
                mCategoriesAdapter.refresh(getString(R.string.All_posts), viewModel.postsCategoriesUseCase.getCategoriesFromCash(UserLocalManager.includeNSFW()))
                viewModel.selectCategory(category)
            }
            // Starts or stops impression tracking to match the category shown.
            setupImpressionsTrackerForCategory(category)
        }
        // A page requested for a category no longer selected is dropped.
        collectSharedFlow(viewModel.uiStateFlow) { (category, posts) ->
            if (category != viewModel.currentCategory) return@collectSharedFlow
            // The spinner is cleared only for pages that were accepted, so a stale page does not
            // hide the loading state of the current one.
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(posts)
        }
        collectSharedFlow(viewModel.uiCategoriesStateFlow) { categories ->
            binding.refreshLayout.isRefreshing = false
            // Each emission replaces the chip list, with the localized All_posts title passed in
            // together with the categories.
            mCategoriesAdapter.refresh(
                    title = requireContext().getString(R.string.All_posts), categories = categories)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            binding.refreshLayout.isRefreshing = false
            // Errors clear the spinner and open a dialog whose dismissal does nothing.
            showRestError(error)
        }
    }

    private fun showPostCreationDialog() {
        PostCreationFragment.newInstance(type = PostCreationType.DEFAULT).show(childFragmentManager, "PostCreationFragment")
    }

    private fun showPostPeriodSelectionDialog() {
        // The popup result can arrive after the view is gone, so the same guard is checked again
        // inside the callback.
        if (!isAdded || _binding == null) return

        CharactersFeedPopupBuilder.showIntervalsPopup(
            context     = requireContext(),
            anchorView  = binding.periodSelector
        ) { result ->
            if (!isAdded || _binding == null) return@showIntervalsPopup

            // Compares the shown text with the chosen period's string, so picking the period
            // already shown does nothing and does not trigger a reload.
            val isNotSelectedQuality = binding.periodSelector.text.toString() != getString(result.title)

            if (isNotSelectedQuality) {
                binding.periodSelector.setText(result.title)
                viewModel.selectInterval(result)
            }
        }
    }

    private fun showPostCategorySelectionDialog() {

        DialogBuilder.showPostCategorySelection(requireContext(),
            object : IPostCategorySelectionListener {
                override fun onCategorySelected(category: UICategoryType) {
                    // Applies the same visibility rules as the start block; the tracker is reset
                    // only after the view model has switched category.
                    binding.categorySelector.setText(category.title)
                    binding.periodSelector.isVisible = (category == UICategoryType.TOP)
                    binding.categoriesRV.isVisible = category != UICategoryType.FOR_YOU
                    viewModel.selectCategory(category)
                    setupImpressionsTrackerForCategory(category)
                }
            })
    }

    /**
     * NEW and FOR_YOU (re)start tracking; every other category stops an existing tracker but keeps
     * the instance.
     */
    private fun setupImpressionsTrackerForCategory(category: UICategoryType) = when(category) {
        UICategoryType.NEW -> runImpressionTracker()
        UICategoryType.FOR_YOU -> runImpressionTracker()
        else -> {tracker?.stopTracking()}
    }

    // Tracker is created only for FOR_YOU and NEW tabs
    fun runImpressionTracker() {
        // Any running tracking is stopped before the tracker starts again, so the repeated calls
        // from onResume, the start block and category changes each start from a stopped tracker.
        if (tracker == null && (viewModel.currentCategory == UICategoryType.FOR_YOU || viewModel.currentCategory == UICategoryType.NEW))
            tracker = ImpressionTracker()
        tracker?.stopTracking()
        tracker?.startTracking {
            onTrackViewResponse(it)
        }
    }

    private fun showRestError(uiError: UIError) {
        DialogBuilder.showRestErrorDialog(requireContext(), uiError, object: IDialogListener{
            override fun onDialogDismissed() {}
        })
    }

    // ---------------------------- //
    // --- LISTENERS FUNCTIONS ---- //
    // ---------------------------- //

    override fun showMenu(post: UIPostPreview, anchorView: View, x: Int, y: Int) {
        // Ignores the menu request once the view is destroyed.
        if (_binding == null) return

        PostFeedPopupBuilder.build(
            post        = post,
            context     = requireContext(),
            anchorView  = anchorView,

            listener    = object : IPostFeedActions {
                override fun collect() {
                    viewModel.collectPost(post)
                    // The toast appears as soon as collectPost is called, without waiting for any
                    // result.
                    showToast(R.string.Collected)
                }
                override fun share() {
                    sharePost(post)
                }
                override fun report() {
                    showAllReportReasonsDialog(post)
                }
                override fun appeal() {

                }
                // Saves the post's preview image URL, not a full-size source.
                override fun download() = saveToGallery(post.raw.previewImageUrl)
            })
    }

    private fun saveToGallery(url: String?) {
        if (!isAdded || _binding == null) return
        val context = requireContext()

        // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
        // destroyed; the context is captured before launching.
        viewLifecycleOwner.lifecycleScope.launch {
            val isSaved = ImageSavingManager(context).saveImageToGallery(url)
            when {
                isSaved -> showToast(R.string.Saved_to_gallery)
                !isSaved -> showToast(R.string.Failed)
            }
        }
    }

    override fun onPostClick(post: UIPostPreview) {
        // Posts without a uuid do not open; a post with a null title is passed on with the generic
        // Post string.
        post.uuid?.let {
            val args = bundleOf("KEY_POST_UUID" to it)
            args.putString("KEY_POST_ITLE", (post.title.get() ?: getString(R.string.Post)) as String?)
            navigateTo(R.id.postsFeedFragment, R.id.action_postsFeedFragment_to_postDetailsFragment, args)
        }
    }

    override fun likeClick(post: UIPostPreview) {
        viewModel.like(post)
    }

    private fun showAllReportReasonsDialog(post: UIPostPreview) {
        SelectableDialog.buildDialog(
            context = requireContext(),
            listener = object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    // The confirmation toast is shown before the report is handed to the view
                    // model, whatever the outcome.
                    requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportPost(uuid = post.uuid, reason = item.identifierAsString)
                }
            },
            items = ReportsLocalManager.getItemsForSelect(),
            title = ReportsLocalManager.lastReportsData?.title
        )
    }

    private fun sharePost(post: UIPostPreview) {
        // Sharing does nothing when the post has no link.
        post.raw.link?.let {
            shareContent(it)
        }
    }

    override fun onCategoryClick(selectedCategories: List<String>) {
        // Chip selections are passed on as a list of strings, and the view model applies them to
        // the feed.
        viewModel.selectCategories(selectedCategories)
    }

    private fun onTrackViewResponse(rows: VisibleRows?) {
        if (rows == null) return

        // A set removes duplicate uuids; the loop runs over the inclusive range, so rows 4..9
        // check six items, and items with a null uuid are skipped.
        val res = HashSet<String>()
        for (i in rows.firstCompletelyVisible..rows.lastCompletelyVisible) {
            val uuid = mAdapter.items[i].uuid
            uuid?.let {
                res.add(it)
            }
        }
        if (res.isNotEmpty())
            // No call is made when none of the visible items has a uuid.
            viewModel.registerImpressions(res)
    }

    override fun onResume() {
        super.onResume()
        // Creates the tracker if the fragment resumes already on NEW or FOR_YOU, then restarts or
        // stops tracking for the current category.
        if (tracker == null && (viewModel.currentCategory == UICategoryType.FOR_YOU || viewModel.currentCategory == UICategoryType.NEW))
            tracker = ImpressionTracker()
        setupImpressionsTrackerForCategory(viewModel.currentCategory)
    }

    override fun onPause() {
        super.onPause()
        tracker?.stopTracking()
        // Hands the adapters' current lists to the view model; hasSavedState in the start block
        // then restores them instead of reloading.
        viewModel.saveState(mAdapter.items, mCategoriesAdapter.items)
    }
}
