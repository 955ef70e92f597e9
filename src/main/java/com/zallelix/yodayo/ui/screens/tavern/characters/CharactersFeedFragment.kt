/*
 * Shows the tavern feed: a two-column grid of characters, a horizontal strip of recent chats and a
 * row of category filters, all fed by CharactersFeedViewModel. In onViewCreated the fragment wires
 * three adapters and their pagination listeners. A start-time block then either refills the
 * adapters from lists the view model saved in onPause or asks it for initial data. The view model
 * answers through shared flows for the full UI state, character pages, chat pages, errors, the
 * claim dialog and credit updates, and every collector clears the refresh spinner before updating
 * views. Liking, hiding, reporting, filtering and deleting chats go back to the view model, while
 * navigation passes string-keyed bundles to navigateTo.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharactersFeedBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.model.ActionType
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.needToShowCreditsPurchaseRemainder
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ChatsPreviewAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.IChatsPreviewListener
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class CharactersFeedFragment : Fragment(), ICharacterListener, IChatsPreviewListener,
    ICategoriesListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that can fire later check
     * it for null before touching views.
     */
    private var _binding: FragmentCharactersFeedBinding? = null
    /**
     * Throws when read outside that window, so use it only from code that runs while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: CharactersFeedViewModel by viewModels()

    /**
     * Visible within the module. It is assigned in onViewCreated and read in onPause and in the
     * title click handler, so it must not be touched before the view is created.
     */
    internal lateinit var mCharactersAdapter: CharactersAdapter
    private lateinit var mChatsAdapter: ChatsPreviewAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    private val likedSelected = true
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; dialog and popup callbacks that fire afterwards see null
        // and return early.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The single-argument inflate uses no parent and does not attach the root; the fragment
        // attaches the returned view itself.
        _binding = FragmentCharactersFeedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An enabled callback with an empty body, tied to this fragment's lifecycle, consumes
        // system back presses, so back does nothing on this screen while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {}
        binding.title.setOnClickListener {
            // Tapping the title scrolls the grid to the top and re-expands the app bar with
            // animation; nothing happens while the grid is empty.
            if (mCharactersAdapter.items.isNotEmpty()) {
                binding.charactersRV.scrollToPosition(0)
                binding.appBarLayout.setExpanded(true, true)
            }
        }
        // The spinner starts on and is turned off by the first emission of any collected flow
        // below, error emissions included.
        binding.refreshLayout.isRefreshing = true

        // Starts with an empty list; rows arrive later through submitList or submitSavedState. The
        // two boolean flags are passed to the adapter as they stand.
        mCharactersAdapter = CharactersAdapter(arrayListOf(), this, false, true)
        binding.charactersRV.apply {
            adapter = mCharactersAdapter
            // Two columns per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        binding.charactersRV.addOnScrollListener(
            PaginatedScrollListener(
                listener = object : YoPaginationListener {
                    override fun loadMore() {
                        // The view model decides through canMakeCharactersQuery whether another
                        // page may be requested; when it is false this scroll event is dropped,
                        // and a later scroll asks again.
                        if (!viewModel.canMakeCharactersQuery) {
                            return
                        }
                        viewModel.loadMoreCharacters()
                    }
                }
            )
        )

        mChatsAdapter = ChatsPreviewAdapter(arrayListOf(), this)
        binding.lastChats.chatsRV.apply {
            adapter = mChatsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.lastChats.chatsRV.addOnScrollListener(
            PaginatedScrollListener(
                listener = object : YoPaginationListener {
                    override fun loadMore() {
                        // Same gate as the character grid, using the chat-specific flag and
                        // loader.
                        if (!viewModel.canMakeChatsQuery) return

                        viewModel.loadMoreChats()
                    }
                }
            )
        )

        // Receives the fragment's lifecycleScope, not the view's.
        mCategoriesAdapter = CategoriesAdapter(arrayListOf(), this, lifecycleScope)
        binding.categories.categoriesRV.apply {
            adapter = mCategoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        binding.categories.categorySelector.setOnClickListener {
            showCategorySelectionDialog()
        }

        binding.categories.periodSelector.setOnClickListener {
            showIntervalSelectionDialog()
        }

        // Pull to refresh reloads both lists with the current filters; the resulting flow
        // emissions, or an error, stop the spinner.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.filterCharacters()
            viewModel.refreshChats()
        }

        binding.addCharacterBtn.setOnClickListener {
            navigateToCharacterCreation()
        }

        binding.categories.liked.setOnClickListener {
            // The toggle lives in the view model rather than the fragment, so it outlives view
            // recreation and is reapplied in the restore path below.
            viewModel.likedSelected = !viewModel.likedSelected

            // The button look is updated before the query so the category and period selectors are
            // already disabled while the liked filter is active.
            processLikeButtonState(viewModel.likedSelected)
            viewModel.filterCharacters()
        }

        binding.categories.search.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_charactersSearchFragment)
        }

        binding.charactersBtn.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_userCharactersFragment)
        }

        binding.lastChats.viewAll.setOnClickListener {
            navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_userChatsFragment)
        }

        binding.beansCount.setOnClickListener {
            showPurchaseScreen(viewSource = PurchaseSourceViewType.CREDITS_COUNT_VIEW)
        }

        binding.purchaseRemainder.setOnClickListener {
            showPurchaseScreen(viewSource = PurchaseSourceViewType.CREDITS_BANNER_VIEW)
        }

        // Chooses between restoring and loading: if the view model holds lists saved in onPause,
        // the adapters are refilled from them without a new query; otherwise getInitialData loads
        // everything and the result arrives through uiStateFlow.
        launchOnStart {
            binding.categories.search.visibility = View.VISIBLE
            // Preferences are re-read each time this block runs, so a recent-chats setting changed
            // elsewhere is picked up when this screen comes back.
            sharedPreferencesManager = SharedPreferencesManager(
                requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            )
            val savedPreferences = sharedPreferencesManager.getSavedPreferences()
            val showRecentChatsOnTavern = savedPreferences.showRecentChatsOnTavern
            // The section title follows the setting: Recent chats when recent chats are shown,
            // Chats otherwise.
            if (showRecentChatsOnTavern) {
                binding.lastChats.title.text = getString(R.string.Recent_chats)
            } else if (!showRecentChatsOnTavern) {
                binding.lastChats.title.text = getString(R.string.Chats)
            }

            val hasSavedState = viewModel.hasSavedState()
            if (hasSavedState) {
                processLikeButtonState(viewModel.likedSelected)
                // Like state is applied first so the selectors get the right enabled look, then
                // chats, categories and characters are refilled from the saved copies.
                mChatsAdapter.submitSavedState(viewModel.getSavedChats())
                mCategoriesAdapter.restore(viewModel.getSavedCategories())
                mCharactersAdapter.submitSavedState(viewModel.getSavedCharacters())
                val selectedCategory = viewModel.getSelectedCategory()
                binding.categories.categorySelector.setText(selectedCategory.first.title)
                binding.categories.periodSelector.setText(selectedCategory.second.title)
                // The period selector applies only to the TOP category, so it is hidden for every
                // other category.
                binding.categories.periodSelector.visibility = if (selectedCategory.first == UICategoryType.TOP) View.VISIBLE else View.GONE
                // Reads the saved chats again to pick between the placeholder and the list.
                processResentChatsState(viewModel.getSavedChats().isEmpty())
                binding.categoriesContainer.visibility = View.VISIBLE

                // Chats are reloaded only when TemporaryStorage marks them stale or the
                // recent-chats setting differs from the saved flag; for example, a saved flag of
                // false with the setting now true sets the flag to true and refreshes.
                if (TemporaryStorage.needToRefreshChats() || savedPreferences.showRecentChatsOnTavern != viewModel.shouldLoadRecentChats) {
                    viewModel.shouldLoadRecentChats = savedPreferences.showRecentChatsOnTavern
                    viewModel.refreshChats()
                }
                binding.beansCount.visibility = View.VISIBLE

                // When no credit info is cached, the counter is left unchanged.
                UserLocalManager.creditInfo?.let { updateCreditsCount(it) }
                if (binding.lastChatsLayout.isGone) {
                    binding.lastChatsLayout.visibility = View.VISIBLE
                }

            } else {
                // No saved state: the current recent-chats setting is passed so the view model
                // knows which chats to load.
                viewModel.getInitialData(savedPreferences.showRecentChatsOnTavern)
            }
        }

        collectSharedFlow(viewModel.uiStateFlow) { state ->
            binding.refreshLayout.isRefreshing = false
            processUIState(state)
        }

        collectSharedFlow(viewModel.uiCharactersFlow) { characters ->
            binding.refreshLayout.isRefreshing = false
            mCharactersAdapter.submitList(characters)
        }

        collectSharedFlow(viewModel.uiChatsFlow) { chats ->
            if (chats.firstPage && chats.items.isNotEmpty() && binding.lastChats.chatsRV.isGone) {
                processResentChatsState(false)
            }

            binding.refreshLayout.isRefreshing = false
            mChatsAdapter.submitList(chats)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            binding.refreshLayout.isRefreshing = false
            showRestError(error)
        }

        // Only opens the dialog; the guard inside showClaimDialog drops emissions that arrive
        // after the view is gone.
        collectSharedFlow(viewModel.uiClaimDialog) { creditsSummaryInfo ->
            showClaimDialog(creditsSummaryInfo)
        }

        collectSharedFlow(viewModel.uiCreditUpdateFlow) {
            updateCreditsCount(it)
        }

        // Asks for window insets to be dispatched again to the coordinator layout once the view
        // tree is set up.
        ViewCompat.requestApplyInsets(binding.mCoordinatorLayout)
    }

    /**
     * The primary button claims through the view model; the secondary opens the purchase screen,
     * but only if the view still exists when it is pressed.
     */
    private fun showClaimDialog(beansInfo: UICreditsSummaryInfo) {
        if (!isAdded || _binding == null) return

        val dialogListener = object : IDialogListener {
            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                viewModel.claimBeans()
            }

            override fun onSecondaryButtonClick() {
                super.onSecondaryButtonClick()
                if (!isAdded || _binding == null) return
                showPurchaseScreen(PurchaseSourceViewType.CLAIM_BEANS_VIEW)
            }

            override fun onDialogDismissed() {}
        }

        DialogBuilder.showClaimBeansDialog(beansInfo, requireContext(), dialogListener)
    }

    /**
     * With liked true, the liked button gets the bordered background and primary tint, and both
     * selectors fade to 0.6 alpha and are disabled so category and period cannot change under the
     * liked filter; false restores the default background, icon tint, full alpha and enabled
     * selectors.
     */
    private fun processLikeButtonState(liked: Boolean) {
        when {
            liked -> {
                binding.categories.liked.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_base_rounded_corners_with_border)
                binding.categories.liked.setTint(requireContext(), R.color.primary)
                binding.categories.categorySelector.alpha = 0.6f
                binding.categories.categorySelector.isEnabled = false
                binding.categories.periodSelector.alpha = 0.6f
                binding.categories.periodSelector.isEnabled = false
            }
            !liked -> {
                binding.categories.liked.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_default_with_icon_border)
                binding.categories.liked.setTint(requireContext(), R.color.icon_tint)
                binding.categories.categorySelector.alpha = 1f
                binding.categories.categorySelector.isEnabled = true
                binding.categories.periodSelector.alpha = 1f
                binding.categories.periodSelector.isEnabled = true
            }
        }
    }

    /**
     * Opens an interval popup anchored on the period selector; a pick updates the label and tells
     * the view model.
     */
    private fun showIntervalSelectionDialog() {
        if (!isAdded || _binding == null) return

        CharactersFeedPopupBuilder.showIntervalsPopup(
            context = requireContext(),
            anchorView = binding.categories.periodSelector,
            onSelected = callback@{ selectedInterval ->
                if (!isAdded || _binding == null) return@callback
                // Picking the interval already shown does nothing, so no second query is sent. The
                // check compares displayed text, so two intervals with the same title count as the
                // same.
                if (binding.categories.periodSelector.text.toString() == getString(selectedInterval.title)) return@callback
                binding.categories.periodSelector.setText(selectedInterval.title)
                viewModel.selectInterval(selectedInterval)
            }
        )
    }

    /**
     * Opens a category popup anchored on the category selector; a new pick updates the label and
     * tells the view model.
     */
    private fun showCategorySelectionDialog() {
        if (!isAdded || _binding == null) return

        CharactersFeedPopupBuilder.showCategoriesPopup(
            context = requireContext(),
            anchorView = binding.categories.categorySelector,
            onSelected = callback@{ selectedCategory ->
                if (!isAdded || _binding == null) return@callback
                // Visibility is set before the duplicate check, so it follows the chosen category
                // even when the selection is unchanged.
                binding.categories.periodSelector.visibility = if (selectedCategory == UICategoryType.TOP)
                    View.VISIBLE
                else
                    View.GONE
                if (binding.categories.categorySelector.text.toString() == getString(selectedCategory.title)) return@callback
                binding.categories.categorySelector.setText(selectedCategory.title)
                viewModel.selectCharactersCategory(selectedCategory)
            }
        )
    }

    /**
     * Applies a full state from the view model: fills all three adapters and labels the selectors
     * from the state's category and optional interval. A null interval leaves the previous period
     * label in place.
     */
    private fun processUIState(state: UICharactersFeedStructure) {
        if (binding.lastChatsLayout.isGone) binding.lastChatsLayout.visibility = View.VISIBLE
        mCharactersAdapter.submitList(state.charactersPage)
        mChatsAdapter.submitList(state.chatsPage)
        // The localized All characters label is handed to the adapter along with the categories.
        mCategoriesAdapter.refresh(requireContext().getString(R.string.All_characters), state.categories)
        binding.categories.categorySelector.setText(state.category.title)
        state.interval?.let { binding.categories.periodSelector.setText(it.title) }
        binding.categories.periodSelector.visibility = if (state.category == UICategoryType.TOP) View.VISIBLE else View.GONE
        binding.categoriesContainer.visibility = View.VISIBLE
        // An empty chat page shows the no-chats placeholder instead of the list.
        processResentChatsState(isEmpty = state.chatsPage.items.isEmpty())
    }

    /**
     * Switches between the no-chats placeholder and the chat list; exactly one of them is visible
     * afterwards.
     */
    private fun processResentChatsState(isEmpty: Boolean) {
        when {
            isEmpty -> {
                binding.lastChats.noChats.visibility = View.VISIBLE
                binding.lastChats.chatsRV.visibility = View.GONE
            }
            !isEmpty -> {
                binding.lastChats.noChats.visibility = View.GONE
                binding.lastChats.chatsRV.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens a popup on the add button with two choices: a character creation sheet built with
     * uuid, which is null by default, or a group-chat character selection sheet with
     * ActionType.CREATE. Both are shown in the child fragment manager with their class name as the
     * tag.
     */
    private fun navigateToCharacterCreation(uuid: String? = null) {
        if (_binding == null || !isAdded) return
        runIfSafe {
            CharactersFeedPopupBuilder.showCreationPopup(
                context = requireContext(),
                anchorView = binding.addCharacterBtn,
                createCharacter = {
                    CharacterCreationFragment.newInstance(uuid).show(
                        childFragmentManager,
                        CharacterCreationFragment::class.java.name
                    )
                },
                createGroupChat = {
                    CharacterSelectionFragment.newInstance(ActionType.CREATE, null, null).show(
                        childFragmentManager,
                        CharacterSelectionFragment::class.java.name
                    )
                }
            )
        }
    }

    override fun showCharacterMenu(character: UICharacter) {
    }

    /**
     * Passes only the character uuid under KEY_CHARACTER_UUID; a null uuid is put into the bundle
     * as is.
     */
    override fun onCharacterClick(character: UICharacter) {
        val args = bundleOf(
            "KEY_CHARACTER_UUID" to character.uuid,
        )
        navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_characterDetailsFragment, args)
    }

    override fun likeClick(item: UICharacter) {
        viewModel.like(item)
    }

    /**
     * In the context popup, share does nothing when the character has no uuid, hide asks for
     * confirmation first, and report opens the reason picker.
     */
    override fun showContextMenu(view: View, item: UICharacter) {
        if (_binding == null || !isAdded) return

        CharactersFeedPopupBuilder.showCharacterContextPopup(
            context = requireContext(),
            anchorView = view,
            share = {
                item.uuid?.let { uuid ->
                    shareContent(YoUtils.buildCharacterShareUrl(uuid))
                }
            },
            hide = {
                hideCharacter(item)
            },
            report = {
                showAllReportReasonsDialog(item)
            }
        )
    }

    /**
     * Hides only after the destructive button is pressed: the view model is told and the adapter
     * drops the row at once, without waiting on the view model. A null character does nothing.
     */
    private fun hideCharacter(character: UICharacter?) {
        if (_binding == null || !isAdded) return

        val listener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                character?.let {
                    viewModel.hideCharacter(it)
                    mCharactersAdapter.hideCharacter(it)
                }
            }

            override fun onDialogDismissed() {}
        }

        DialogBuilder.showCharacterHideDialog(requireContext(), listener)
    }

    /**
     * Offers the report reasons from ReportsLocalManager for the character subject. Both selection
     * paths show the sent toast before calling the view model, so the toast appears whatever the
     * report's outcome; selectWithInfo also forwards the typed additionalInfo.
     */
    private fun showAllReportReasonsDialog(character: UICharacter) {
        SelectableDialog.buildReportDialog(
            context = requireContext(),
            listener = object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(character.uuid, item.identifierAsString)
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    super.selectWithInfo(item, additionalInfo)
                    requireContext().getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                    viewModel.reportCharacter(character.uuid, item.identifierAsString, additionalInfo)
                }
            },
            items = ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            title = ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    /**
     * Opens the chat screen with the chat's uuid and name under the same keys that
     * navigateToNewChat uses.
     */
    override fun onChatClick(chat: UIChatPreview) {
        val chatArgs = bundleOf(
            "KEY_CHAT_UUID" to chat.uuid,
            "KEY_CHAT_NAME" to chat.name
        )
        navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_characterChatFragment, chatArgs)
    }

    override fun onChatLongClick(chat: UIChatPreview) {
        showDeleteChatConfirmationDialog(chat)
    }

    /**
     * Forwards every category name currently selected in the strip; the list may hold several
     * names.
     */
    override fun onCategoryClick(selectedCategories: List<String>) {
        viewModel.selectCategories(selectedCategories)
    }

    /**
     * Public entry point for opening a chat from outside this class; both values may be null and
     * go into the bundle as they are.
     */
    fun navigateToNewChat(chatUUID: String?, chatName: String?) {
        val chatArgs = bundleOf(
            "KEY_CHAT_UUID" to chatUUID,
            "KEY_CHAT_NAME" to chatName
        )
        navigateTo(R.id.charactersFeedFragment, R.id.action_charactersFeedFragment_to_characterChatFragment, chatArgs)
    }

    /**
     * After confirmation, the chat is removed from the adapter first, the whole recent-chats
     * section is hidden when none remain, and only then is the deletion sent to the view model.
     */
    private fun showDeleteChatConfirmationDialog(chat: UIChatPreview) {
        if (!isAdded || _binding == null) return

        val listener = object : IDialogListener {
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                if (!isAdded || _binding == null) return
                mChatsAdapter.deleteChat(chat)
                // When the last chat is removed, the whole section disappears rather than showing
                // the placeholder.
                _binding?.lastChatsLayout?.isVisible = mChatsAdapter.items.isNotEmpty()
                viewModel.deleteChat(chat.uuid)
            }

            override fun onDialogDismissed() {}
        }

        DialogBuilder.showDeleteChatConfirmationDialog(requireContext(), listener)
    }

    override fun onPause() {
        super.onPause()
        // Copies the current adapter lists into the view model on every pause; this is the state
        // hasSavedState finds later, which lets a return to this screen skip the initial load.
        viewModel.saveState(characters = mCharactersAdapter.items, chats = mChatsAdapter.items, categories = mCategoriesAdapter.items)
    }

    /**
     * Shows the credit total and toggles the purchase reminder banner from
     * needToShowCreditsPurchaseRemainder; for example, a summaryCount of 42 displays as 42.
     */
    private fun updateCreditsCount(creditsInfo: UICreditsSummaryInfo) {
        if (_binding == null || !isAdded) return

        binding.beansCount.visibility = View.VISIBLE
        binding.beansCount.text = creditsInfo.summaryCount.toString()

        if (creditsInfo.needToShowCreditsPurchaseRemainder) {
            binding.purchaseRemainder.visibility = View.VISIBLE
        } else {
            binding.purchaseRemainder.visibility = View.GONE
        }
    }

    /**
     * Public refresh from the cached credit info; does nothing when nothing is cached or the view
     * is gone.
     */
    fun updateCreditCount() {
        UserLocalManager.creditInfo?.let { updateCreditsCount(it) }
    }
}
