/*
 * Shows a two-column, paginated grid of image generator models, with filter controls for trend
 * category, period, lora type, liked-only and a horizontal list of tag categories. onViewCreated
 * wires the adapters and listeners. On start it restores any list the view model kept and asks the
 * view model for its state. Three shared flows then deliver a full state structure, pages of
 * models and errors, and each of them stops the refresh spinner. Filter popups forward a choice
 * only when it differs from the selector's shown text, and onPause hands the adapter's items back
 * to the view model so they can be restored later.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelHubBinding
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.ModelHubPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.modelHub.details.ModelHubDetailInfoFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError

class ModelHubFragment : Fragment(), IModelHubListener, ICategoriesListener {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held once the
     * fragment's view is gone.
     */
    var _binding: FragmentModelHubBinding? = null
    /**
     * Throws if read while _binding is null. The popup helpers therefore check _binding before
     * they touch the binding.
     */
    private val binding: FragmentModelHubBinding get() = _binding!!
    /**
     * Created in onViewCreated; onPause also reads it, and reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ModelHubAdapter
    private lateinit var mCategoryAdapter: CategoriesAdapter
    /**
     * Scoped to this fragment, so the view model and its saved list outlive view recreation while
     * the fragment exists.
     */
    private val viewModel: ModelHubViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentModelHubBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, the popup callbacks below see it and return instead of touching the
        // views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = ModelHubAdapter(arrayListOf(), this)
        binding.modelsRV.adapter = mAdapter
        binding.modelsRV.layoutManager = GridLayoutManager(requireContext(), 2)
        // Scrolling toward the end pages with refreshState false, while swipe-to-refresh below
        // passes true. Nothing is requested while the view model reports canMakeQuery as false.
        binding.modelsRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (!viewModel.canMakeQuery) return
                viewModel.loadModels(refreshState = false)
            }
        }))
        mCategoryAdapter = CategoriesAdapter(arrayListOf(), this, lifecycleScope, true)
        binding.categories.categoriesRV.adapter = mCategoryAdapter
        binding.categories.categoriesRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.categories.categorySelector.setOnClickListener {
            showCategorySelectionDialog()
        }
        binding.categories.periodSelector.setOnClickListener {
            showIntervalSelectionDialog()
        }
        binding.categories.loraSelector.setOnClickListener {
            showLoraTypeSelectionDialog()
        }
        // Toggles the liked filter, then restyles the controls straight away from the use case's
        // flag instead of waiting for a new state.
        binding.categories.liked.setOnClickListener {
            viewModel.selectLikedModels()
            processLikeButtonState(viewModel.modelHubUseCase.liked)
        }
        // The spinner shows at once; the first emission on any of the three flows below turns it
        // off.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadModels(refreshState = true)
        }
        binding.back.setOnClickListener { navigateBack() }
        // A kept list is submitted before getState is called, so cached items can show before
        // fresh data arrives; a null savedModels falls back to an empty list.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                mAdapter.submitSavedState(viewModel.savedModels ?: arrayListOf())
            }
            viewModel.getState()
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            binding.refreshLayout.isRefreshing = false
            processState(it)
        }
        collectSharedFlow(viewModel.uiModelsFlow) {
            binding.refreshLayout.isRefreshing = false
            mAdapter.submit(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * Applies a full state: the page is submitted only when present, the interval text is set only
     * when an interval exists, and a null liked is treated as false. For example, a state whose
     * category is TOP shows the period selector, and any other category hides it.
     */
    private fun processState(it: UIModelHubStructure) {
        it.page?.let { mAdapter.submit(it) }
        // The string resource is passed as the label for the all-categories entry, alongside the
        // state's category list.
        mCategoryAdapter.refresh(requireContext().getString(R.string.All_characters), it.categories)
        binding.categories.categorySelector.setText(it.category.title)
        binding.categories.loraSelector.setText(it.loras.title)
        processSelectedTrendCategoryUIState(it.category)
        it.interval?.let { interval -> binding.categories.periodSelector.setText(interval.title) }
        processLikeButtonState(it.liked ?: false)
        binding.categories.periodSelector.isVisible = it.category == UICategoryType.TOP
        with(binding.categoriesContainer) {
            isVisible = true
        }
        binding.categories.loraSelector.isVisible = true
    }

    /**
     * Forwards the tag categories chosen in the horizontal list to the view model.
     */
    override fun onCategoryClick(selectedCategories: List<String>) {
        viewModel.selectModelFilterCategories(selectedCategories)
    }

    /**
     * Opens the detail sheet for the tapped model by its uuid, as a child fragment tagged with the
     * class's simple name.
     */
    override fun onModelClick(model: UIImageGeneratorModel) {
        ModelHubDetailInfoFragment.newInstance(model.uuid)
            .show(childFragmentManager, ModelHubDetailInfoFragment::class.simpleName)
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    /**
     * The body is empty, so its two callers get no effect from it.
     */
    private fun processSelectedTrendCategoryUIState(category: UICategoryType) {
    }

    /**
     * Both guards are needed because the callback can fire after the view has been destroyed. If
     * the selector already shows the picked interval's text, nothing is sent. For example, picking
     * the shown interval again makes no new query.
     */
    private fun showIntervalSelectionDialog() {
        if (!isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showIntervalsPopup(requireContext(), binding.categories.periodSelector, models = true) {
            if (!isAdded || _binding == null) return@showIntervalsPopup
            if (binding.categories.periodSelector.text.toString() == getString(it.title)) return@showIntervalsPopup
            binding.categories.periodSelector.setText(it.title)
            viewModel.selectInterval(it)
        }
    }

    private fun showCategorySelectionDialog() {
        if (!isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showCategoriesPopup(requireContext(), binding.categories.categorySelector, true) {
            if (!isAdded || _binding == null) return@showCategoriesPopup
            // Visibility is set before the same-choice check, so re-picking the shown category
            // still shows or hides the period selector.
            binding.categories.periodSelector.isVisible = (it == UICategoryType.TOP)
            if (binding.categories.categorySelector.text.toString() == getString(it.title)) return@showCategoriesPopup
            binding.categories.categorySelector.setText(it.title)
            processSelectedTrendCategoryUIState(it)
            viewModel.selectModelsTrendCategory(it)
        }
    }

    /**
     * Follows the same pattern as the interval popup: guard, skip when the text matches, then
     * update the selector and the view model.
     */
    private fun showLoraTypeSelectionDialog() {
        if (!isAdded || _binding == null) return
        ModelHubPopupBuilder.showLoraTypesPopup(
            requireContext(),
            binding.categories.loraSelector
        ) {
            if (!isAdded || _binding == null) return@showLoraTypesPopup
            if (binding.categories.loraSelector.text.toString() == getString(it.title)) return@showLoraTypesPopup
            binding.categories.loraSelector.setText(it.title)
            viewModel.selectLoraModelType(it)
        }
    }

    /**
     * When liked is true, the button is highlighted, and the category and period selectors are
     * dimmed to 0.6 alpha and disabled. When it is false, the default look, full alpha and enabled
     * state are restored. The lora selector is left untouched in both cases, and the tag list is
     * shown in both.
     */
    private fun processLikeButtonState(liked: Boolean) {
        when {
            liked -> {
                with(binding.categories) {
                    with(this.liked) {
                        background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_base_rounded_corners_with_border)
                        setTint(requireContext(), R.color.primary)
                    }

                    categorySelector.alpha = 0.6f
                    categorySelector.isEnabled = false

                    periodSelector.alpha = 0.6f
                    periodSelector.isEnabled = false

                    categoriesRV.isVisible = true
                }
            }
            !liked -> {
                with(binding.categories) {
                    with(this.liked) {
                        background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_default_with_icon_border)
                        setTint(requireContext(), R.color.icon_tint)
                    }

                    categorySelector.alpha = 1F
                    categorySelector.isEnabled = true

                    periodSelector.alpha = 1F
                    periodSelector.isEnabled = true

                    categoriesRV.isVisible = true
                }
            }

        }
    }

    /**
     * Runs on every pause, so the view model always holds the adapter's latest items for the
     * restore in launchOnStart.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveState(mAdapter.items)
    }
}
