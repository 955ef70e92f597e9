/*
 * Shows a paged, searchable history of generated images in a RecyclerView, as either a one-column
 * list or a two-column staggered grid, with a button that switches between two history sources.
 * The view model loads pages and reports errors through flows that this fragment collects, and
 * each page is passed to IGHistoryPagingAdapter. Scrolling near the end asks for the next page of
 * either the plain history or the current search. The unfiltered adapter items are kept in the
 * view model before a search starts and on pause, so clearing the search or returning to the
 * screen shows them again without a new request. Tapping an item opens a details dialog, and the
 * item menu either saves the image to the gallery or deletes the item after confirmation.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentImageGenerationHistoryBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.originUrl
import com.zallelix.yodayo.ui.dialogs.actions.ActionsDialogBuilder
import com.zallelix.yodayo.ui.dialogs.actions.IImageHistoryActionDialogListener
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.generation.details.ImageGenerationDetailsFragment
import com.zallelix.yodayo.yoUtils.ImageSavingManager
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.showSimpleDialog
import com.zallelix.yodayo.yoUtils.showToast
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import kotlinx.coroutines.launch

/**
 * Receives item taps and menu requests from the adapter through IHistoryListener.
 */
class ImageGenerationHistoryFragment : Fragment(), IHistoryListener {
    private var _binding: FragmentImageGenerationHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Callbacks that may arrive late check
     * _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Created once per view and kept when the layout changes, so switching between list and grid
     * keeps the loaded items.
     */
    private lateinit var mAdapter: IGHistoryPagingAdapter
    /**
     * True while the search box holds any text, even a single character that has not started a
     * query. It decides whether loadMore searches and whether onPause saves the adapter items.
     */
    private var inSearchMode = false
    /**
     * The source that refresh and the toggle button use. It is changed only through
     * changeHistorySource.
     */
    private var historyFromImageGen = true
    private var itemsViewType = HistoryViewType.LINE
    private val viewModel by viewModels<ImageGenerationHistoryViewModel> ()
    /**
     * Recreated on every onStart; the save action in openMenu reads it, so that action has to run
     * after onStart.
     */
    lateinit var imageManager: ImageSavingManager

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        imageManager = ImageSavingManager(requireContext())
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageGenerationHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays on until the first page or an error arrives; both collectors below
        // turn it off.
        binding.refreshLayout.isRefreshing = true
        mAdapter = IGHistoryPagingAdapter(arrayListOf(), mItemViewType = HistoryViewType.LINE, listener = this)
        // With no item animator, replaced pages and removed items redraw without change
        // animations.
        binding.historyRV.itemAnimator = null
        setupAdapters()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(historyFromImageGen)
        }

        // History saved in the view model is shown instead of making a new request, and the source
        // toggle is restored to match it. While a search is active, the saved list is not
        // resubmitted, so the search results stay on screen.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                if (!inSearchMode) mAdapter.submitSavedState(viewModel.getSavedHistory())
                changeHistorySource(viewModel.fromImageGen)
            } else {
                viewModel.refresh(historyFromImageGen)
            }
        }

        // Each emitted page replaces the whole adapter list.
        collectStateFlow(viewModel.uiStateFlow) { page ->
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(page)
        }


        collectSharedFlow(viewModel.uiErrorFlow) { uiError ->
            showRestError(uiError)
        }

        // Tapping the layout that is already active does nothing. Otherwise the buttons are
        // re-tinted and setupAdapters builds a new layout manager.
        binding.gridViewBtn.setOnClickListener {
            if (itemsViewType == HistoryViewType.GREED) return@setOnClickListener
            itemsViewType = HistoryViewType.GREED
            binding.gridViewBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.icon_tint), PorterDuff.Mode.SRC_IN)
            binding.listViewBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.icon_tint_bg), PorterDuff.Mode.SRC_IN)
            setupAdapters()
        }

        binding.listViewBtn.setOnClickListener {
            if (itemsViewType == HistoryViewType.LINE) return@setOnClickListener
            itemsViewType = HistoryViewType.LINE
            binding.listViewBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.icon_tint), PorterDuff.Mode.SRC_IN)
            binding.gridViewBtn.setColorFilter(ContextCompat.getColor(requireContext(), R.color.icon_tint_bg), PorterDuff.Mode.SRC_IN)
            setupAdapters()
        }

        binding.back.setOnClickListener {
            goBack()
        }

        // Typing "a" into an empty box saves the current items and enters search mode, but sends
        // no query. Typing "ab" searches from the first page. Clearing the box restores the saved
        // list. Items are saved only on the switch into search mode, so later keystrokes never
        // overwrite them with search results.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                if (_binding == null) return
                // Keep the unfiltered history so it can be restored when the search is cleared
                if (!inSearchMode && value.isNotEmpty()) {
                    viewModel.saveState(mAdapter.items)
                }
                inSearchMode = value.isNotEmpty()
                if (inSearchMode) {
                    if (value.length < 2) return

                    viewModel.search(binding.searchView.text.toString(), scrolled = false)
                } else {
                    mAdapter.submitSavedState(viewModel.getSavedHistory())
                }
            }
        })

        // Requests are skipped while canMakeQuery is false; it is set back to true when an error
        // dialog is dismissed. In search mode the same query is continued with scrolled = true.
        binding.historyRV.addOnScrollListener(
            PaginatedScrollListener(
                object : YoPaginationListener {
                    override fun loadMore() {
                        if (!viewModel.canMakeQuery) return
                        if (inSearchMode) {
                            viewModel.search(binding.searchView.text.toString(), scrolled = true)
                        } else {
                            viewModel.loadMore()
                        }
                    }

                }
            )
        )

        // Requests the other source first, then updates the field and the indicator to match.
        binding.tavernBtm.setOnClickListener {
            val fromImageGen = !historyFromImageGen
            binding.refreshLayout.isRefreshing = true
            viewModel.refresh(fromImageGen)
            changeHistorySource(fromImageGen)
        }
    }

    /**
     * The check is repeated inside the callback because the dialog can still be open after the
     * view is destroyed.
     */
    private fun showDeleteConfirmationDialog(position: Int, uuid: String) {
        if (!isAdded || _binding == null) return
        DialogBuilder.showDeleteGenerationConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                if (!isAdded || _binding == null) return
                removeItem(position, uuid)
            }

            override fun onDialogDismissed() {}
        })
    }

    /**
     * The item is removed from the adapter by position and from the view model's data by UUID.
     */
    fun removeItem(position: Int, uuid: String) {
        mAdapter.removeByPosition(position, uuid)
        viewModel.removeByUUID(uuid)
    }

    /**
     * Keeps the scroll place when switching layouts. For example, if the list shows item 12 first,
     * the new grid is scrolled to 12. In search mode it goes back to the top.
     */
    private fun setupAdapters() {
        mAdapter.mItemViewType = itemsViewType
        // This must be read before the layout manager is replaced below, while the old manager
        // still holds a layout.
        val firstVisiblePosition = if (inSearchMode) 0 else getFirstVisiblePosition()
        val layoutManager = when (itemsViewType) {
            HistoryViewType.LINE -> LinearLayoutManager(requireContext())
            HistoryViewType.GREED -> StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        }
        binding.historyRV.apply {
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
        binding.historyRV.scrollToPosition(firstVisiblePosition)
    }

    /**
     * Returns the first fully visible item for the list layout. For the grid it takes the smallest
     * first-visible position among the spans; for example, spans reporting [4, 3] give 3. Any
     * other manager, including none, gives 0.
     */
    private fun getFirstVisiblePosition(): Int {
        return when (val layoutManager = binding.historyRV.layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findFirstCompletelyVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)
                firstVisiblePositions.minOrNull() ?: 0
            }
            else -> {
                0
            }
        }
    }

    /**
     * The save coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
     * destroyed before the save finishes.
     */
    override fun openMenu(position: Int, item: UIImageGenerationHistory) {
        ActionsDialogBuilder.showImageHistoryActionsDialog(requireContext(), object : IImageHistoryActionDialogListener {
            override fun save() {
                if (!isAdded) return
                // Blurred images are never saved; a notice is shown instead.
                if (item.needToBlurImage) {
                    showSimpleDialog(R.string.NSFW_content_detected, R.string.NSFW_content_detected_description)
                    return
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    val isSaved = imageManager.saveImageToGallery(item.raw?.originUrl)
                    if (isSaved) {
                        showToast(R.string.Saved_to_gallery)
                    } else  if (!isSaved) {
                        showToast(R.string.Failed)
                    }
                }
            }
            override fun remove() {
                // An item with no uuid cannot be deleted, so the action does nothing for it.
                val uuid = item.uuid ?: return
                showDeleteConfirmationDialog(position, uuid)
            }
        })
    }

    /**
     * Sets the field, the toggle icon and the source caption together, so the three cannot
     * disagree.
     */
    private fun changeHistorySource(fromImageGen: Boolean) {
        historyFromImageGen = fromImageGen
        if (fromImageGen) {
            binding.tavernBtm.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_tavern_active_24dp))
            binding.sourceDescription.setText(R.string.From_Image_Generator)
        } else {
            binding.tavernBtm.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu_generation_active_24dp))
            binding.sourceDescription.setText(R.string.From_Tavern)
        }
    }

    /**
     * Blurred items show the NSFW notice instead of the details. The details dialog is a child
     * fragment that gets the raw item's uuid and its position.
     */
    override fun onClick(position: Int, item: UIImageGenerationHistory) {
        if (!isAdded || _binding == null) return
        if (item.needToBlurImage) {
            showSimpleDialog(R.string.NSFW_content_detected, R.string.NSFW_content_detected_description)
            return
        }
        val uuid = item.raw?.uuid ?: return
        ImageGenerationDetailsFragment.newInstance(uuid, position).show(
            childFragmentManager,
            ImageGenerationDetailsFragment::class.simpleName
        )
    }

    fun goBack() {
        navigateBack()
    }

    /**
     * Pagination resumes only after the user dismisses the error dialog, because that is where
     * canMakeQuery is set back to true.
     */
    private fun showRestError(uiError: UIError) {
        binding.refreshLayout.isRefreshing = false
        DialogBuilder.showRestErrorDialog(requireContext(), uiError, object : IDialogListener {
            override fun onDialogDismissed() {
                viewModel.canMakeQuery = true
            }
        })
    }

    /**
     * While searching, the adapter holds search results, so the list saved before the search is
     * kept.
     */
    override fun onPause() {
        super.onPause()
        if (!inSearchMode) viewModel.saveState(mAdapter.items)
    }

    /**
     * LINE is the single-column list and GREED is the two-span staggered grid.
     */
    enum class HistoryViewType {
        LINE,
        GREED,
    }
}
