/*
 * Shows a paginated notification list with two tabs and a horizontal category filter row, while
 * NotificationsViewModel does the loading, filtering and state saving. Tab and category choices
 * are passed to the view model, which sends pages back through uiStateFlow and errors through
 * uiErrorFlow; either one stops the refresh spinner. On start the fragment either requests a fresh
 * load or restores the items the view model kept at the last onPause, then reselects the stored
 * tab. Taps on a profile, post or character navigate to that screen with the item's UUID in a
 * bundle.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentNotificationsBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CategoriesAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICategoriesListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class NotificationsFragment : Fragment(), INotificationAdapterListener, ICategoriesListener {

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so it may only be read after
     * onCreateView has run.
     */
    private val binding get() = _binding!!
    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var mAdapter: NotificationAdapter
    private lateinit var mCategoriesAdapter: CategoriesAdapter

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { navigateBack() }
        val tabLayout = binding.filters.tabLayout
        with(tabLayout) {
            // Each tab's tag holds its UINotificationsTab value, and the order matters: index 0 is
            // INTERACTIONS and index 1 is SYSTEM, which the tab restore in launchOnStart relies
            // on.
            addTab(newTab().setText(R.string.Interactions).setTag(UINotificationsTab.INTERACTIONS))
            addTab(newTab().setText(R.string.System).setTag(UINotificationsTab.SYSTEM))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only a tab whose tag is a UINotificationsTab reaches the view model; a null tab
                // or any other tag is ignored.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.tag as? UINotificationsTab)?.let { viewModel.onNotificationTabSelected(it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Reselecting the current tab does nothing, so it does not trigger a reload.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Shows the spinner before the first load. It is cleared when a page arrives in
        // processNotificationPage, an error arrives in showRestError, or saved items are restored.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        mAdapter = NotificationAdapter(arrayListOf(), this)
        binding.notificationsRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.notificationsRV.addOnScrollListener(PaginatedScrollListener(object :
            YoPaginationListener {
            override fun loadMore() {
                // Skips the request while the view model reports canMakeQuery as false, so
                // scrolling near the end does not start another page load then.
                if (!viewModel.canMakeQuery) return
                viewModel.loadMore()
            }
        }))

        mCategoriesAdapter =
            CategoriesAdapter(arrayListOf(), this, lifecycleScope, true, true)
        binding.filters.filtersRV.apply {
            adapter = mCategoriesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // An empty allItems means nothing was saved, so a fresh load is requested; otherwise the
        // saved list is shown without a network call and the spinner turned on in onViewCreated is
        // cleared here.
        launchOnStart {
            if (viewModel.allItems.isEmpty()) {
                viewModel.refresh()
            } else {
                binding.refreshLayout.isRefreshing = false
                mAdapter.submitSavedState(viewModel.allItems)
                checkEmptyState(viewModel.allItems.isEmpty())
            }

            // The filter row is rebuilt from the view model's category list on every start.
            mCategoriesAdapter.refresh(null, viewModel.getCategoryList())
            // Adding the first tab already selects it before the listener exists, so selecting
            // INTERACTIONS again only reaches the empty onTabReselected, while selecting SYSTEM
            // fires onTabSelected and informs the view model; any other selectedTab value leaves
            // the current selection unchanged.
            when (viewModel.selectedTab) {
                UINotificationsTab.INTERACTIONS -> tabLayout.selectTab(
                    tabLayout.getTabAt(0)
                )
                UINotificationsTab.SYSTEM -> tabLayout.selectTab(
                    tabLayout.getTabAt(1)
                )
                else -> {}
            }
        }

        collectSharedFlow(viewModel.uiStateFlow) { processNotificationPage(it) }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }
    }

    private fun processNotificationPage(page: UIPaginatedPage<UINotification>) {
        binding.refreshLayout.isRefreshing = false
        // The empty message belongs only to an empty first page; for example, firstPage false with
        // no items gives isEmpty false, so the text is hidden and the page is still submitted.
        val isEmpty = page.firstPage && page.items.isEmpty()

        if (isEmpty) {
            checkEmptyState(true)
            mAdapter.submitList(page)
        } else if (!isEmpty) {
            mAdapter.submitList(page)
            checkEmptyState(false)
        }
    }

    private fun checkEmptyState(isEmpty: Boolean) {
        binding.emptyStateText.isVisible = isEmpty
    }

    private fun showRestError(uiError: UIError) {
        binding.refreshLayout.isRefreshing = false
        // Dismissing the dialog changes nothing else, and the list keeps whatever it showed
        // before.
        DialogBuilder.showRestErrorDialog(requireContext(), uiError, object : IDialogListener {
            override fun onDialogDismissed() {}
        })
    }

    override fun onPause() {
        super.onPause()
        // Stores the adapter's current items so the next launchOnStart can restore them instead of
        // reloading.
        viewModel.saveState(mAdapter.items)
    }

    override fun onProfileClick(userUUID: String) {
        val bundle = bundleOf("KEY_USER_UUID" to userUUID)
        // The profile screen also receives "notification" under KEY_DESTINATION_UUID alongside the
        // user UUID.
        bundle.putString("KEY_DESTINATION_UUID", "notification")
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_userProfileFragment,
            bundle
        )
    }

    override fun onPostClick(postUUID: String) {
        val bundle = bundleOf("KEY_POST_UUID" to postUUID)
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_postDetailsFragment,
            bundle
        )
    }

    override fun onCharacterClick(characterUUID: String) {
        val bundle = bundleOf("KEY_CHARACTER_UUID" to characterUUID)
        navigateTo(
            R.id.notificationsFragment,
            R.id.action_notificationsFragment_to_characterDetailsFragment,
            bundle
        )
    }

    override fun onSingleCategorySelected(category: UICharactersCategory) {
        super.onSingleCategorySelected(category)
        // The spinner stays on until the filtered page reaches processNotificationPage or an error
        // reaches showRestError.
        binding.refreshLayout.isRefreshing = true
        viewModel.onNotificationCategoryChanged(category)
    }

    /**
     * Multi-category clicks are ignored here; this screen reacts only through
     * onSingleCategorySelected.
     */
    override fun onCategoryClick(selectedCategories: List<String>) {}
}
