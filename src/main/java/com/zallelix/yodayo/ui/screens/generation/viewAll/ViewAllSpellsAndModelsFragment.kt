/*
 * Shows a bottom sheet that lists either image-generation models or spells in a two-column grid,
 * picked by the content-type argument, with search, paging and a spell category filter. On start
 * the fragment asks ViewAllSpellsAndModelsViewModels for everything from the given source. It then
 * collects the view model's shared flows: full containers replace the adapter list, and update
 * lists are submitted directly. Taps come back through the adapter listener callbacks, which open
 * LoraModelDetailsFragment, toggle a spell in the view model or hand a model to a parent
 * ImageGenerationFragment. On dismiss it clears the search query kept for that parent screen.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentViewAllSpellsAndModelsBinding
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.needToShowSettingsView
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.generation.modelDetails.LoraModelDetailsFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

/**
 * The fragment is the listener for both adapters, although only the adapter matching the content
 * type is attached to the grid.
 */
class ViewAllSpellsAndModelsFragment: BottomSheetDialogFragment(), ImageGenerationSpellsFullWidthAdapter.ISpellSelectionListener,
    ImageGenerationModelsFullWidthAdapter.IModelSelectionListener {

    companion object {

        const val CONTENT_TYPE_SPELLS = "SPELLS"
        const val CONTENT_TYPE_MODELS = "MODELS"

        const val SOURCE_GENERATOR = "GENERATOR"
        const val SOURCE_CHAT = "CHAT"

        /**
         * Argument keys written by newInstance and read back in onCreate.
         */
        const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        const val KEY_SOURCE = "KEY_SOURCE"

        @JvmStatic
        fun newInstance(content: String, source: String): ViewAllSpellsAndModelsFragment {
            // Passing values through the arguments Bundle lets a recreated fragment restore its
            // content type and source.
            return ViewAllSpellsAndModelsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONTENT_TYPE, content)
                    putString(KEY_SOURCE, source)
                }
            }
        }
    }

    private var _binding: FragmentViewAllSpellsAndModelsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy clears _binding, so late callbacks
     * must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Holds the last spells container from processSpells. It supplies the category list for the
     * picker and the selected category used in onDismiss.
     */
    var spells: UIImageGeneratorSpellsContainer? = null
    var models: UIImageGeneratorModelsContainer? = null

    /**
     * Set by selectSpell and showModelDetails, so applyModelVersion knows which model a version
     * chosen in the details sheet belongs to.
     */
    var currentModel: UIImageGeneratorModel? = null

    lateinit var spellsAdapter: ImageGenerationSpellsFullWidthAdapter
    lateinit var modelsAdapter: ImageGenerationModelsFullWidthAdapter

    private val viewModel: ViewAllSpellsAndModelsViewModels by viewModels()

    /**
     * Defaults for missing arguments. A value matching neither constant leaves every when block
     * below without a branch, so no adapter or data load is set up.
     */
    private var content: String = CONTENT_TYPE_MODELS
    private var source: String = SOURCE_GENERATOR

    override fun onStart() {
        super.onStart()
        // The dialog and the view both exist by onStart, and requireView would throw any earlier.
        dialog.fullScreen(requireContext(), requireView(), 0.95f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // From here on, binding throws; the category dialog callback guards against that.
        _binding = null
        spells = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            content = args.getString(KEY_CONTENT_TYPE, CONTENT_TYPE_MODELS)
            source = args.getString(KEY_SOURCE, SOURCE_GENERATOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewAllSpellsAndModelsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters are created even though one is shown, because both update flows are
        // collected below and call submitMyList on both.
        spellsAdapter = ImageGenerationSpellsFullWidthAdapter(ArrayList(), this)
        modelsAdapter = ImageGenerationModelsFullWidthAdapter(ArrayList(), this)

        // For example, MODELS attaches modelsAdapter and hides the category button, since only
        // spells have categories.
        when (content) {
            CONTENT_TYPE_MODELS -> {
                binding.title.setText(R.string.Model)
                binding.viewsRV.apply {
                    adapter = modelsAdapter
                    layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                }
                binding.category.visibility = View.GONE
            }
            CONTENT_TYPE_SPELLS -> {
                binding.title.setText(R.string.Spells)
                binding.viewsRV.apply {
                    adapter = spellsAdapter
                    layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                }
                binding.category.visibility = View.VISIBLE
            }
        }

        // With an empty query the next page is loaded, otherwise the current search is continued
        binding.viewsRV.addOnScrollListener(PaginatedScrollListener(object: YoPaginationListener {
            override fun loadMore() {
                when (content) {
                    CONTENT_TYPE_MODELS -> {
                        if (binding.searchView.text?.isEmpty() == true) {
                            viewModel.loadMoreModels()
                        } else {
                            viewModel.searchModels(binding.searchView.text.toString())
                        }
                    }
                    CONTENT_TYPE_SPELLS -> {
                        if (binding.searchView.text?.isEmpty() == true) {
                            viewModel.loadMoreSpells()
                        } else {
                            viewModel.searchSpells(binding.searchView.text.toString())
                        }
                    }
                }
            }
        }))

        val fragment = this
        binding.close.setOnClickListener {
            fragment.dismiss()
        }

        // Each text value reported by the delayed listener starts a search of the current content
        // type in the view model.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                when (content) {
                    CONTENT_TYPE_MODELS -> {
                        viewModel.searchModels(value)
                    }
                    CONTENT_TYPE_SPELLS -> {
                        viewModel.searchSpells(value)
                    }
                }
            }
        })

        binding.category.setOnClickListener {
            val fragment = this@ViewAllSpellsAndModelsFragment
            // If no spells container has arrived yet, the dialog gets an empty list.
            SelectableDialog.buildDialog(
                fragment.requireContext(),
                object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        // The selection can arrive after onDestroy, when the view model must no
                        // longer be driven from this screen.
                        if (fragment._binding == null) return
                        fragment.viewModel.selectSpellCategory(item)
                    }
                },
                fragment.spells?.categories ?: ArrayList()
            )
        }

        // Requests the initial full list for the source argument.
        launchOnStart {
            when (content) {
                CONTENT_TYPE_MODELS -> {
                    viewModel.getAllModels(source)
                }
                CONTENT_TYPE_SPELLS -> {
                    viewModel.getAllSpells(source)
                }
            }
        }

        // Full container emissions go through processSpells and processModels, which replace the
        // whole adapter list.
        collectSharedFlow(viewModel.uiSpellItemsFlow) { spells ->
            processSpells(spells)
        }

        collectSharedFlow(viewModel.uiModelItemsFlow) { models ->
            processModels(models)
        }

        // Partial updates skip the container and go straight to the adapters.
        collectSharedFlow(viewModel.uiUpdateSpellsStateFlow) { newSpells ->
            spellsAdapter.submitMyList(newSpells)
        }

        collectSharedFlow(viewModel.uiUpdateModelStateFlow) { newModels ->
            modelsAdapter.submitMyList(newModels)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Only an ImageGenerationFragment parent gets its search reset; with any other host,
        // dismissing changes nothing.
        if (parentFragment is ImageGenerationFragment) {
            when (content) {
                CONTENT_TYPE_MODELS -> {
                    // The models query is cleared directly in the manager's UI state.
                    ImageGenerationManager.getCurrentStateForUI().modelsContainer.lastSearchQuery = ""
                }
                // For spells the parent runs an empty search but keeps the selected category, so
                // its own list leaves search mode without losing the filter.
                CONTENT_TYPE_SPELLS -> {
                    (parentFragment as ImageGenerationFragment)
                        .searchSpells(
                            "",
                            spells?.selectedCategory?.identifierAsString
                        )
                }
            }
        }
    }

    /**
     * Syncs the category label and search text, then picks the list. Query "cat" with likeSelected
     * false shows filteredSpells. An empty query, or likeSelected true, shows all spells.
     */
    private fun processSpells(spells: UIImageGeneratorSpellsContainer) {
        this.spells = spells

        binding.category.text = spells.selectedCategory.displayName as String
        binding.searchView.setText(spells.lastSearchQuery)

        if (spells.lastSearchQuery.isEmpty() || spells.likeSelected) {
            spellsAdapter.refresh(spells.spells)
        } else {
            spellsAdapter.refresh(spells.filteredSpells)
        }
    }

    /**
     * Same choice as processSpells, but there is no category label, and the list goes through
     * submitSavedState instead of refresh.
     */
    private fun processModels(models: UIImageGeneratorModelsContainer) {
        this.models = models

        binding.searchView.setText(models.lastSearchQuery)

        if (models.lastSearchQuery.isEmpty() || models.likeSelected) {
            modelsAdapter.submitSavedState(models.models)
        } else {
            modelsAdapter.submitSavedState(models.filteredModels)
        }
    }

    /**
     * Copies the version selected on the given model onto currentModel. Nothing happens if either
     * the version or currentModel is null.
     */
    fun applyModelVersion(it: UIImageGeneratorModel) {
        it.selectedModelVersion?.let { version ->
            currentModel?.selectModelVersion(version)
        }
    }

    /**
     * A spell that needs the settings view opens the details sheet with its uuid, version and
     * strength. Otherwise the tap toggles it: a selected spell gets an error haptic and is
     * removed, and an unselected one gets a tick and is added.
     */
    override fun selectSpell(spell: UIImageGeneratorModel) {
        currentModel = spell

        if (spell.needToShowSettingsView) {
            LoraModelDetailsFragment.newInstance(
                spell.uuid,
                spell.selectedModelVersion?.uuid,
                spell.strength
            ).show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
        } else {
            if (spell.selected) {
                binding.root.hapticError()
                viewModel.removeSpell(spell)
            } else {
                binding.root.hapticTick()
                viewModel.onSpellSelected(spell)
            }
        }
    }

    /**
     * The model is forwarded only to an ImageGenerationFragment parent; with other hosts the tap
     * is ignored.
     */
    override fun selectModel(model: UIImageGeneratorModel) {
        if (parentFragment is ImageGenerationFragment) {
            (parentFragment as ImageGenerationFragment).onModelSelected(model)
        }
    }

    /**
     * Unlike the spell path, no strength is passed, so the details sheet opens with only the model
     * and version ids.
     */
    override fun showModelDetails(item: UIImageGeneratorModel) {
        currentModel = item
        LoraModelDetailsFragment.newInstance(item.uuid, item.selectedModelVersion?.uuid)
            .show(childFragmentManager, LoraModelDetailsFragment::class.simpleName)
    }
}
