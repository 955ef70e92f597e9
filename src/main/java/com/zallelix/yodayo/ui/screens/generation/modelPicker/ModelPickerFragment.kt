/*
 * Hosts a bottom-sheet picker for image-generation models, where the user can browse, search,
 * filter, like and pick models, in a mode set by the arguments that newInstance writes. onCreate
 * turns those arguments back into fields, and onViewCreated wires the grid, the pagination, the
 * delayed search, the filter popups and the like toggle. It then starts the view model in a mode
 * chosen by the category type and collects its state, page and error flows. Filter choices go to
 * the view model, and its state emissions come back through processState to redraw the selectors.
 * Picking or removing a model goes through ModelPickerStorage and, for MODELS or SPELLS, notifies
 * a ChatImageGenerationSettings parent and closes the sheet.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentModelPickerBinding
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.dialogs.popup.ModelHubPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.ui.screens.modelHub.IModelHubListener
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.ModelHubAdapter
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError

class ModelPickerFragment : BottomSheetDialogFragment(), IModelHubListener, ICategoriesListener {
    private lateinit var mAdapter: ModelHubAdapter
    private lateinit var mCategoryAdapter: CategoriesAdapter
    private var _binding: FragmentModelPickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the popup callbacks
     * check _binding for null before touching views.
     */
    private val binding get() = _binding!!
    private val viewModel: ModelPickerViewModel by viewModels()

    /**
     * These defaults apply when no arguments bundle was set, and onCreate overwrites them
     * otherwise.
     */
    private var modelCategoryType: ModelCategoryType = ModelCategoryType.ALL
    private var source: ModelPickerSource = ModelPickerSource.GENERATOR
    private var maxItems: Int = 1

    companion object {
        const val KEY_REQUIRED_MODEL_TYPE = "KEY_REQUIRED_MODEL_TYPE"
        const val KEY_SOURCE = "KEY_SOURCE"
        const val KEY_MAX_ITEM_COUNT = "KEY_MAX_ITEM_COUNT"

        /**
         * Enums are stored by name so that onCreate can rebuild them with valueOf, and maxItem
         * defaults to one selection.
         */
        @JvmStatic
        fun newInstance(
            modelType: ModelCategoryType,
            source: ModelPickerSource,
            maxItem: Int = 1
        ): ModelPickerFragment {
            return ModelPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_REQUIRED_MODEL_TYPE, modelType.name)
                    putString(KEY_SOURCE, source.name)
                    putInt(KEY_MAX_ITEM_COUNT, maxItem)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // requireView is valid here because onStart runs after onViewCreated has built the view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to ALL, but a stored string that names no constant makes
            // valueOf throw IllegalArgumentException.
            modelCategoryType = ModelCategoryType.valueOf(
                it.getString(KEY_REQUIRED_MODEL_TYPE, ModelCategoryType.ALL.name)
            )
            source = ModelPickerSource.valueOf(
                it.getString(KEY_SOURCE, ModelPickerSource.GENERATOR.name)
            )
            // This limit is passed to ModelPickerStorage.pickModel each time a model is picked.
            maxItems = it.getInt(KEY_MAX_ITEM_COUNT, 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container.
        _binding = FragmentModelPickerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later binding access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ModelHubAdapter(arrayListOf(), this)
        binding.modelsRV.apply {
            adapter = mAdapter
            // Lays the models out as a two-column grid.
            val gm = GridLayoutManager(requireContext(), 2)
            layoutManager = gm
        }
        binding.modelsRV.addOnScrollListener(PaginatedScrollListener(object :
            YoPaginationListener {
            override fun loadMore() {
                // canMakeQuery gates extra requests. With search text present, paging continues
                // the search for that text; otherwise it loads models with refreshState false.
                if (viewModel.canMakeQuery) {
                    if (binding.searchView.text?.isNotEmpty() == true)
                        viewModel.search("${binding.searchView.text}")
                    else
                        viewModel.loadModels(refreshState = false)
                }
            }
        }))
        // Each change that passes the delayed listener reaches the view model as a search,
        // including an empty string.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                viewModel.search(value)
            }
        })

        // Starts empty and is filled by processState through refresh.
        mCategoryAdapter = CategoriesAdapter(
            arrayListOf(),
            this,
            lifecycleScope,
            true
        )
        binding.categories.categoriesRV.apply {
            adapter = mCategoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.categories.categorySelector.setOnClickListener {
            showCategorySelectionDialog()
        }
        binding.categories.periodSelector.setOnClickListener {
            showIntervalSelectionDialog()
        }
        binding.categories.loraSelector.setOnClickListener {
            showLoraTypeSelectionDialog()
        }
        binding.categories.liked.setOnClickListener {
            viewModel.selectLikedModels()
            // Reads liked from the use case right after the call, so the button reflects the new
            // value without waiting for a state emission.
            val isLiked = viewModel.modelHubUseCase.liked
            processLikeButtonState(isLiked)
        }
        // Stays visible until the first emission from any of the three flows below hides it.
        binding.progress.visibility = View.VISIBLE
        binding.close.setOnClickListener {
            dismiss()
        }

        // ALL uses the default init; SPELLS and MODELS hide the LoRA selector and use their own
        // init; any other type starts nothing.
        launchOnStart {
            when (modelCategoryType) {
                ModelCategoryType.ALL -> viewModel.initState()
                ModelCategoryType.SPELLS -> {
                    binding.categories.loraSelector.visibility = View.GONE
                    viewModel.initStateForSpells()
                }
                ModelCategoryType.MODELS -> {
                    binding.categories.loraSelector.visibility = View.GONE
                    viewModel.initStateForModels()
                }
                else -> {}
            }
        }

        // Each full state emission hides the progress bar and redraws the lists and selectors.
        collectSharedFlow(viewModel.uiStateFlow) {
            binding.progress.visibility = View.GONE
            processState(it)
        }
        // Page-only emissions go straight to the grid adapter.
        collectSharedFlow(viewModel.uiModelsFlow) {
            binding.progress.visibility = View.GONE
            mAdapter.submit(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.progress.visibility = View.GONE
            showRestError(it)
        }
        // Asks the system to dispatch window insets to the coordinator layout again.
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * Redraws the filter bar from one state snapshot. A null page leaves the grid as it is, and
     * the category chips are refreshed under a localized "All" label. A null interval leaves the
     * period text unchanged, and a null liked counts as false. The period selector shows only for
     * TOP, search hides in liked mode, and the LoRA selector shows only when the category type is
     * ALL.
     */
    private fun processState(it: UIModelHubStructure) {
        it.page?.let {
            mAdapter.submit(it)
        }
        mCategoryAdapter.refresh(requireContext().getString(R.string.All_characters), it.categories)
        binding.categories.categorySelector.setText(it.category.title)
        binding.categories.loraSelector.setText(it.loras.title)
        it.interval?.let { interval ->
            binding.categories.periodSelector.setText(interval.title)
        }
        processLikeButtonState(it.liked == true)
        // Visibility depends only on the category; processLikeButtonState separately dims and
        // disables this selector in liked mode.
        binding.categories.periodSelector.visibility =
            if (it.category == UICategoryType.TOP) View.VISIBLE else View.GONE
        binding.categoriesContainer.visibility = View.VISIBLE
        binding.searchView.visibility = if (it.liked == true) View.GONE else View.VISIBLE
        binding.categories.loraSelector.visibility =
            if (modelCategoryType != ModelCategoryType.ALL) View.GONE else View.VISIBLE
    }

    override fun onSingleCategorySelected(category: UICharactersCategory) {
        super.onSingleCategorySelected(category)
    }

    /**
     * The list of selected category strings is forwarded as it is and may be empty.
     */
    override fun onCategoryClick(selectedCategories: List<String>) {
        viewModel.selectModelFilterCategories(selectedCategories)
    }

    /**
     * Opens the details sheet as a child fragment. Strength is passed only when model.spell is
     * true, and a null selected version sends a null version uuid.
     */
    override fun onModelClick(model: UIImageGeneratorModel) {
        val modelVersion = model.selectedModelVersion
        val strength = if (model.spell) model.strength else null
        LoraModelDetailsFragment.newInstance(model.uuid, modelVersion?.uuid, strength)
            .show(
                childFragmentManager,
                LoraModelDetailsFragment::class.simpleName
            )
    }

    override fun likeClick(model: UIImageGeneratorModel) {
        viewModel.like(model)
    }

    private fun showIntervalSelectionDialog() {
        // The callback re-checks isAdded and _binding, since the popup may answer after the view
        // is gone.
        if (!this.isAdded || _binding == null) return
        CharactersFeedPopupBuilder.showIntervalsPopup(
            requireContext(),
            binding.categories.periodSelector,
            true
        ) { interval ->
            if (!this.isAdded || _binding == null) return@showIntervalsPopup
            // Choosing the interval already shown does nothing, so the same query is not sent
            // again.
            if (binding.categories.periodSelector.text.toString() == getString(interval.title)) return@showIntervalsPopup
            binding.categories.periodSelector.setText(interval.title)
            viewModel.selectInterval(interval)
        }
    }

    private fun showCategorySelectionDialog() {
        if (!this.isAdded || _binding == null) return

        CharactersFeedPopupBuilder.showCategoriesPopup(
            requireContext(),
            binding.categories.categorySelector,
            true
        ) { category ->
            if (!this.isAdded || _binding == null) return@showCategoriesPopup
            // Visibility is set before the equality check, so reselecting the current category
            // still applies it.
            binding.categories.periodSelector.visibility =
                if (category == UICategoryType.TOP) View.VISIBLE else View.GONE
            if (binding.categories.categorySelector.text.toString() == getString(category.title)) return@showCategoriesPopup
            binding.categories.categorySelector.setText(category.title)
            viewModel.selectModelsTrendCategory(category)
        }
    }

    private fun showLoraTypeSelectionDialog() {
        if (!this.isAdded || _binding == null) return
        ModelHubPopupBuilder.showLoraTypesPopup(
            requireContext(),
            binding.categories.loraSelector
        ) { loraType ->
            if (!this.isAdded || _binding == null) return@showLoraTypesPopup
            // Reselecting the LoRA type already shown does nothing.
            if (binding.categories.loraSelector.text.toString() == getString(loraType.title)) return@showLoraTypesPopup
            binding.categories.loraSelector.setText(loraType.title)
            viewModel.selectLoraModelType(loraType)
        }
    }

    /**
     * In liked mode the button gets the bordered background and primary tint, and the category and
     * period selectors are dimmed to 0.6 alpha and disabled. Otherwise the default look is
     * restored and both selectors are enabled. The category chips stay visible in both cases.
     */
    private fun processLikeButtonState(isLiked: Boolean) {
        if (isLiked) {
            binding.categories.liked.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_base_rounded_corners_with_border)
            binding.categories.liked.setTint(requireContext(), R.color.primary)
            binding.categories.categorySelector.alpha = 0.6F
            binding.categories.categorySelector.isEnabled = false
            binding.categories.periodSelector.alpha = 0.6F
            binding.categories.periodSelector.isEnabled = false
            binding.categories.categoriesRV.visibility = View.VISIBLE
        } else if (!isLiked) {
            binding.categories.liked.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_default_with_icon_border)
            binding.categories.liked.setTint(requireContext(), R.color.icon_tint)
            binding.categories.categorySelector.alpha = 1.0F
            binding.categories.categorySelector.isEnabled = true
            binding.categories.periodSelector.alpha = 1.0F
            binding.categories.periodSelector.isEnabled = true
            binding.categories.categoriesRV.visibility = View.VISIBLE
        }
    }

    /**
     * Records the model in ModelPickerStorage under the current limit and category type. For
     * MODELS or SPELLS it passes the model to the parent if that is a ChatImageGenerationSettings
     * and then dismisses. For ALL the sheet stays open.
     */
    fun pickModel(model: UIImageGeneratorModel) {
        ModelPickerStorage.pickModel(maxItems, modelCategoryType, model)
        when (modelCategoryType) {
            ModelCategoryType.MODELS, ModelCategoryType.SPELLS -> {
                val parent: Any? = parentFragment
                if (parent is ChatImageGenerationSettings) {
                    parent.applyModel(model)
                }
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Mirrors pickModel but removes the model from storage, with the same parent call and
     * dismissal for MODELS or SPELLS.
     */
    fun removeModel(model: UIImageGeneratorModel){
        ModelPickerStorage.removeModel(model)
        when (modelCategoryType) {
            ModelCategoryType.MODELS, ModelCategoryType.SPELLS -> {
                val parent: Any? = parentFragment
                if (parent is ChatImageGenerationSettings) {
                    parent.applyModel(model)
                }
                dismiss()
            }
            else -> {
            }
        }
    }
}
