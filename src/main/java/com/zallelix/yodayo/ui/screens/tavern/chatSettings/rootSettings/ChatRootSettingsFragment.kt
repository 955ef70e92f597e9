/*
 * Shows a full-screen bottom sheet that lists the settings menu for one chat and hands the user's
 * choices to the hosting chat screen. `newInstance` packs the chat id, background visibility and
 * streaming flag into the arguments, and `onCreate` reads them back. Once the view exists, the
 * adapter is attached and the view model's settings and error flows are collected. Each time the
 * sheet starts, a load is requested that carries those three values. Taps are forwarded to the
 * parent `CharacterChatFragment` and then close the sheet, while switch toggles are forwarded and
 * leave it open.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentChatRootSettingsBinding
import com.zallelix.yodayo.ui.model.menu.UIChatMenuType
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

class ChatRootSettingsFragment : BottomSheetDialogFragment(), ISomeItemClickListener<ChatMenuItem> {
    private val viewModel: ChatRootSettingsViewModel by viewModels()
    private var _binding: FragmentChatRootSettingsBinding? = null
    /**
     * Non-null view of `_binding`; reading it before `onCreateView` assigns `_binding` throws a
     * `NullPointerException`.
     */
    private val binding: FragmentChatRootSettingsBinding get() = _binding!!
    private var chatUUID: String? = null
    private var backgroundVisibility = false
    private var streamingEnabled = false

    override fun onStart() {
        super.onStart()
        // Runs in `onStart` because `requireView` needs the view that `onCreateView` has already
        // built by then.
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the fields keep their defaults: a null chat id and both flags false.
        arguments?.let {
            chatUUID = it.getString(KEY_CHAT_UUID)
            backgroundVisibility = it.getBoolean(KEY_BACKGROUND_VISIBILITY)
            streamingEnabled = it.getBoolean(KEY_STREAMING_ENABLED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatRootSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.refreshBtn.setOnClickListener {
            loadSettings(true)
        }
        // The spinner is switched on before the load request, so it is already showing while the
        // view model works.
        launchOnStart {
            processLoadingState(true)
            loadSettings(true)
        }
        // `mAdapter` is `lateinit` and is assigned here, before the flow collectors below are
        // registered, so `processSettings` always finds it initialised.
        mAdapter = ChatMenuAdapter(ArrayList(), this)
        binding.settingsRV.adapter = mAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())
        // An error stops the spinner before showing the message, so the sheet does not stay stuck
        // in loading.
        collectSharedFlow(viewModel.uiErrorFlow) {
            processLoadingState(false)
            showRestError(it)
        }
        collectSharedFlow(viewModel.uiSettingsFlow) {
            processSettings(it)
        }
    }

    /**
     * Both callers pass `true` for `isRefresh`. A missing chat id is sent as an empty string
     * through `orEmpty()`.
     */
    private fun loadSettings(isRefresh: Boolean) {
        processLoadingState(true)
        viewModel.loadChatSettings(
            isRefresh,
            chatUUID.orEmpty(),
            streamingEnabled,
            backgroundVisibility
        )
    }

    private fun processSettings(settings: ArrayList<ChatMenuItem>) {
        mAdapter.refresh(settings)
        processLoadingState(false)
        // After the first list arrives, the refresh layout is disabled, so only the refresh button
        // can request another load.
        binding.refreshLayout.isEnabled = false
    }

    private lateinit var mAdapter: ChatMenuAdapter

    override fun onClick(item: ChatMenuItem) {
        // If the parent is not a `CharacterChatFragment`, the method returns here and the sheet is
        // not dismissed.
        val chatFragment = parentFragment as? CharacterChatFragment ?: return
        when (item) {
            ChatMenuItem.Divider -> TODO()
            ChatMenuItem.Spacer -> TODO()
            is ChatMenuItem.BaseMenuItem -> {
                when (item.menu.type) {
                    UIMenuType.CHAT_DELETE -> chatFragment.deleteChatWithConfirmation()
                    UIMenuType.CHAT_RESTART -> chatFragment.restartChat()
                    UIMenuType.CHAT_SHARE -> chatFragment.shareChatCharacter()
                    UIMenuType.CHAT_REPORT -> chatFragment.reportCharacter()
                    UIMenuType.CHAT_HIDE_BACKGROUND -> chatFragment.changeChatBackgroundVisibility(
                        View.GONE
                    )

                    UIMenuType.CHAT_SHOW_BACKGROUND -> chatFragment.changeChatBackgroundVisibility(
                        View.VISIBLE
                    )

                    UIMenuType.CHAT_VOICE_PRICES -> chatFragment.navigateToVoiceSettings()
                    UIMenuType.CREDIT_BALANCE -> chatFragment.navigateToBalance()
                    // Image settings open only when `ChatImageGenerationLocalManager` already
                    // holds a selected image type. With null, nothing opens, but the sheet still
                    // closes below.
                    UIMenuType.CHAT_IMAGE_GEN -> {
                        val type = ChatImageGenerationLocalManager.selectedImageType
                        if (type != null) {
                            chatFragment.navigateToImageSettingsFragment(type, true)
                        }
                    }

                    else -> {}
                }
            }

            is ChatMenuItem.ChatMenu -> {
                when (item.menu.menu) {
                    is UIChatMenuType.GeneralSettings -> chatFragment.showChatSettings()
                    is UIChatMenuType.Model -> chatFragment.showLLMModelSelectionDialog()
                    is UIChatMenuType.Presets -> chatFragment.showPresetSettings()
                    is UIChatMenuType.UserPersona -> chatFragment.showUserPersona()
                    is UIChatMenuType.MemoryBox -> chatFragment.showMemoryBoxDialog()
                }
            }
        }
        // Reached for every item once the parent check passes, including menu types that fall into
        // the empty `else` branch.
        dismiss()
    }

    /**
     * Unlike `onClick`, this does not dismiss, so the user can keep toggling. Only the streaming
     * switch is acted on, and its current value is passed to the chat screen.
     */
    override fun onSwitch(item: ChatMenuItem) {
        super.onSwitch(item)
        val chatFragment = parentFragment as? CharacterChatFragment ?: return
        when (item) {
            is ChatMenuItem.Divider -> {}
            is ChatMenuItem.Spacer -> {}
            is ChatMenuItem.BaseMenuItem -> {
                val menu = item.menu
                when (menu.type) {
                    UIMenuType.CHAT_LLM_STREAMING -> {
                        chatFragment.changeStreamingSettings(menu.switchValue.get())
                    }

                    else -> {}
                }
            }

            is ChatMenuItem.ChatMenu -> {}
        }
    }

    private fun processLoadingState(isLoading: Boolean) {
        // Drives the refresh layout's spinner; `true` shows it and `false` hides it.
        binding.refreshLayout.isRefreshing = isLoading
    }

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_BACKGROUND_VISIBILITY = "KEY_BACKGROUND_VISIBILITY"
        const val KEY_STREAMING_ENABLED = "KEY_STREAMING_ENABLED"

        /**
         * The values are stored in the arguments `Bundle` rather than in fields, so they survive
         * when the system recreates the fragment and `onCreate` reads them again.
         */
        @JvmStatic
        fun newInstance(
            chatUUID: String?,
            backgroundVisible: Boolean,
            streamingEnabled: Boolean
        ): ChatRootSettingsFragment {
            val fragment = ChatRootSettingsFragment()
            val args = Bundle()
            args.putString(KEY_CHAT_UUID, chatUUID)
            args.putBoolean(KEY_BACKGROUND_VISIBILITY, backgroundVisible)
            args.putBoolean(KEY_STREAMING_ENABLED, streamingEnabled)
            fragment.arguments = args
            return fragment
        }
    }
}
