/*
 * Presents a full-screen bottom sheet for choosing characters, either building a new group
 * selection (CREATE) or swapping one character of an existing chat (EDIT). newInstance packs the
 * action, chat id and character id into arguments, and onCreate reads them back before any view
 * exists. onViewCreated wires a paged character grid, a horizontal category strip, a delayed
 * search box and the filter buttons, then collects the view model's flows. The chosen characters
 * live in the shared GroupChatStorage object, so every page is checked against it before display,
 * and the tag view mirrors it. Closing goes through saveDismiss, or through dismisAndRefresh once
 * the view model reports a chat update, which also refreshes a GroupChatCreationFragment parent.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterSelectionBinding
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedViewModel
import com.zallelix.yodayo.ui.screens.tavern.characters.UICharactersFeedStructure
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatStorage
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showRestError
import kotlin.jvm.JvmStatic

/**
 * The fragment passes itself to both adapters as their click listener, so character and category
 * taps come back to the overrides at the end of this class.
 */
class CharacterSelectionFragment : BottomSheetDialogFragment(), ICharacterListener,
    ICategoriesListener {

    companion object {
        const val KEY_EDITABLE_CHARACTER_UUID = "KEY_EDITABLE_CHARACTER_UUID"
        const val KEY_EDITABLE_CHAT_UUID = "KEY_EDITABLE_CHAT_UUID"
        /**
         * The stored string differs from the constant's name, but newInstance and onCreate both
         * use the constant, so the two sides stay in step.
         */
        const val KEY_GROUP_CHAT_ACTION = "KEY_CHAT_ACTION"
        @JvmStatic
        fun newInstance(actionType: ActionType, chatUUID: String? = null, characterUUID : String? = null) =
            CharacterSelectionFragment().apply {
                // CREATE empties the shared storage before the fragment is shown, so a new
                // selection starts with no characters. Other actions keep whatever is already
                // stored.
                when(actionType){
                    ActionType.CREATE -> GroupChatStorage.clearStorage()
                    else -> {}
                }

                // A null chat or character id is stored as a null entry and comes back as null
                // from getString in onCreate.
                arguments = Bundle().apply {
                    putString(KEY_EDITABLE_CHAT_UUID, chatUUID)
                    putString(KEY_GROUP_CHAT_ACTION, actionType.name)
                    putString(KEY_EDITABLE_CHARACTER_UUID , characterUUID)
                }
            }
    }
    /**
     * viewModels() scopes the view model to this fragment, so paging and filter state last as long
     * as the fragment, not just its view.
     */
    private val viewModel: CharactersFeedViewModel by viewModels()
    private var _binding: FragmentCharacterSelectionBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Delayed callbacks below check _binding
     * before touching it.
     */
    private val binding get() = _binding!!
    private var action: ActionType = ActionType.CREATE
    private var chatUUID: String? = null
    private var characterUUID: String? = null

    private lateinit var mCharactersAdapter: CharactersAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    /**
     * True only for an edit that targets one character. For example, EDIT with id "x" gives true,
     * while EDIT with a null id or any CREATE gives false.
     */
    fun shouldReplaceCharacter() : Boolean {
        return action == ActionType.EDIT && characterUUID != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view goes away, because the fragment itself can outlive its
        // view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog and view both exist by onStart, so the full-screen sizing is applied here
        // rather than in onCreate.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chatUUID = it.getString(KEY_EDITABLE_CHAT_UUID)
            characterUUID = it.getString(KEY_EDITABLE_CHARACTER_UUID)
            // valueOf throws for a name that matches no ActionType, and the catch then falls back
            // to CREATE, the same as a missing key.
            action = try {
                ActionType.valueOf(it.getString(KEY_GROUP_CHAT_ACTION, ActionType.CREATE.name))
            } catch (e: Exception){
                e.printStackTrace()
                ActionType.CREATE
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharacterSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In EDIT the action button confirms a single pick, so its label changes. CREATE keeps the
        // layout's label.
        if(action == ActionType.EDIT){
            binding.actionBtn.text = getString(R.string.Pick)
        }

        binding.close.setOnClickListener {
            saveDismiss()
        }
        binding.selectedCharactersTagView.setTagViewType(TagViewType.HASHTAGS)

        mCharactersAdapter = CharactersAdapter(arrayListOf(), this)
        with(binding.charactersRV) {
            adapter = mCharactersAdapter
            layoutManager =
                GridLayoutManager(requireContext(), 2)
        }
        binding.charactersRV.addOnScrollListener(PaginatedScrollListener(object :
            YoPaginationListener {
            // Paging works only when the view model allows another query. An empty search box
            // pages the plain feed, and any other text pages the search results with scrolled =
            // true.
            override fun loadMore() {
                if (viewModel.canMakeCharactersQuery) {
                    val text = binding.searchView.text
                    if (text != null && text.isEmpty())
                        viewModel.loadMoreCharacters()
                    else viewModel.search(
                        categorySelected = false,
                        searchQuery = binding.searchView.text.toString(), scrolled = true
                    )
                }
            }
        }))

        binding.searchView.setHint(R.string.Who_would_you_like_to_invite)
        binding.searchView.addDelayedListener(object : ITextChangeListener {
            override fun onTextChanged(value: String) {
                // The delayed listener can fire after the view is destroyed, so it stops early
                // once the binding is gone.
                if(_binding == null) return
                // One-character input is ignored. For example, "a" does nothing, "ab" starts a
                // search, and clearing the box reloads the filtered feed.
                if (value.length >= 2 || value.isEmpty()) {
                    if (value.isEmpty()) {
                        viewModel.filterCharacters()
                    } else {
                        viewModel.search(false, binding.searchView.text.toString(), false)
                    }
                }
            }
        })

        mCategoriesAdapter = CategoriesAdapter(arrayListOf(), this, lifecycleScope)

        with(binding.categories.categoriesRV) {
            adapter = mCategoriesAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        binding.categories.categorySelector.setOnClickListener {
            showCategorySelectionDialog()
        }


        binding.categories.periodSelector.setOnClickListener {
            showIntervalSelectionDialog()
        }

        binding.categories.liked.setOnClickListener {
            // Flips the liked filter, restyles the filter buttons to match, and then reloads the
            // list with the new flag.
            viewModel.likedSelected = !viewModel.likedSelected
            processLikeButtonState(viewModel.likedSelected)
            viewModel.filterCharacters()
        }
        binding.actionBtn.setOnClickListener {
            processActionBtnClick()
        }
        binding.cancelBtn.setOnClickListener {
            saveDismiss()
        }

        // Requests the initial feed data with a false argument, passed as written.
        launchOnStart {
            viewModel.getInitialData(false)
        }

        collectSharedFlow(viewModel.uiLoaderFlow) {
            if (it) {
                binding.progress.visibility = View.VISIBLE
            } else {
                binding.progress.visibility = View.GONE
            }
        }

        collectSharedFlow(viewModel.uiChatUpdateFlow) {
            dismisAndRefresh()
        }

        // uiStateFlow and uiCharactersFlow both submit character pages. Each marks the items
        // against GroupChatStorage first, so selection marks appear on every page.
        collectSharedFlow(viewModel.uiStateFlow) {
            processUIState(it)
        }

        collectSharedFlow(viewModel.uiCharactersFlow) {
            it.items.forEach { uiCharacter ->
                GroupChatStorage.checkCharacter(characterUUID , uiCharacter)
            }

            mCharactersAdapter.submitList(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showRestError(it)
        }

        // Fills the tag view from storage, so a selection that existed before this sheet opened is
        // shown at once.
        updateTags()
    }

    fun saveDismiss(){
        // In EDIT the storage is asked to discard the switch for characterUUID before closing, so
        // a pick made in onCharacterClick is handed back to storage on cancel.
        if(action == ActionType.EDIT ){
            GroupChatStorage.discardCharacterSwitch(characterUUID)
        }
        dismiss()
    }

    private fun dismisAndRefresh() {
        // Only a GroupChatCreationFragment parent is refreshed. With any other parent, the sheet
        // just closes.
        val parent = parentFragment
        if(parent is GroupChatCreationFragment){
            parent.refreshState()
        }
        dismiss()
    }

    private fun updateTags() {
        binding.selectedCharactersTagView.addTags(GroupChatStorage.getTags())
    }

    private fun processActionBtnClick() {
        when(action){
            // CREATE opens the creation sheet as a child of this fragment, so that sheet's
            // parentFragment is this selection sheet.
            ActionType.CREATE -> GroupChatCreationFragment.newInstance().show(childFragmentManager,  GroupChatCreationFragment::class.simpleName )
            ActionType.EDIT -> {
                val parent = parentFragment
                if (parent is GroupChatCreationFragment) {
                    // With no chat id, the selection is applied only through the parent's refresh.
                    // With a chat id, updateChat runs, and the uiChatUpdateFlow collector then
                    // calls dismisAndRefresh. EDIT under any other parent type does nothing.
                    if(chatUUID == null){
                        parent.refreshState()
                        dismiss()
                    }else{
                        viewModel.updateChat(chatUUID!!)
                    }
                }
            }
            else -> {}
        }
    }

    private fun processUIState(state: UICharactersFeedStructure) {
        state.charactersPage.items.forEach { uiCharacter ->
            GroupChatStorage.checkCharacter(characterUUID , uiCharacter)
        }

        mCharactersAdapter.submitList(state.charactersPage)

        // The category strip receives the "All characters" label along with the categories from
        // the state.
        mCategoriesAdapter.refresh(
            requireContext().getString(R.string.All_characters), state.categories
        )

        binding.categories.categorySelector.setText(state.category.title)
        state.interval?.let {
            binding.categories.periodSelector.setText(it.title)
        }
        // The period selector appears only for the TOP category. The categories container is shown
        // once the first state arrives.
        binding.categories.periodSelector.visibility =
            if (state.category == UICategoryType.TOP) View.VISIBLE else View.GONE
        binding.categoriesContainer.visibility = View.VISIBLE
    }

    private fun processLikeButtonState(liked: Boolean) {
        // While liked is on, the category and period selectors are dimmed to 0.6 alpha and
        // disabled. Turning it off restores alpha 1 and enables them again.
        if (liked) {
            binding.categories.liked.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_base_rounded_corners_with_border)
            binding.categories.liked.setTint(requireContext(), R.color.primary)
            binding.categories.categorySelector.alpha = 0.6f
            binding.categories.categorySelector.isEnabled = false
            binding.categories.periodSelector.alpha = 0.6f
            binding.categories.periodSelector.isEnabled = false
        } else if (!liked) {
            binding.categories.liked.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_default_with_icon_border
                )
            binding.categories.liked.setTint(requireContext(), R.color.icon_tint)
            binding.categories.categorySelector.alpha = 1f
            binding.categories.categorySelector.isEnabled = true
            binding.categories.periodSelector.alpha = 1f
            binding.categories.periodSelector.isEnabled = true
        }
    }

    private fun showIntervalSelectionDialog() {
        // The check runs both before opening the popup and inside its callback, because the
        // selection can arrive after the fragment is detached or its view is destroyed.
        if(!isAdded || _binding == null) return
        val builder = binding.categories.periodSelector
        CharactersFeedPopupBuilder.showIntervalsPopup(requireContext(), builder) {
            if(!isAdded || _binding == null) return@showIntervalsPopup
            // Choosing the interval already shown on the button returns early, so no new query is
            // sent.
            if (binding.categories.periodSelector.text.toString() == getString(it.title)) return@showIntervalsPopup
            binding.categories.periodSelector.setText(it.title)
            viewModel.selectInterval(it)
        }
    }

    private fun showCategorySelectionDialog() {
        if(!isAdded || _binding == null) return
        val builder = binding.categories.categorySelector
        CharactersFeedPopupBuilder.showCategoriesPopup(requireContext(), builder) {
            if(!isAdded || _binding == null) return@showCategoriesPopup
            // Visibility is set before the same-category check, so reselecting the current
            // category still corrects the period selector.
            binding.categories.periodSelector.visibility =
                if (it == UICategoryType.TOP) View.VISIBLE else View.GONE
            if (binding.categories.categorySelector.text.toString() == getString(it.title)) return@showCategoriesPopup
            binding.categories.categorySelector.setText(it.title)
            viewModel.selectCharactersCategory(it)
        }
    }

    /**
     * Category taps go to the plain feed when the search box is empty, and to the search
     * otherwise. A null text also counts as a search.
     */
    override fun onCategoryClick(selectedCategories: List<String>) {
        if (_binding == null) return
        val text = binding.searchView.text
        val sameTags = (text != null && text.isEmpty())
        if (sameTags) {
            viewModel.selectCategories(selectedCategories)
        } else if (!sameTags)
            viewModel.selectCategoriesForSearch(selectedCategories)
    }


    override fun onCharacterClick(character: UICharacter) {
        if(action == ActionType.EDIT){
            // In EDIT, tapping an already selected character is ignored. Any other tap hands the
            // character to storage as the replacement for characterUUID and enables the action
            // button.
            if(character.selected) return
            GroupChatStorage.replaceCharacter(characterUUID, character)
            binding.actionBtn.isEnabled = true
        } else {
            // CREATE passes the tap to storage, and the button needs at least two selected
            // characters. For example, one selected leaves it disabled, and two enable it.
            GroupChatStorage.processCharactersClick(character)
            binding.actionBtn.isEnabled = GroupChatStorage.requestSelectedCharacters().size >= 2
        }

        // The tags are refreshed after each handled tap, so they follow the storage contents.
        updateTags()
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    /**
     * This sheet offers no character or context menus, so both handlers are left empty.
     */
    override fun showCharacterMenu(character: UICharacter) {
    }

    override fun showContextMenu(view: View, item: UICharacter) {
    }
}
