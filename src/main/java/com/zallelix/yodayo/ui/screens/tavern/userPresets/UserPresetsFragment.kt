/*
 * Shows the saved user presets for one chat in a full-screen bottom sheet, split into two tabs,
 * and lets the user select, create, edit or delete a preset and switch preset use on or off for
 * the chat. The chat UUID comes in through the fragment arguments and is read in onCreate.
 * onViewCreated wires the tabs, list, buttons and switch, then loads the presets through the view
 * model. Results, errors and switch-state changes come back on shared flows, which update the
 * adapter, the empty state and the switch. On dismissal, a parent CharacterChatFragment is asked
 * to refresh its chat data.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.databinding.FragmentUserPresetsBinding
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaCreationBuilder
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showRestError

class UserPresetsFragment: BottomSheetDialogFragment(), IUserPresetListener {

    companion object {

        /**
         * Bundle key for the chat UUID that newInstance writes and onCreate reads back.
         */
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_ACTIVE_PRESET_UUID = "KEY_ACTIVE_PRESET_UUID"

        @JvmStatic
        fun newInstance(chatUUID: String?): UserPresetsFragment {
            // The UUID travels in the arguments bundle rather than a field, so it is still present
            // when the fragment is recreated; a null UUID is stored as null.
            return UserPresetsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                }
            }
        }
    }

    private var _binding: FragmentUserPresetsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: UserPresetsAdapter

    private val viewModel: UserPresetsViewModel by viewModels()

    private var chatUUID: String? = null

    /**
     * Local copy of the switch state: it starts false, is flipped on each click and is overwritten
     * by uiPresetUsageUpdateFlow.
     */
    private var chatPresetEnabled: Boolean = false

    private var activePresetUUID: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Called in onStart because requireView throws until onCreateView has returned a view.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            chatUUID = args.getString(KEY_CHAT_UUID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPresetsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        // Each tab carries its UserPresetType as a tag, which onTabSelected reads back; MINE is
        // added first, so it sits at index 0.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(UserPresetType.MINE.tabName).setTag(UserPresetType.MINE))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(UserPresetType.AUTHOR.tabName).setTag(UserPresetType.AUTHOR))

        // The first tab is selected before the listener is attached, so no tab request fires here;
        // the first load comes from initPresets below.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab with no UserPresetType tag makes the handler return without a request.
                val type = when(tab?.tag) {
                    is UserPresetType -> (tab?.tag as? UserPresetType)
                    else -> null
                } ?: return
                viewModel.requestSavedPresets(chatUUID, type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // The adapter starts empty and is filled by processPresets.
        mAdapter = UserPresetsAdapter(items = arrayListOf(), listener = this)
        binding.presetsRV.adapter = mAdapter
        binding.presetsRV.layoutManager = LinearLayoutManager(requireContext())

        binding.createPresetButton.setOnClickListener {
            createPreset()
        }

        binding.addBtn.setOnClickListener {
            createPreset()
        }

        binding.mSwitch.isChecked = chatPresetEnabled

        binding.mSwitch.setOnClickListener {
            processSwitchClick()
        }

        // The loading indicator is turned on before initPresets and turned off again by
        // processPresets or the error collector.
        launchOnStart {
            processLoadingState(true)
            viewModel.initPresets(chatUUID, true)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            processLoadingState(false)
            showRestError(error)
        }

        collectSharedFlow(viewModel.uiPresetsFlow) { presets ->
            processPresets(presets)
        }

        collectSharedFlow(viewModel.uiPresetUsageUpdateFlow) { isEnabled ->
            runIfSafe {
                chatPresetEnabled = isEnabled
                binding.mSwitch.isChecked = chatPresetEnabled
            }
        }

        collectSharedFlow(viewModel.uiChatPersonaUpdateFlow) { chatPersona ->

        }
    }

    /**
     * Repeats the initial load for callers outside the fragment.
     */
    fun refresh() {
        processLoadingState(true)
        viewModel.initPresets(chatUUID, true)
    }

    /**
     * Sends the opposite of the current state, then flips the local flag without waiting for a
     * reply: with chatPresetEnabled false, enableUserPreset(chatUUID, true) is called and the flag
     * becomes true.
     */
    private fun processSwitchClick() {
        when {
            chatPresetEnabled -> {
                viewModel.enableUserPreset(chatUUID, false)
            }
            !chatPresetEnabled -> {
                viewModel.enableUserPreset(chatUUID, true)
            }
        }
        chatPresetEnabled = !chatPresetEnabled
    }

    private fun processPresets(presets: ArrayList<UIUserPreset>) {
        processLoadingState(false)
        // Disabling the layout turns off its pull gesture, so it serves only as a loading
        // indicator.
        binding.refreshLayout.isEnabled = false
        mAdapter.refresh(presets)
        if (presets.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.presetsRV.visibility = View.INVISIBLE

            // With an empty list, the create button is shown on every tab except AUTHOR.
            if (viewModel.selectedPresetType == UserPresetType.AUTHOR) {
                binding.createPresetButton.visibility = View.GONE
            } else {
                binding.createPresetButton.visibility = View.VISIBLE
            }
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.presetsRV.visibility = View.VISIBLE
        }
    }

    override fun setupUserPreset(preset: UIUserPreset) {
        viewModel.selectPreset(chatUUID, preset)
    }

    override fun showPresetOptionDialog(anchorView: View, item: UIUserPreset) {
        // The first callback edits the preset and the second deletes it.
        UserPersonaCreationBuilder.showOptionPopupDialog(requireContext(), anchorView , {
            editPreset(item)
        }, {
            deletePreset(item)
        })
    }

    private fun deletePreset(preset: UIUserPreset) {
        // requireContext throws when the fragment is not added, so the dialog opens only while the
        // fragment is attached and its view exists.
        if (this@UserPresetsFragment.isAdded && _binding != null) {
            DialogBuilder.showDeletePresetConfirmationDialog(requireContext(), object : IDialogListener {
                override fun onDestructiveButtonClick() {
                    super.onDestructiveButtonClick()
                    // The row is removed from the adapter first so the list updates at once, and
                    // the view model is told afterwards.
                    mAdapter.removePreset(preset)
                    viewModel.removePreset(preset)
                }

                override fun onDialogDismissed() {

                }
            })
        }
    }

    private fun createPreset() {
        runIfSafe {
            // A new preset has no existing UUID, so null is passed.
            ChatSettingsFragment.newInstance(chatUUID, true, null).show(childFragmentManager, ChatSettingsFragment::class.simpleName)
        }
    }

    private fun editPreset(preset: UIUserPreset) {
        runIfSafe {
            // The preset is stored in TemporaryStorage before the settings sheet opens, and the
            // sheet also receives the preset's UUID.
            TemporaryStorage.saveCurrentChatPreset(preset)
            ChatSettingsFragment.newInstance(
                chatUUId = chatUUID,
                preset = true,
                presetUUID = preset.raw.uuid
            ).show(childFragmentManager, ChatSettingsFragment::class.simpleName)
        }
    }

    private fun processLoadingState(isLoading: Boolean) {
        binding.refreshLayout.isRefreshing = isLoading
        // The switch cannot be toggled while a load is in progress.
        binding.mSwitch.isEnabled = !isLoading
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a CharacterChatFragment parent is refreshed; any other parent is left alone.
        if (parentFragment is CharacterChatFragment) {
            val chatFragment = parentFragment as? CharacterChatFragment
            chatFragment?.refreshChatData()
        }
    }
}
