/*
 * Shows the user's own characters in a two-column grid, split by publish status into four tabs,
 * with pull-to-refresh and paging on scroll. Picking a tab, scrolling to the end or pulling to
 * refresh asks the view model for data. Results come back through `uiCharactersFlow` into the
 * adapter, and failures come back through `uiErrorFlow`. Both flows stop the refresh spinner. When
 * the screen pauses, the adapter's items are saved in the view model, and on start they are
 * restored instead of being fetched again.
 */
package com.zallelix.yodayo.ui.screens.tavern.userChaarcters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserCharactersBinding
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class UserCharactersFragment : Fragment(), ICharacterListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws.
     */
    private var _binding: FragmentUserCharactersBinding? = null
    private val binding get() = _binding!!
    private val viewModel: UserCharacterViewModel by viewModels()
    private lateinit var characterAdapter: CharactersAdapter

    override fun onDestroyView() {
        // Detaches the adapter, which holds this fragment as its listener, before the binding
        // reference is dropped.
        binding.charactersRV.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCharactersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty on every view creation; items arrive later from saved state or from the
        // flow.
        characterAdapter = CharactersAdapter(arrayListOf(), this)
        binding.charactersRV.apply {
            adapter = characterAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // The order of these tabs must match the positions 0–3 used by the restore step below.
        // Each tag carries the status that the listener reads.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.Public)
                .setTag(UserCharactersPublishStatus.PUBLIC)
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.Private)
                .setTag(UserCharactersPublishStatus.PRIVATE)
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.Draft)
                .setTag(UserCharactersPublishStatus.DRAFT)
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(R.string.Unlisted)
                .setTag(UserCharactersPublishStatus.UNLISTED)
        )
        // Attached after the tabs are added, so the automatic selection of the first added tab
        // does not fire a query.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val category = tab?.tag as? UserCharactersPublishStatus
                category?.let {
                    // The spinner is shown only when the category actually changes, for example
                    // PRIVATE picked while `lastCategory` is PUBLIC. The view model is still told
                    // about a same-category selection.
                    if (viewModel.lastCategory != category) {
                        binding.refreshLayout.isRefreshing = true
                    }
                    viewModel.selectCharacterCategory(category)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        })
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object :
            YoPaginationListener {
            override fun loadMore() {
                // Skips the page request when the view model reports that it cannot query now.
                if (!viewModel.canMakeQuery) return
                viewModel.getUserCharactersByCategory(refresh = false)
            }
        }))
        // Restore the last selected tab and cached list, or load the first page
        launchOnStart {
            // Selecting the tab that is already selected goes to onTabReselected, which does
            // nothing. Selecting any other tab runs onTabSelected with a category equal to
            // `lastCategory`, so no spinner is shown.
            when (viewModel.lastCategory) {
                UserCharactersPublishStatus.PUBLIC -> binding.tabLayout.getTabAt(0)?.select()
                UserCharactersPublishStatus.PRIVATE -> binding.tabLayout.getTabAt(1)?.select()
                UserCharactersPublishStatus.DRAFT -> binding.tabLayout.getTabAt(2)?.select()
                UserCharactersPublishStatus.UNLISTED -> binding.tabLayout.getTabAt(3)?.select()
                else -> Unit
            }
            // A saved list is put back into the adapter without a network call. Otherwise the
            // first page is loaded with the spinner showing.
            if (viewModel.hasSavedState()) {
                characterAdapter.submitSavedState(viewModel.restoreCharacters())
                setupEmptyPlaceholderState(characterAdapter.items.isEmpty())
            } else {
                binding.refreshLayout.isRefreshing = true
                viewModel.getUserCharactersByCategory(refresh = true)
            }
        }
        binding.backBtn.setOnClickListener { navigateBack() }
        // Single and double taps both open the creation sheet, so a fast double tap is treated as
        // one action.
        binding.addCharacterBtn.setSingleAndDoubleClickListener(
            { navigateToCharacterCreation() },
            { navigateToCharacterCreation() }
        )
        binding.createCharacterFromEmptyState.setSingleAndDoubleClickListener(
            { navigateToCharacterCreation() },
            { navigateToCharacterCreation() }
        )
        // Reloads from the first page; the indicator is turned off when either flow emits.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getUserCharactersByCategory(refresh = true)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiCharactersFlow) {
            binding.refreshLayout.isRefreshing = false
            // The placeholder appears only when the first page is empty, so an empty later page
            // keeps the rows already shown.
            if (it.firstPage && it.items.isEmpty()) {
                setupEmptyPlaceholderState(true)
            } else {
                setupEmptyPlaceholderState(false)
            }
            characterAdapter.submitList(it)
        }
    }

    /**
     * Reloads without turning on the refresh indicator.
     */
    fun refresh() {
        viewModel.getUserCharactersByCategory(refresh = true)
    }

    override fun showCharacterMenu(character: UICharacter) {
    }

    override fun onCharacterClick(character: UICharacter) {
        // Characters with a null uuid cannot be opened, so the click is ignored.
        character.uuid?.let {
            navigateToCharacterDetail(it)
        }
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    override fun showContextMenu(view: View, item: UICharacter) {
    }

    private fun setupEmptyPlaceholderState(show: Boolean) {
        binding.emptyLayout.isVisible = show
    }

    private fun navigateToCharacterDetail(characterUUID: String) {
        // The receiving screen has to read the uuid under this same key.
        val bundle = bundleOf("KEY_CHARACTER_UUID" to characterUUID)
        navigateTo(
            from = R.id.userCharactersFragment,
            to = R.id.action_userCharactersFragment_to_characterDetailsFragment,
            bundle = bundle
        )
    }

    /**
     * A null uuid is passed through to `newInstance`. The sheet is shown in the child fragment
     * manager under the class name as its tag.
     */
    private fun navigateToCharacterCreation(uuid: String? = null) {
        CharacterCreationFragment.newInstance(uuid)
            .show(childFragmentManager, CharacterCreationFragment::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        // Keeps the items currently shown so that the restore step in onViewCreated can reuse them
        // instead of fetching again.
        viewModel.saveState(characterAdapter.items)
    }
}
