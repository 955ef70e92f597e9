/*
 * Runs a chat screen: it shows the message list with the newest message at index 0, sends, edits,
 * continues and regenerates messages, and reacts to live socket events for text, audio, images and
 * ads. onViewCreated wires the buttons, starts the first load and collects the view model's flows,
 * and each flow hands its payload to a process or apply method that updates the adapter or the
 * input bar. Socket messages go through processWsChatEvent, which reads view-model state
 * (messageToRegenerate, messageToContinue and their UUIDs) to decide whether a message is new, a
 * regeneration variation or a continuation. While the adapter animates typing, incoming messages
 * wait in a queue and are replayed one at a time when it stops. Public methods such as
 * restartChat, deleteMessage and updateLLMPrice are entry points for the sheets and dialog
 * listeners this screen creates and hands itself to.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterChatBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoMessageVariation
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.chat.model.getUserPersonaUUID
import com.zallelix.yodayo.rest.api.chat.model.isGroupChat
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.services.events.WssChatMessageEvent
import com.zallelix.yodayo.services.ironSource.IronSourceEvent
import com.zallelix.yodayo.services.ironSource.IronSourceSharedViewModel
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.ads.AbotifyAdsFragment
import com.zallelix.yodayo.ui.ads.AbotifyStorage
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.PopupBuilder
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.ChatAudioStatus
import com.zallelix.yodayo.ui.model.chat.UIAdsContentType
import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIAdsSourceType
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenFragment
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentViewType
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.promo.SubscriptionPurchasePromo
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels.LLMModelDialog
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings.ChatRootSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.groupChat.GroupChatCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaFragment
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import com.zallelix.yodayo.yoUtils.*
import com.zallelix.yodayo.yoUtils.mediaPlayer.Base64StreamDataSourcePlayer
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import java.util.LinkedList
import java.util.Queue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IChatMessageListener so the adapter can report clicks, menu requests, variation
 * changes and typing animation state back to this screen.
 */
class CharacterChatFragment : Fragment(), IChatMessageListener {

    /**
     * Created in onViewCreated with an empty list; because the layout manager is reversed, item 0
     * is the newest message and is drawn at the bottom.
     */
    lateinit var mAdapter: ChatsAdapter
    /**
     * Null between onDestroyView and the next onCreateView; reading binding then throws, so
     * callbacks that can fire late check _binding or use safe calls.
     */
    internal var _binding: FragmentCharacterChatBinding? = null
    internal val binding get() = _binding!!
    /**
     * The lambda given at creation receives a bot message UUID and asks the adapter to stop the
     * audio indicator for it; the player is stopped and cleared in onDestroyView.
     */
    internal lateinit var streamPlayer: Base64StreamDataSourcePlayer
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Counts send-button taps; at exactly 10 an in-app review is requested, and since the counter
     * only grows, it is requested once per fragment instance.
     */
    private var sendingMessagesCount = 0

    internal val viewModel: CharacterChatViewModel by viewModels()
    private val ironSourceViewModel: IronSourceSharedViewModel by activityViewModels()
    /**
     * Read from arguments in onCreate and replaced when restartChatFlow emits a new chat; a null
     * value is passed on to the view model unchanged.
     */
    internal var chatUUID: String? = null
    private var chatName: String? = null
    /**
     * canSendMessages, credits and unlimitedChat are derived together in processRemainingCredits.
     */
    private var canSendMessages = true
    private var credits: Int = 0
    private var unlimitedChat: Boolean = false
    /**
     * FIFO of socket messages that arrived while the typing animation ran;
     * typingAnimationStateChanged replays one message per animation stop.
     */
    private val messagesPool: Queue<UIChatMessage> = LinkedList<UIChatMessage>()
    /**
     * Ads from the latest batch; each batch replaces what was left, and ads leave the queue one
     * per poll.
     */
    private val adsBuffer: Queue<UIAdsMessage> = LinkedList<UIAdsMessage>()
    /**
     * Set by the disconnect callback so that the next connect reloads messages only after a
     * recorded loss.
     */
    var connectionLost = false
    /**
     * While editMode is true, applyMessage edits editingMessage instead of sending a new message.
     */
    var editMode = false
    var editingMessage: UIChatMessage? = null
    /**
     * Mirrors the adapter's typing animation; while true, processWsChatEvent drops typing
     * indicators and pools every other message.
     */
    var _animating = false
    /**
     * When true, choosing an image type opens the settings sheet first; when false, generation
     * starts at once. Loaded from preferences and changed by enableImageGenerationScreen.
     */
    var showImageGenSettings = false

    /**
     * The isRegistered check is needed because onStart runs again after each stop while unregister
     * happens only in onDestroy, and EventBus rejects registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Stops the player and removes the insets listener set on the decor root in onViewCreated, so
     * neither outlives this view, then drops the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        streamPlayer.stopAndClear()
        activity?.window?.decorView?.rootView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onStart; events that arrive while no view exists are
        // filtered by the binding checks in the subscribers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read before any view exists, so chatUUID and chatName are ready for the
        // first load and the title.
        arguments?.let { args ->
            chatUUID = args.getString(KEY_CHAT_UUID, null)
            chatName = args.getString(KEY_CHAT_NAME, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here; the fragment manager adds the returned view
        // itself.
        _binding = FragmentCharacterChatBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built per view because onDestroyView stops and clears the previous player.
        streamPlayer = Base64StreamDataSourcePlayer(requireContext()) {  botMessageUUID ->
            mAdapter.stopAudioForMessage(botMessageUUID)
        }
        sharedPreferencesManager = SharedPreferencesManager(requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE))
        showImageGenSettings = sharedPreferencesManager.shouldShowChatImageSettings()
        // Falls back to the tavern menu title when no chat name argument was given.
        binding.title.text = chatName ?: getString(R.string.menu_tavern)
        // Registered with this fragment as lifecycle owner, so the back callback is removed
        // together with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }

        binding.nameLayout.setOnClickListener {
            navigateToChatInfoFragment(chatUUID)
        }

        // Shows progress and disables send and continue until socket events unlock them (the
        // Subscribe event, or an empty streaming or typing message).
        binding.progress.isVisible = true
        lockSendMessageLayout(true)
        binding.backBtn.setOnClickListener {
            navigateBack()
        }
        mAdapter = ChatsAdapter(ArrayList(), this)
        binding.chatRV.adapter = mAdapter
        // reverseLayout is true, so position 0 sits at the bottom and scrolling upward toward
        // older items is what reaches the pagination trigger.
        binding.chatRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true).apply {
            stackFromEnd = false
        }

        binding.chatRV.addOnScrollListener(
            PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    // loadMore is skipped while canMakeQuery is false.
                    if (!viewModel.canMakeQuery) return
                    viewModel.loadMore(chatUUID)
                }
            })
        )

        // sending messages
        binding.messageInput.continueBtn.setOnClickListener {
            // Shares applyMessage with send; with empty input and a visible continue button it
            // continues the newest message instead of sending text.
            applyMessage()
        }

        binding.messageInput.sendBtn.setOnClickListener {
            applyMessage()
            // The count rises on every tap, including taps that applyMessage ignores, so the
            // review prompt follows the tenth tap rather than the tenth message sent.
            sendingMessagesCount++
            if (sendingMessagesCount == 10) {
                requireActivity().launchInAppReview()
            }
        }
        binding.messageInput.edit.cancelEditingBtn.setOnClickListener {
            cancelEditing()
        }
        binding.menuBtn.setOnClickListener {
            showChatOptionMenu()
        }
        binding.messageInput.llmSelectionsBtn.setOnClickListener {
            // Chats using the creator's preset open preset settings; other chats pick an LLM model
            // from llmSettings.
            if (viewModel.currentChat?.use_creator_preset == true) {
                showPresetSettings()
            } else {
                showLLMModelSelectionDialog()
            }
        }
        binding.messageInput.regenerate.setOnClickListener {
            regenerateGroupChatMessages()
        }
        binding.messageInput.voiceBtn.setOnClickListener {
            navigateToVoiceSettings()
        }
        binding.messageInput.imageBtn.setOnClickListener {
            navigateToImageTypeSelection()
        }
        // The saved streaming choice is handed to the view model before the first load starts.
        viewModel.streamingEnabledByUser = sharedPreferencesManager.getStreamingSettings()
        // Subscribers never see the pro member button.
        binding.proMemberBtn.isGone = UserLocalManager.haveSubscription()
        binding.proMemberBtn.setOnClickListener {
            navigateToPurchases()
        }

        launchOnStart {
            // First load of messages; connectivity recovery and reloadChat trigger later loads.
            viewModel.getMessages(chatUUID)
        }

        // collect flows
        collectSharedFlow(viewModel.uiChatMessagesFlow) {
            processChatPage(it)
        }

        collectSharedFlow(viewModel.backgroundImagesFlow) { bg ->
            setupBackgroundImages(bg)
        }

        collectSharedFlow(viewModel.chatSettingsFlow) {
            applyChatSettings(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            if (error.notFound()) {
                navigateBack()
                return@collectSharedFlow
            }
            showRestError(error)
            _binding?.progress?.isGone = true
        }

        collectSharedFlow(viewModel.wsChatEventFlow) { message ->
            processWsChatEvent(message)
        }

        collectSharedFlow(viewModel.wsStatusFlow) { state ->
            processWsStatusEvent(state)
        }

        collectSharedFlow(viewModel.updateMessagesFlow) { message ->
           if (_binding == null || !isAdded) return@collectSharedFlow
           mAdapter.updateMessage(message)
        }

        collectSharedFlow(viewModel.messageFlow) { message ->
            if (_binding == null || !isAdded) return@collectSharedFlow
            // A new message makes the chat non-empty, so the empty-chat hint is hidden before the
            // message goes to index 0 and the list scrolls to it.
            binding.info.isGone = true
            mAdapter.submitFirst(message)
            scrollToFirstPosition()
        }

        collectSharedFlow(viewModel.deleteMessagesFlow) { items ->
            if (_binding == null || !isAdded) return@collectSharedFlow
            mAdapter.removeItems(items)
        }

        collectSharedFlow(viewModel.restartChatFlow) { chatUUID ->
            arguments?.let { args ->
                this.chatUUID = chatUUID
                args.putString(KEY_CHAT_UUID, chatUUID)
            }
        }

        collectSharedFlow(viewModel.deleteChatFlow) {
            navigateBack()
        }

        collectSharedFlow(viewModel.uiRemainingCredits) { credits ->
            processRemainingCredits(credits)
        }

        collectSharedFlow(viewModel.uiChatImageState) { state ->
            processImageChatUIState(state)
        }

        observeNetworkConnectivity(
            onConnected = {
                if (connectionLost) {
                    // Reloads and re-enables message actions only after a recorded loss, so a
                    // connected callback without a prior disconnect does not load twice.
                    viewModel.getMessages(chatUUID)
                    connectionLost = false
                    if (_binding != null && isAdded) {
                        mAdapter.enableActions(true)
                    }
                }
            },
            onDisconnected = {
                connectionLost = true
                lockSendMessageLayout(true)
                if (_binding != null && isAdded) {
                    // Actions and sending are disabled while offline; sending stays locked until a
                    // socket event unlocks it.
                    mAdapter.enableActions(false)
                }
            }
        )

        binding.messageInput.messageEditField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every text change re-decides whether continue or send is shown, since continue
                // needs an empty input.
                shouldCheckContinueButtonState()
            }
        })

        // Moves the input bar above the keyboard by animating its bottom padding, for example with
        // an IME inset of 900 px and a system bar inset of 48 px the padding animates to 852 px,
        // and when the keyboard hides it animates back to 56.px.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView) { _, insets ->
            val defaultBottomInset =
                56.px.toInt()
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val baseNavInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The system bar inset is subtracted because the IME inset already includes the area
            // under the navigation bar.
            val keyboardHeight = imeInset.bottom - baseNavInset.bottom
            _binding?.messageInputLayout?.let { messageInputLayout ->
                // Определяем начальное и конечное значение анимации
                val startPadding = messageInputLayout.paddingBottom
                val endPadding =
                    if (imeVisible) keyboardHeight else defaultBottomInset

                // The animation starts from the current padding, so repeated insets passes
                // continue from wherever the padding was last set.
                ValueAnimator.ofInt(startPadding, endPadding).apply {
                    duration = 200
                    addUpdateListener { animation ->
                        val currentPadding = animation.animatedValue as Int
                        messageInputLayout.setPadding(0, 0, 0, currentPadding)
                    }
                    start()
                }
            }
            // Returning CONSUMED stops the insets from being dispatched further to child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun navigateToImageTypeSelection() {
        runIfSafe {
            // Image types are read synchronously, and the popup is anchored to the image button;
            // the chosen type goes through navigateToImageSettingsFragment.
            val imagesTypes = viewModel.getImagesTypesSync()
            PopupBuilder.showImageTypeSelectionPopup(requireContext(), binding.messageInput.imageBtn, imagesTypes) { imageType: YoChatImageType ->
                navigateToImageSettingsFragment(imageType)
            }
        }
    }

    /**
     * ignoreUserSettings forces the settings sheet even when the user turned it off; otherwise
     * generation starts directly and the image button is replaced by a progress indicator until
     * processImageChatUIState updates it.
     */
    fun navigateToImageSettingsFragment(selectedImageType: YoChatImageType, ignoreUserSettings: Boolean = false) {
        if (ignoreUserSettings || showImageGenSettings) {
            ChatImageGenerationSettings
                .newInstance(viewModel.currentChat?.uuid, selectedImageType.identifierAsString)
                .show(childFragmentManager, ChatImageGenerationSettings::class.simpleName)
            return
        }
        binding.messageInput.imageProgress.isVisible = true
        binding.messageInput.imageBtn.isInvisible = true
        viewModel.generateImageAndLoadSettings(viewModel.currentChat?.uuid, selectedImageType)
    }

    fun showLLMModelSelectionDialog() {
        runIfSafe {
            // No dialog is shown while llmSettings has not been loaded.
            val chatMetadata = viewModel.llmSettings ?: return@runIfSafe
            LLMModelDialog.show(requireContext(), chatMetadata) { selectedModel ->
                viewModel.applyLLMModel(chatUUID, selectedModel)
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by onCreate and the restartChatFlow collector, which rewrites
         * KEY_CHAT_UUID.
         */
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"
        const val KEY_CHAT_NAME = "KEY_CHAT_NAME"
    }

    /**
     * Pages arrive in order through the adapter's submitList; only the first page jumps, without
     * animation, to the newest message at position 0.
     */
    private fun processChatPage(page: UIPaginatedPage<UIChatMessage>) {
        if (_binding == null || !isAdded) return
        mAdapter.submitList(page)
        if (page.firstPage) scrollToFirstPosition(false)
        // The empty-chat hint shows only on a first page with fewer than 2 items, for example 0 or
        // 1 items shows it and 2 items hides it; later pages always hide it.
        if (page.firstPage && page.items.size < 2) {
            binding.info.isVisible = true
        } else {
            binding.info.isGone = true
        }
        _binding?.progress?.isGone = true
    }

    fun reloadChat() {
        // Unlike the first load, this passes true as the second argument to getMessages.
        viewModel.getMessages(chatUUID, true)
    }

    private fun navigateToChatInfoFragment(chatUUID: String?) {
        GroupChatCreationFragment
            .newInstance(chatUUID)
            .show(childFragmentManager, GroupChatCreationFragment::class.simpleName)
    }

    private fun showTavernChargeBeansDialog() {
        if (!isAdded || _binding == null) return
        // Dismissing the dialog records in preferences that it was shown; the primary button opens
        // a web page in the browser.
        DialogBuilder.showTavernBeansChargeInfoDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {
                sharedPreferencesManager.tavernBeansDialogIsShown()
            }

            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                "https://shop.example/buy/".asUri()?.openInBrowser(requireContext())
            }
        })
    }

    /**
     * Null remaining credits count as 0 and a null unlimited flag as false.
     */
    private fun processRemainingCredits(credits: YoCreditsData) {
        this.credits = credits.remaining_credits ?: 0
        unlimitedChat = credits.has_unlimited_chatting ?: false
        val messagePrice = viewModel.getMessagePrice()
        // A price of 0 always allows sending; otherwise unlimited chatting or enough credits does,
        // for example price 5 with 3 credits and no unlimited flag gives false, and with 5 credits
        // gives true.
        canSendMessages = if (messagePrice == 0) {
            // chat for free, all ok
            true
        } else {
            // else check unlimited chat or credits count
            unlimitedChat || this.credits >= messagePrice
        }
    }

    private fun applyChatSettings(chat: YoChatPreview) {
        val modelName = if (chat.use_creator_preset ?: false) {
            chat.character_config?.name
        } else {
            viewModel.llmSettings?.displayName
        }
        // The safe cast falls back to "-" when the name is null or not a String.
        binding.messageInput.llmSelectionsBtn.text = modelName as? String ?: "-"
        mAdapter.isGroupChat(chat.isGroupChat)
        // Non-group chats hide the actions row that holds group regeneration;
        // shouldCheckRegenerationButtonState may show it again later.
        if(!chat.isGroupChat && !chat.isGroupChat) {
            binding.messageInput.actionsLayout.isGone = true
        }
    }

    private fun setupBackgroundImages(bg: Pair<String?, String?>) {
        binding.background.setContentForChat(bg.first, bg.second)
    }

    /**
     * Locks or unlocks send and continue together; the text field itself stays editable.
     */
    private fun lockSendMessageLayout(lock: Boolean) {
        binding.messageInput.sendBtn.isEnabled = !lock
        binding.messageInput.continueBtn.isEnabled = !lock
    }

    private fun applyMessage() {
        val message = binding.messageInput.messageEditField.text
        // Blank input, including whitespace only, means continue: only with a visible continue
        // button is the newest item sent for continuation, and its running audio stopped.
        if (message.isNullOrEmpty() || message.isBlank() || message.trim().isEmpty()) {
            // user have a chance to continue last bot message
            if (binding.messageInput.continueBtn.isVisible) {
                val messageForContinue = mAdapter.items.firstOrNull()
                messageForContinue?.let {
                    lockSendMessageLayout(true)
                    viewModel.continueMessage(chatUUID, messageForContinue)
                    streamPlayer.stopAndClear()
                }
            }
            return
        }

        // Trimmed before use, so "  hi " is sent or edited as "hi".
        val messageContent = message.trim().toString()
        if (editMode) {
            // editMode is cleared first; cancelEditing then resets the rest of the edit UI, and
            // this path does not lock the send buttons.
            editMode = false
            editingMessage?.let {
                viewModel.editMessage(it, YoEditChatMessageRequest(messageContent))
                streamPlayer.stopAndClear()
            }
            cancelEditing()
        } else if (!editMode) {
            // Sending locks the buttons until a socket event unlocks them, and the input is
            // cleared only on this path.
            lockSendMessageLayout(true)
            viewModel.sendMessage(chatUUID, messageContent)
            binding.messageInput.messageEditField.text?.clear()
        }
    }

    private fun showNotEnoughBeansDialog() {
        // The primary button opens the purchase screen with the dialog as source; the secondary
        // one opens a web page.
        DialogBuilder.showNotEnoughBeansDialog(requireContext(), object : IDialogListener {
            override fun onDialogDismissed() {}

            override fun onPrimaryButtonClick() {
                super.onPrimaryButtonClick()
                showPurchaseScreen(PurchaseSourceViewType.DIALOG_VIEW)
            }

            override fun onSecondaryButtonClick() {
                super.onSecondaryButtonClick()
                "https://shop.example/buy/#faq".asUri()?.openInBrowser(requireContext())
            }
        })
    }

    private fun processWsStatusEvent(state: WebSocketEvent) {
        // Every socket state locks sending; Connected also subscribes to the chat, and the input
        // stays locked until a chat event in processWsChatEvent unlocks it.
        when(state) {
            is WebSocketEvent.Connected -> {
                binding.connectionStatus.setText(R.string.Subscribe_to_messages)
                lockSendMessageLayout(true)
                viewModel.subscribeToChat(chatUUID)
            }
            is WebSocketEvent.Disconnected -> {
                binding.connectionStatus.setText(R.string.Disconnected)
                lockSendMessageLayout(true)
            }
            is WebSocketEvent.Error -> {
                binding.connectionStatus.setText(R.string.Connection_error)
                lockSendMessageLayout(true)
            }
            is WebSocketEvent.Reconnecting -> {
                binding.connectionStatus.setText(R.string.Reconnecting)
                lockSendMessageLayout(true)
            }
        }
    }

    /**
     * Dispatches chat events; the Message branch decides among plain, regeneration and
     * continuation handling using view-model state that is cleared once each flow completes.
     */
    private fun processWsChatEvent(event: WsChatEvent) {
        when(event) {
            is WsChatEvent.Message -> {
                if (_binding == null || !isAdded) return
                var message = event.message.apply { applyChatSettings(viewModel.messageTypeForSendingMessages) }
                // While the typing animation runs, typing indicators are dropped and other
                // messages are queued for typingAnimationStateChanged.
                if (_animating && message.typingIndicator) return
                if (_animating) {
                    messagesPool.add(message)
                    return
                }
                // message from user - do not inject name & avatar
                if (message.botMessage) {
                    message.injectAvatar(viewModel.getCharacterAvatarUrl(message.characterUUID))
                    message.injectBotName(viewModel.getCharacterBotName(message.characterUUID))
                }
                // For streaming or typing messages, empty text unlocks sending and non-empty text
                // locks it, for example a chunk "Hel" locks and an empty chunk unlocks.
                if (message.streamingMessage || message.typingIndicator) {
                    if (message.tempMessage.get().isNullOrEmpty()) {
                        lockSendMessageLayout(false)
                    } else {
                        lockSendMessageLayout(true)
                    }
                }

                // With a regeneration pending, the first non-typing message becomes a new
                // variation of the old message, which is then shown in its place.
                if (!message.typingIndicator) {
                    viewModel.messageToRegenerate?.let { regeneratedMessage ->
                        // save uuid
                        val previousUUID = regeneratedMessage.uuid
                        // inject new variation
                        regeneratedMessage.injectNewVariation(YoMessageVariation(message.uuid, message.tempMessage.get()))
                        // A complete reply is selected at once; a streaming one stores the UUID so
                        // that the empty chunk at the end of the stream selects it below.
                        if (!event.message.streamingMessage) {
                            viewModel.selectMessage(previousUUID, regeneratedMessage)
                        } else {
                            viewModel.messageToRegenerateUUID = regeneratedMessage.uuid
                        }
                        viewModel.messageToRegenerate = null
                        message = regeneratedMessage
                    }
                }

                val continueMessage = viewModel.messageToContinue
                if (continueMessage == null) {
                    // Streaming chunks update the streaming item while complete messages are
                    // inserted at index 0.
                    if (event.message.streamingMessage) {
                        mAdapter.submitStreamingMessage(message)
                        if (event.message.tempMessage.get()
                                .isNullOrEmpty() && viewModel.messageToRegenerateUUID != null
                        ) {  // stream for regeneration finished, select uuid for finished message
                            viewModel.selectMessage(
                                viewModel.messageToRegenerateUUID,
                                event.message
                            )
                            viewModel.messageToRegenerateUUID = null
                        }
                    } else {
                        mAdapter.submitFirst(message)
                    }
                } else {
                    // Adds at most one variation per incoming message UUID; for streaming the text
                    // is the continued message's current text plus a space, for example "Hello"
                    // gives "Hello ", and for a complete message it is the incoming text.
                    if (viewModel.messageToContinueUUID != null && !message.typingIndicator) {
                        // if current variation already exist - don't pollute it
                        if (!continueMessage.isVariationExist(message.uuid)) {
                            val newMessageVariationString = if (event.message.streamingMessage) {
                                continueMessage.tempMessage.get() + " "
                            } else {
                                message.tempMessage.get()
                            }
                            continueMessage.injectNewVariation(YoMessageVariation(message.uuid, newMessageVariationString))
                        }
                    }
                    // show message with continued text
                    if (event.message.streamingMessage) {
                        mAdapter.submitStreamingMessage(message, true)
                        // if message is complete, updated it and close steaming
                        if (!event.message.typingIndicator) {
                            // A streaming continuation ends on a non-typing chunk with empty text,
                            // which selects the continued message and clears both continuation
                            // fields.
                            if (event.message.tempMessage.get().isNullOrEmpty()) {
                                // save continued variation
                                viewModel.selectMessage(
                                    viewModel.messageToContinueUUID,
                                    continueMessage
                                )
                                viewModel.messageToContinue = null
                                viewModel.messageToContinueUUID = null
                            }
                        }
                    } else {
                        // A complete continuation is submitted and, unless it is a typing
                        // indicator, selected and cleared immediately.
                        mAdapter.submitContinueMessage(message)
                        if (!event.message.typingIndicator) {
                            // save continued variation
                            viewModel.selectMessage(
                                viewModel.messageToContinueUUID,
                                continueMessage
                            )
                            viewModel.messageToContinue = null
                            viewModel.messageToContinueUUID = null
                        }
                    }
                }

                // Read after the branches above, so it is true only while a continuation is still
                // in progress.
                val moveDownRequired = viewModel.messageToContinue != null
                val scrollToBottom =
                    (binding.chatRV.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
                // Auto-scrolls only when position 0 was already visible, so a user reading older
                // messages is not moved.
                if (scrollToBottom) {
                    if (moveDownRequired || message.streamingMessage) {
                        // Streaming and continuing text grows in place, so an instant jump is used
                        // instead of a smooth scroll.
                        scrollWithOffset()
                    } else {
                        scrollToFirstPosition()
                    }
                }
                if (message.specialTriggerMessage) {
                    showMessageWarningDialog(message)
                }
            }
            is WsChatEvent.Subscribe -> {
                binding.connectionStatus.setText(R.string.Character_online)
                lockSendMessageLayout(false)
            }
            is WsChatEvent.Error -> {
                // A toast shows only for non-empty error text, while processWSError runs for every
                // error.
                if (event.message?.isNotEmpty() == true) {
                    context?.let { it.fontSizeToast(mess = event.message)?.show() }
                }
                processWSError(event)
            }
            is WsChatEvent.AdsMessage -> showAd(event)
            is WsChatEvent.AdsMessages -> processAds(event)
            is WsChatEvent.AudioMessage -> processAudioMessage(event)
            is WsChatEvent.ImageMessage -> processImageMessage(event)
        }
    }

    private fun processImageMessage(event: WsChatEvent.ImageMessage) {
        // The image message is attributed to the first current character, if any.
        val attachedCharacter = viewModel.currentCharacters.firstOrNull()
        mAdapter.submitImageMessage(
            UIChatMessage(event.message, attachedCharacter),
            event.message
        )
        // Final image and error events refresh the image button through processImageChatUIState.
        if (event.type == WsMessageType.image || event.type == WsMessageType.error) {
            processImageChatUIState(UIChatImageScreenState(true, false))
        }
        shouldCheckContinueButtonState()
        scrollToFirstPosition()
    }

    /**
     * While loading, the progress indicator shows and the button stays invisible but keeps its
     * space; imageEnabled sets both the click state and the tint.
     */
    private fun processImageChatUIState(state: UIChatImageScreenState) {
        binding.messageInput.imageProgress.isGone = !state.loading
        binding.messageInput.imageBtn.isInvisible = state.loading
        binding.messageInput.imageBtn.isEnabled = state.imageEnabled
        binding.messageInput.imageBtn.setTint(
            requireContext(),
            if (state.imageEnabled) R.color.primary else R.color.btn_delete_bg_disabled
        )
    }

    private fun processWSError(event: WsChatEvent.Error) {
        // Resets the pending audio message and stops the player only when the view model has one.
        viewModel.tempAudioMessage?.let {
            it.resetAudio()
            streamPlayer.stopAndClear()
        }
    }

    /**
     * Each such event shows the next buffered ad, so the ads of one batch come one per event;
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ironSourceEvent(event: IronSourceEvent) {
        checkAdsBufferAndShowFirst()
    }

    private fun processAds(event: WsChatEvent.AdsMessages) {
        // Cleared before the empty check, so an empty batch also discards ads left from the
        // previous one.
        adsBuffer.clear()
        if (event.messages.isEmpty()) return
        event.messages.forEach {
            adsBuffer.add(it)
        }
        checkAdsBufferAndShowFirst()
    }

    fun clearAdsBuffer() {
        adsBuffer.clear()
    }

    fun checkAdsBufferAndShowFirst() {
        runIfSafe {
            if (adsBuffer.isEmpty()) return@runIfSafe
            // poll removes the ad from the buffer before showAd handles it like a single ad event.
            adsBuffer.poll()?.let {
                showAd(WsChatEvent.AdsMessage(it))
            }
        }
    }

    private fun showAd(event: WsChatEvent.AdsMessage) {
        // Only an explicit false skips the ad; a null flag still shows it.
        if(event.message.raw.show_ad == false) return
        // Internal ads show the subscription promo only for the nag content type; the second
        // handled source stores the ad before showing its fragment; other sources do nothing.
        when (event.message.sourceType) {
            UIAdsSourceType.INTERNAL -> {
                if (event.message.contentType == UIAdsContentType.SUBSCRIPTION_NAG) {
                   SubscriptionPurchasePromo().show(childFragmentManager, SubscriptionPurchasePromo::class.simpleName)
                }
            }
            UIAdsSourceType.ABOTIFY -> {
                AbotifyStorage.prepareAdsToShow(event.message)
                showAbotify()
            }

            else -> {
            }
        }
    }

    private fun showAbotify() {
        runIfSafe {
            AbotifyAdsFragment()
                .show(childFragmentManager, AbotifyAdsFragment::class.simpleName)
        }
    }

    private fun showMessageWarningDialog(message: UIChatMessage) {
        if (!isAdded) return
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun menuNavigationEvent(event: WssChatMessageEvent) {
        if (_binding == null || !isAdded) return
        mAdapter.submitFirst(event.value)
        val scrollToBottom =
            (binding.chatRV.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
        if (scrollToBottom) {
            scrollToFirstPosition()
        }
    }

    private fun scrollWithOffset() {
        _binding?.chatRV?.apply {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun scrollToFirstPosition(smooth: Boolean = true) {
        if (!isAdded) return
        // Posted so the scroll runs after the pending adapter change; smooth for live messages,
        // instant for the first page.
        _binding?.chatRV?.post {
            if (smooth) _binding?.chatRV?.smoothScrollToPosition(0)
            else if (!smooth) _binding?.chatRV?.scrollToPosition(0)
        }
    }

    override fun onCharacterAvatarClick(character: String?) {
        if (_binding == null || !isAdded) return
        // The character UUID may be null and is passed as is to the details screen.
        val bundle = bundleOf(
            "KEY_CHARACTER_UUID" to character
        )
        navigateTo(
            R.id.characterChatFragment,
            R.id.action_characterChatFragment_to_characterDetailsFragment,
            bundle
        )
    }

    override fun showMessageMenu(
        anchorView: TextView,
        menuIconView: View,
        message: UIChatMessage,
        position: Int
    ) {
        runIfSafe {
            // Builds the message menu action for this item and invokes it immediately.
            ShowMessageMenuAction(message, menuIconView, this@CharacterChatFragment, position, anchorView)(this)
        }
    }

    override fun generateMessageAgain(message: UIChatMessage, position: Int) {
        regenerateMessage(message, position)
    }

    override fun editMessage(message: UIChatMessage, position: Int) {
        fillMessageToEditField(message, position)
    }

    override fun shouldCheckRegenerationButtonState() {
        // An empty list leaves the row as it is; otherwise the row shows only when the newest item
        // is a bot message that is not a placeholder.
        val firstMessage = mAdapter.items.firstOrNull() ?: return
        if (firstMessage.botMessage && !firstMessage.placeholder) {
            binding.messageInput.actionsLayout.isVisible = true
        } else {
            binding.messageInput.actionsLayout.isGone = true
        }
    }

    override fun shouldCheckContinueButtonState() {
        runIfSafe {
            val message = binding.messageInput.messageEditField.text
            val firstMessage = mAdapter.items.firstOrNull() ?: return@runIfSafe
            // Continuable means the newest item is a non-placeholder bot message from the main
            // character without images; continue also needs a completely empty input, so
            // whitespace keeps send visible.
            val firstIsContinuable = firstMessage.characterUUID == viewModel.mainCharacterUUID && firstMessage.botMessage && !firstMessage.placeholder && !firstMessage.hasImages
            checkContinueButton(firstIsContinuable, message != null && message.isEmpty())
        }
    }

    override fun typingAnimationStateChanged(animating: Boolean) {
        _animating = animating
        // When the animation stops, one pooled message is replayed; any further pooled messages
        // wait for a later stop, which keeps arrival order.
        if (!_animating && !_animating && !messagesPool.isEmpty()) {
            messagesPool.poll()?.let {
                processWsChatEvent(WsChatEvent.Message(it))
            }
        }
    }

    override fun onVariationChanged(previousMessageUUID: String?, message: UIChatMessage) {
        // Persists which variation the user picked.
        viewModel.selectMessage(previousMessageUUID, message)
    }

    override fun onImageClick(position: Int, outputImages: ArrayList<YoImage>?) {
        // Images go through PostContentLocalStorage instead of fragment arguments.
        PostContentLocalStorage.outputImages = outputImages
        PostContentFullScreenFragment.newInstance(position, PostContentViewType.BATCH_GENERATION)
            .show(childFragmentManager, PostContentFullScreenFragment::class.simpleName)
    }

    /**
     * Messages without a UUID are ignored.
     */
    override fun onAudioClick(message: UIChatMessage) {
        val messageUUID = message.uuid ?: return
        // A playable message is marked playing when prepareForNewAudio returns true, otherwise the
        // view model requests its audio; a playing message is stopped and reset instead.
        if(message.canPlayAudio()) {
            val isSameMessage = streamPlayer.prepareForNewAudio(messageUUID)
            if (isSameMessage) {
                message.audioPlaying()
            } else if (!isSameMessage) {
                viewModel.requestAudioMessage(message)
            }
        } else if (message.audioStatus == ChatAudioStatus.PLAYING) {
            message.resetAudio()
            streamPlayer.stopAudioByUserClick()
        }
    }

    /**
     * Swaps continue and send, for example continuable with an empty input and no edit container
     * shows continue, and typing one letter shows send again; when continuing is impossible, only
     * a visible continue button is swapped back.
     */
    private fun checkContinueButton(possibleToContinue: Boolean, isEmpty: Boolean) {
        if (!possibleToContinue) {
            if (binding.messageInput.continueBtn.isVisible) {
                binding.messageInput.continueBtn.visibility = View.GONE
                binding.messageInput.sendBtn.visibility = View.VISIBLE
            }
        } else {
            val show = isEmpty && binding.messageInput.editContainer.isGone
            if (show) {
                binding.messageInput.continueBtn.visibility = View.VISIBLE
                binding.messageInput.sendBtn.visibility = View.GONE
            } else if (!show) {
                binding.messageInput.continueBtn.visibility = View.GONE
                binding.messageInput.sendBtn.visibility = View.VISIBLE
            }
        }
    }

    internal fun regenerateMessage(message: UIChatMessage, position: Int) {
        if (_binding == null || !isAdded) return
        // The old item leaves the list before regeneration is requested, and its audio is reset
        // and the player stopped.
        mAdapter.removeItem(message, position)
        viewModel.regenerateMessage(chatUUID, message)
        message.resetAudio()
        streamPlayer.stopAndClear()
    }

    private fun regenerateGroupChatMessages() {
        // find first user message index
        val firstUserMessageIdx = mAdapter.items.indexOfFirst { !it.botMessage }
        // there must be a bot message right before it in the list
        if (firstUserMessageIdx <= 0 || firstUserMessageIdx - 1 >= mAdapter.items.size) return
        // Finds the newest user message; the item at the index just before it, which is newer,
        // must be a bot message, for example [bot, bot, user] gives index 2 and regenerates item
        // 1, then all leading bot messages are removed; an index of 0 or -1 does nothing.
        val botMessage = mAdapter.items[firstUserMessageIdx - 1]
        if (botMessage.botMessage) {
            viewModel.regenerateMessage(chatUUID, botMessage)
            mAdapter.removeAllFirstBotMessages()
        }
    }

    /**
     * Enters edit mode: both the preview and the input receive the text, the cursor goes to the
     * end, the send icon switches to the apply icon and the keyboard opens; the visible edit
     * container also hides continue.
     */
    internal fun fillMessageToEditField(message: UIChatMessage, position: Int) {
        if (_binding == null || !isAdded) return
        mAdapter.enableActions(false)
        val messageText = (message.tempMessage.get() ?: return)
        editMode = true
        editingMessage = message
        binding.messageInput.editContainer.isVisible = true
        binding.messageInput.edit.message.text = messageText
        binding.messageInput.messageEditField.setText(messageText)
        binding.messageInput.messageEditField.setSelection(messageText.length)
        binding.messageInput.sendBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sh_icon_apply_primary
            )
        )
        binding.messageInput.messageEditField.focusAndShowKeyboard()
    }

    /**
     * Reverses fillMessageToEditField; clearing the input fires the text watcher, which re-checks
     * the continue button.
     */
    private fun cancelEditing() {
        if (_binding == null || !isAdded) return
        mAdapter.enableActions(true)
        editMode = false
        binding.messageInput.editContainer.isGone = true
        binding.messageInput.edit.message.text = ""
        binding.messageInput.messageEditField.text?.clear()
        binding.messageInput.sendBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.selector_chat_send
            )
        )
        hideKeyboard()
        binding.messageInput.messageEditField.clearFocus()
    }

    /**
     * Every audio event goes to the player, but the pending message's UI state follows it only
     * when the UUIDs match and the user has not stopped playback.
     */
    private fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        streamPlayer.processAudioMessage(message)
        viewModel.tempAudioMessage?.let { tempAudioMessage ->
            if (tempAudioMessage.uuid == message.audioData.message_uuid) {
                if (streamPlayer.isStoppedByUser) return@let
                tempAudioMessage.processAudioEvent(message)
            }
        }
    }

    internal fun deleteMessage(
        message: UIChatMessage,
        position: Int,
        includeNested: Boolean = false
    ) {
        if (_binding == null || !isAdded) return
        // Copied into a new list before any item is removed; these UUIDs leave the list only when
        // includeNested is true but reach the view model together with the flag in both cases.
        val messagesUUIDs = ArrayList(mAdapter.getUUIDsUpperPosition(position))
        if (includeNested) {
            mAdapter.removeItem(message, position)
            mAdapter.removeItems(messagesUUIDs.toHashSet())
        } else if (!includeNested) {
            mAdapter.removeItem(message, position)
        }
        viewModel.deleteMessage(chatUUID, message.uuid, position, messagesUUIDs, includeNested)
    }

    private fun showChatOptionMenu() {
        runIfSafe {
            // Passes the current background visibility and the saved streaming choice to the
            // options sheet.
            ChatRootSettingsFragment.newInstance(chatUUID, binding.background.isVisible, sharedPreferencesManager.getStreamingSettings()).show(childFragmentManager, ChatRootSettingsFragment::class.simpleName)
        }
    }

    fun showPresetSettings() {
        runIfSafe {
            UserPresetsFragment.newInstance(chatUUID).show(childFragmentManager, UserPresetsFragment::class.simpleName)
        }
    }

    fun restartChat() {
        runIfSafe {
            // The dialog confirms with its destructive button, which the listener handles.
            DialogBuilder.showRestartChatConfirmationDialog(requireContext(), RestartChatDialogListener(this@CharacterChatFragment))
        }
    }

    fun showChatSettings() {
        runIfSafe {
        ChatSettingsFragment.newInstance(chatUUID)
            .show(childFragmentManager, ChatSettingsFragment::class.simpleName)
        }
    }

    fun showUserPersona() {
        runIfSafe {
            // A missing chat counts as persona disabled, with a null persona UUID.
            UserPersonaFragment.newInstance(
                chatUUID,
                viewModel.currentChat?.user_persona_enabled ?: false,
                viewModel.currentChat?.getUserPersonaUUID()
            )
                .show(childFragmentManager, UserPersonaFragment::class.simpleName)
        }
    }

    fun applyChatUserPersona(personaUpdate: YoChatUserPersonaStateUpdate) {
        // Hands the persona change from the persona sheet to the view model.
        viewModel.applyUserPersonaSettingsToChat(personaUpdate)
    }

    fun deleteChatWithConfirmation() {
        runIfSafe {
            DialogBuilder.showDeleteChatConfirmationDialog(
                requireContext(),
                DeleteChatDialogListener(this@CharacterChatFragment)
            )
        }
    }

    fun reportCharacter() {
        runIfSafe {
            val listener = ReportCharacterListener(this@CharacterChatFragment)
            // Report reasons and title come from ReportsLocalManager for the character subject.
            SelectableDialog.buildDialog(
                requireContext(),
                listener,
                ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
                ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
            )
        }
    }

    internal fun showDeleteConfirmationDialog(message: UIChatMessage, position: Int) {
        runIfSafe {
            // The dialog confirms "delete with the following" with its destructive button.
            DialogBuilder.showDeleteChatMessagesConfirmationDialog(
                requireContext(),
                DeleteMessageDialogListener(this@CharacterChatFragment, message, position)
            )
        }
    }

    fun updateLLMPrice(messagePrice: Int) {
        // Writes the new price onto the chat's model version, then re-runs processRemainingCredits
        // with the last credit data, if any, so sending permission reflects the new price without
        // waiting for a credits update.
        viewModel.currentChat?.llm_version?.credit_cost = messagePrice
        viewModel.lastCreditData?.let {
            processRemainingCredits(it)
        }
    }

    private fun navigateToPurchases() {
        GooglePurchaseFragment
            .newInstance(PurchaseSourceViewType.PRO_MEMBER_LABEL)
            .show(childFragmentManager, GooglePurchaseFragment::class.simpleName)
    }

    fun navigateToBalance() {
        UserCreditsBalanceFragment()
            .show(childFragmentManager, UserCreditsBalanceFragment::class.simpleName)
    }

    fun showMemoryBoxDialog() {
        runIfSafe {
            // An empty string is shown when the chat has no memory.
            val chatMemory = viewModel.currentChat?.chat_memory?.memory ?: ""
            DialogBuilder.showMemoryBoxDialog(requireContext(), chatMemory) { memory ->
                viewModel.updateMemoryBox(chatUUID, memory)
            }
        }
    }

    fun refreshChatData() = viewModel.getChat(chatUUID)

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun changeChatBackgroundVisibility(visibility: Int) {
        runIfSafe {
            binding.background.visibility = visibility
        }
    }

    fun shareChatCharacter() {
        runIfSafe {
            // Nothing is shared when the main character UUID is unknown.
            val characterUUID = viewModel.mainCharacterUUID
            characterUUID?.let {
                shareContent(YoUtils.buildCharacterShareUrl(it))
            }
        }
    }

    /**
     * The preference is read again by the next onViewCreated; the view model gets the value at
     * once.
     */
    fun changeStreamingSettings(streamingEnabled: Boolean) {
        sharedPreferencesManager.saveStreamingSettings(streamingEnabled)
        viewModel.streamingEnabledByUser = streamingEnabled
    }

    fun navigateToVoiceSettings() {
        ChatVoiceSettingsFragment()
            .show(childFragmentManager, ChatVoiceSettingsFragment::class.simpleName)
    }

    /**
     * Starts generation without the settings sheet and replaces the image button with progress.
     */
    fun generateImage() {
        binding.messageInput.imageProgress.isVisible = true
        binding.messageInput.imageBtn.isInvisible = true
        viewModel.generateImage(viewModel.currentChat?.uuid)
    }

    /**
     * Persists the choice so the next view reads it in onViewCreated.
     */
    fun enableImageGenerationScreen(enable: Boolean) {
        showImageGenSettings = enable
        sharedPreferencesManager.enableImageGenerationScreen(enable)
    }
}
