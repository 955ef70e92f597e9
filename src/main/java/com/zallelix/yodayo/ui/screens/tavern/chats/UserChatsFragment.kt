/*
 * Shows the user's chat previews in a paginated list with two tabs, all chats and recent chats,
 * and stores the chosen tab as a preference. The stored preference sets the switch state before
 * the layout binds. On start, that state picks the view model's selected tab, and the view model
 * either loads chats or hands back a saved list for the adapter. Loaded chats arrive through the
 * view model's chats flow, which also stops the refresh spinner. On pause the adapter's items go
 * back to the view model, and a long press deletes a chat after confirmation.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserChatsBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISwitchType
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ChatsPreviewAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.IChatsPreviewListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class UserChatsFragment: Fragment(), IChatsPreviewListener {

    // ---------------------------------------------------------------------------------------------
    // Variables
    // ---------------------------------------------------------------------------------------------
    private val viewModel: UserChatsViewModel by viewModels()
    private var _binding: FragmentUserChatsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Holds the recent-chats flag that the layout binds to. It starts false and is overwritten
     * from preferences in onCreateView; both the switch and tab selection write to it.
     */
    private val recentChatsSwitchState = UISettingsSwitch(UISwitchType.RECENT_CHATS, false)

    private lateinit var mAdapter: ChatsPreviewAdapter
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; the delete dialog's
        // checks rely on this null.
        _binding = null
    }

    // ---------------------------------------------------------------------------------------------
    // Main Methods
    // ---------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Preferences are read before inflation so the bound state already holds the stored value
        // when the layout first binds.
        sharedPreferencesManager = SharedPreferencesManager(requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE))
        val segGroupPositionStartUp = sharedPreferencesManager.getSavedPreferences()
        recentChatsSwitchState.changeValue(segGroupPositionStartUp.showRecentChatsOnTavern)

        _binding = FragmentUserChatsBinding.inflate(layoutInflater)
        binding.state = recentChatsSwitchState

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back
        binding.back.setOnClickListener { navigateBack() }

        // Switcher
        binding.recentChatsSettings.visibility = View.GONE
        // Flips the flag and persists it without changing the selected tab; the stored value only
        // takes effect when the tab is chosen on the next start.
        binding.recentChats.mSwitch.setOnClickListener {
            val previousSetting = recentChatsSwitchState.switchValue.get()
            val recentChatsSetting = !previousSetting
            recentChatsSwitchState.changeValue(recentChatsSetting)

            when (recentChatsSetting) {
                true -> sharedPreferencesManager.setRecentChatInTavernByDefault()
                false -> {
                    if (previousSetting) {
                        sharedPreferencesManager.disableRecentChatInTavernByDefault()
                    }
                }
            }
        }

        // Tabs
        val tabLayout = binding.tabLayout
        with(tabLayout) {
            addTab(newTab().setText(UIChatTabType.ALL_CHATS.title).setTag(UIChatTabType.ALL_CHATS))
            addTab(newTab().setText(UIChatTabType.RECENT_CHATS.title).setTag(UIChatTabType.RECENT_CHATS))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Each tab carries its type as a tag; a tab without a UIChatTabType tag is
                    // ignored.
                    val type = tab?.tag as? UIChatTabType ?: return
                    viewModel.onChatsTabSelected(type)
                    // The spinner stays on until the chats flow emits. Each branch also rewrites
                    // the preference, so the last tab opened becomes the default next time.
                    binding.refreshLayout.isRefreshing = true
                    when (type) {
                        UIChatTabType.ALL_CHATS -> {
                            recentChatsSwitchState.changeValue(false)
                            sharedPreferencesManager.disableRecentChatInTavernByDefault()
                        }
                        UIChatTabType.RECENT_CHATS -> {
                            recentChatsSwitchState.changeValue(true)
                            sharedPreferencesManager.setRecentChatInTavernByDefault()
                        }
                        else -> {}
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Refresh chats
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshChats()
        }

        // RV
        mAdapter = ChatsPreviewAdapter(arrayListOf(), this, true)
        with(binding.chatsRV) {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(PaginatedScrollListener(object: YoPaginationListener {
                override fun loadMore() {
                    // A page is requested only when the view model reports that a query may be
                    // made; otherwise the scroll event is dropped.
                    if (viewModel.getCanMakeChatsQuery().not()) return
                    viewModel.loadMoreChats()
                }
            }))
        }

        launchOnStart {
            // The tab follows the flag: true gives RECENT_CHATS at index 1, false gives ALL_CHATS
            // at index 0.
            viewModel.selectedTab = when { // Select correct tab
                recentChatsSwitchState.switchValue.get() -> UIChatTabType.RECENT_CHATS
                else -> UIChatTabType.ALL_CHATS
            }

            if (viewModel.hasSavedState().not()) viewModel.refreshChats()
            else {
                binding.refreshLayout.isRefreshing = false
                mAdapter.submitSavedState(viewModel.getSavedChats())
            }

            // TabLayout auto-selects the first tab added, before the listener exists. Choosing
            // index 0 is therefore only a reselect, which is ignored. Index 1 fires onTabSelected,
            // which passes the type to the view model again and turns the spinner back on.
            when(viewModel.selectedTab) {
                UIChatTabType.ALL_CHATS -> tabLayout.selectTab(tabLayout.getTabAt(0))
                UIChatTabType.RECENT_CHATS -> tabLayout.selectTab(tabLayout.getTabAt(1))
                else -> {}
            }
        }

        // Chats
        collectSharedFlow(viewModel.uiChatsFlow) { uiChats ->
            binding.refreshLayout.isRefreshing = false
            // Each emission replaces the adapter's content rather than appending to it.
            mAdapter.submitList(uiChats)
        }

        // Fail
        collectSharedFlow(viewModel.uiErrorFlow) { yoError -> showRestError(yoError) }
    }

    // ---------------------------------------------------------------------------------------------
    // Chat Listener
    // ---------------------------------------------------------------------------------------------
    override fun onChatClick(chat: UIChatPreview) {
        // The target screen receives the chat's uuid and name in the argument bundle under these
        // keys.
        val args = bundleOf(
            "KEY_CHAT_UUID" to chat.uuid
        )
        args.putString("KEY_CHAT_NAME", chat.name)
        navigateTo(R.id.userChatsFragment, R.id.action_userChatsFragment_to_characterChatFragment, args)
    }

    override fun onChatLongClick(chat: UIChatPreview) {
        showDeleteChatConfirmationDialog(chat)
    }

    private fun showDeleteChatConfirmationDialog(chat: UIChatPreview) {
        // The dialog can outlive the view, so attachment and binding are checked here and again
        // when the button is pressed.
        if (isAdded.not() || _binding == null) return

        // Shared delete confirmation dialog
        DialogBuilder.showDeleteChatConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {} // No need for dismiss handling
            override fun onDestructiveButtonClick() {
                super.onDestructiveButtonClick()
                if (isAdded.not() || _binding == null) return // Check if still attached

                // The item leaves the list at once, before the view model's delete runs; the
                // adapter does not wait for that call's result.
                mAdapter.deleteChat(chat)
                viewModel.deleteChat(chat.uuid)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Saving here lets the next onStart reuse these items instead of querying again.
        viewModel.saveState(mAdapter.items)
    }
}
