/*
 * Drives a character search screen with a text field, a horizontal row of category chips and a
 * two-column grid of results loaded page by page. Typing, scrolling to the end and clicking a
 * category all turn into calls on CharactersSearchViewModel, and results come back through its
 * flows, which refill the two adapters. When the view starts, it either restores the query and the
 * adapter contents saved in onPause or asks for categories and an empty-query search. Each card's
 * context menu can share, hide (after confirmation) or report that character.
 */
package com.zallelix.yodayo.ui.screens.tavern.charactersSearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharactersSearchBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.collectStateFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class CharactersSearchFragment : Fragment(),
    ICharacterListener,
    ICategoriesListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can arrive later check
     * this field for null before touching views, because the binding getter below would throw.
     */
    private var _binding: FragmentCharactersSearchBinding? = null
    private val binding get() = _binding!!

    val viewModel by viewModels<CharactersSearchViewModel>()

    private lateinit var mCategoriesAdapter: CategoriesAdapter
    /**
     * Assigned in onViewCreated; onPause reads it, which relies on the view having been created
     * first.
     */
    lateinit var mAdapter: CharactersAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without a parent container, so the
        // passed inflater and container are unused.
        _binding = FragmentCharactersSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        mCategoriesAdapter = CategoriesAdapter(
            ArrayList(),
            this,
            lifecycleScope,
        )
        binding.categoriesRV.apply {
            adapter = mCategoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        mAdapter = CharactersAdapter(ArrayList(), this, needToShowContextMenu = true)
        binding.charactersRV.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // The callback can arrive after the view is gone, hence the null check. A one-character
        // query is ignored: "a" triggers nothing, "ab" searches, and clearing the field to ""
        // searches everything again. The query comes from the field's current text, not from
        // value.
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                if (_binding == null) return
                if (value.length >= 2 || value.isEmpty())
                    viewModel.search(
                        categorySelected = false,
                        searchQuery = binding.searchView.text.toString(),
                        scrolled = false
                    )
            }
        })
        // Reaching the end of the grid requests the next page with scrolled = true. canMakeQuery
        // stops extra requests while the view model reports it cannot take another one.
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
            override fun loadMore() {
                if (!viewModel.canMakeQuery) return
                viewModel.search(
                    categorySelected = false,
                    searchQuery = binding.searchView.text.toString(),
                    scrolled = true
                )
            }
        }))
        // A returning view refills the field and both adapters from the view model's saved copies
        // instead of refetching. Otherwise it loads the categories and the first page for an empty
        // query.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                binding.searchView.setText(viewModel.lastSearchQuery)
                mAdapter.submitSavedState(viewModel.getSavedCharacters())
                mCategoriesAdapter.restore(viewModel.getSavedCategories())
            } else {
                viewModel.getCategories()
                viewModel.search(categorySelected = false, searchQuery = "", scrolled = false)
            }
        }

        // An empty first page shows the not-found text and hides the grid without sending the page
        // to the adapter. INVISIBLE keeps the grid's space in the layout. Any other page restores
        // the grid and goes to submitList, including an empty page that is not the first.
        collectStateFlow(viewModel.searchQueryResult) { page ->
            if (page.firstPage && page.items.isEmpty()) {
                binding.notFoundText.visibility = View.VISIBLE
                binding.charactersRV.visibility = View.INVISIBLE
                return@collectStateFlow
            } else {
                binding.notFoundText.visibility = View.GONE
                binding.charactersRV.visibility = View.VISIBLE
            }
            mAdapter.submitList(page)
        }
        collectSharedFlow(viewModel.uiCategoryFlow) {
            // The localized "All characters" label is passed with each category list to build the
            // chip row.
            mCategoriesAdapter.refresh(getString(R.string.All_characters), it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    /**
     * Only defers to the interface's default behaviour.
     */
    override fun onSingleCategorySelected(category: UICharactersCategory) {
        super.onSingleCategorySelected(category)
    }

    override fun onCategoryClick(selectedCategories: List<String>) {
        viewModel.selectCategories(selectedCategories)
    }

    /**
     * The details screen receives the character's uuid under the key KEY_CHARACTER_UUID.
     */
    override fun onCharacterClick(character: UICharacter) {
        val bundle = bundleOf(
            "KEY_CHARACTER_UUID" to character.uuid
        )
        navigateTo(
            R.id.charactersSearchFragment,
            R.id.action_charactersSearchFragment_to_characterDetailsFragment,
            bundle
        )
    }

    /**
     * Left empty; the adapter is built with needToShowContextMenu = true, so card menus go through
     * showContextMenu instead.
     */
    override fun showCharacterMenu(character: UICharacter) {}
    override fun likeClick(item: UICharacter) = viewModel.like(item)

    override fun showContextMenu(
        view: View,
        item: UICharacter,
    ) {
        // The popup needs a live context and view, so nothing is shown once the fragment is
        // detached or its view is destroyed.
        if (_binding == null || !isAdded) return
        CharactersFeedPopupBuilder.showCharacterContextPopup(requireContext(), view, {
            // Sharing does nothing for a character without a uuid.
            item.uuid?.let {
                shareContent(YoUtils.buildCharacterShareUrl(it))
            }
        }, {
            hideCharacter(item)
        }, { showAllReportReasonsDialog(item) })
    }

    private fun hideCharacter(character: UICharacter) {
        if (_binding == null || !isAdded) return
        DialogBuilder.showCharacterHideDialog(requireContext(), object : IDialogListener {
            // The view model and the adapter are both updated, so the card leaves the grid at once
            // rather than waiting for a reload.
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                viewModel.hideCharacter(character)
                mAdapter.hideCharacter(character)
            }

            override fun onDialogDismissed() {}
        })
    }

    /**
     * The reasons and title come from ReportsLocalManager for the character subject. Both
     * callbacks show the "report sent" toast before calling the view model, so the toast does not
     * depend on how the report request ends.
     */
    private fun showAllReportReasonsDialog(character: UICharacter) {
        SelectableDialog.buildReportDialog(
            requireContext(), object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(character.uuid, item.identifierAsString)
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    super.selectWithInfo(item, additionalInfo)
                    getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(
                        character.uuid,
                        item.identifierAsString,
                        additionalInfo
                    )
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    /**
     * Saving happens in onPause, before onDestroyView, while both adapters still exist. The view
     * model outlives the view, so the next onViewCreated can restore these lists without new
     * requests.
     */
    override fun onPause() {
        super.onPause()
        val mutableList = mCategoriesAdapter.items
        viewModel.saveState(mutableList, mAdapter.items)
    }
}
