/*
 * Drives a character chat screen: it loads a chat, its characters and message pages through REST
 * use cases, sends user messages, continue, regenerate and audio requests over a WebSocket, and
 * passes chat, settings, credit and error updates to the UI. Results leave the view model only
 * through SharedFlows created without replay, so a value emitted while nothing is collecting is
 * dropped. getMessages must run first: it caches currentChat and currentCharacters, which the
 * getters, the streaming choice and the price read, and it opens the socket only after the first
 * page loads. The canMakeQuery flag keeps loadMore from starting while a page request is still
 * waiting.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.backgroundUrl
import com.zallelix.yodayo.rest.api.tavern.model.photoUrl
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.WssChatService
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsAudioRequestMessage
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatRegenerateMessageRequest
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsUserChatMessage
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.useCases.characters.ReportCharacterUseCase
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.DeleteMessageUseCase
import com.zallelix.yodayo.ui.useCases.chats.EditMessageUseCase
import com.zallelix.yodayo.ui.useCases.chats.ImageInChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.RequestChatMessagesUseCase
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Each instance builds its own repositories and use cases, and keeps shared state in plain mutable
 * fields that coroutines on viewModelScope read and write.
 */
class CharacterChatViewModel : ViewModel() {

    /**
     * Gate for loadMore: false before the first load and while getMessages or loadMore waits on a
     * page, true again after either a success or an error.
     */
    var canMakeQuery: Boolean = false
    private val chatRepository = YoChatRepository()
    private val tavernRepository = YoTavernRepository()
    private val reportRepository = YoReportRepository()
    private val imageGenerationRepository = YoImageGenerationRepository()
    private val requestCharacterUseCase = RequestCharacterDetailsUseCase(tavernRepository)
    private val reportCharacterUseCase = ReportCharacterUseCase(reportRepository)
    private val chatMessagesUseCase = RequestChatMessagesUseCase(chatRepository)
    private val editMessageUseCase = EditMessageUseCase(chatRepository)
    private val deleteMessageUseCase = DeleteMessageUseCase(chatRepository)
    private val chatUseCase = ChatUseCase(chatRepository)
    /**
     * The LLM use case gets this same chatUseCase instance, so both work over one chatRepository.
     */
    private val llmSettingsUseCase = LLmSettingsUseCase(YoLlmRepository(), chatUseCase)
    private val imageInChatUseCase = ImageInChatUseCase(imageGenerationRepository, chatRepository)
    private val remainingCreditsUseCase = RequestRemainingCreditsUseCase()

    /**
     * Filled from the chat response in getMessages. Index 0 is treated as the main character for
     * paging and for the background and foreground images. Stays empty if the chat fetch fails.
     */
    var currentCharacters: ArrayList<UICharacter> = arrayListOf()
    /**
     * Cached chat, read back from ChatSettingsStorage.savedChat after setCurrentChat. A null value
     * makes getMessages fetch the chat again, and restartChat relies on that.
     */
    var currentChat: YoChatPreview? = null

    /**
     * Streaming is used only when this is true and currentChat is loaded; see
     * messageTypeForSendingMessages.
     */
    var streamingEnabledByUser: Boolean = false
    var llmSettings: UISettingsSelector? = null
    /**
     * Last successful credit reading; a failed request leaves the previous value in place.
     */
    var lastCreditData: YoCreditsData? = null

    // audiomessages
    var tempAudioMessage: UIChatMessage? = null

    // region data flows
    private val _restartChatFlow = MutableSharedFlow<String>()
    val restartChatFlow: SharedFlow<String> = _restartChatFlow.asSharedFlow()
    private val _deleteChatFlow = MutableSharedFlow<Boolean>()
    val deleteChatFlow: SharedFlow<Boolean> = _deleteChatFlow.asSharedFlow()
    private val _deleteMessagesFlow = MutableSharedFlow<HashSet<String>>()
    val deleteMessagesFlow: SharedFlow<HashSet<String>> = _deleteMessagesFlow.asSharedFlow()
    private val _updateMessagesFlow = MutableSharedFlow<YoChatMessage>()
    val updateMessagesFlow: SharedFlow<YoChatMessage> = _updateMessagesFlow.asSharedFlow()
    /**
     * Internal rather than private, so other code in the module can emit onto the same stream the
     * screen collects.
     */
    internal val _messageFlow = MutableSharedFlow<UIChatMessage>()
    val messageFlow: SharedFlow<UIChatMessage> = _messageFlow.asSharedFlow()
    /**
     * The first value is the background URL and the second the foreground URL; either may be null
     * when no character is loaded.
     */
    private val _backgroundImagesFlow = MutableSharedFlow<Pair<String?, String?>>()
    val backgroundImagesFlow: SharedFlow<Pair<String?, String?>> =
        _backgroundImagesFlow.asSharedFlow()
    private val _chatSettingsFlow = MutableSharedFlow<YoChatPreview>()
    val chatSettingsFlow: SharedFlow<YoChatPreview> = _chatSettingsFlow.asSharedFlow()
    /**
     * Carries the first page from getMessages and every later page from loadMore.
     */
    private val _uiChatMessagesFlow = MutableSharedFlow<UIPaginatedPage<UIChatMessage>>()
    val uiChatMessagesFlow: SharedFlow<UIPaginatedPage<UIChatMessage>> =
        _uiChatMessagesFlow.asSharedFlow()
    private val _uiRemainingCredits = MutableSharedFlow<YoCreditsData>()
    val uiRemainingCredits: SharedFlow<YoCreditsData> = _uiRemainingCredits.asSharedFlow()
    internal val _uiChatImageState = MutableSharedFlow<UIChatImageScreenState>()
    val uiChatImageState: SharedFlow<UIChatImageScreenState> = _uiChatImageState.asSharedFlow()
    internal val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    // endregion

    // region wss service
    val wsChatService = WssChatService(viewModelScope)
    /**
     * Socket status and incoming chat events are the service's own flows, passed through
     * unchanged.
     */
    val wsStatusFlow: SharedFlow<WebSocketEvent> = wsChatService.socketStatusFlow
    val wsChatEventFlow: SharedFlow<WsChatEvent> = wsChatService.chatMessagesFlow
    // endregion

    // region regenerated messages
    var messageToContinue: UIChatMessage? = null
    /**
     * Set together with messageToContinue by continueMessage, holding that message's uuid.
     */
    var messageToContinueUUID: String? = null

    /**
     * Assigned by regenerateMessage before its request is sent.
     */
    var messageToRegenerate: UIChatMessage? = null
    var messageToRegenerateUUID: String? = null
    // endregion

    // region chat image manager
    internal val chatImageInChatUseCase = ImageInChatUseCase(imageGenerationRepository, chatRepository)

    // region getters
    val mainCharacterUUID: String? get() = currentCharacters.firstOrNull()?.uuid
    /**
     * Looks the uuid up in currentCharacters; a null or unknown uuid gives null.
     */
    fun getCharacterAvatarUrl(characterUUID: String?): String? =
        currentCharacters.find { it.uuid == characterUUID }?.thumbnailUrl

    /**
     * Same lookup as the avatar, returning the resolved name, or null when no character matches.
     */
    fun getCharacterBotName(characterUUID: String?): String? =
        currentCharacters.find { it.uuid == characterUUID }?.name?.get()

    /**
     * Background and foreground (getForegroundUrl) both come from the first character's raw data;
     * both are null while currentCharacters is empty.
     */
    fun getBackgroundUrl(): String? =
        currentCharacters.firstOrNull()?.raw?.backgroundUrl

    /**
     * Credits per message from the chat's LLM version. It is 0 when no chat or version is loaded,
     * for example before getMessages succeeds.
     */
    fun getMessagePrice(): Int = currentChat?.llm_version?.credit_cost ?: 0

    /**
     * Cases are checked in order: streaming off gives message, then a missing chat gives message,
     * otherwise stream_message. Example: with streamingEnabledByUser true and currentChat null,
     * the type is still message. Callers send the enum name as the socket type string.
     */
    val messageTypeForSendingMessages: WsMessageType get() = when {
        !streamingEnabledByUser -> WsMessageType.message
        currentChat == null -> WsMessageType.message
        else -> WsMessageType.stream_message
    }
    // endregion

    fun getForegroundUrl(): String? =
        currentCharacters.firstOrNull()?.raw?.photoUrl

    /**
     * Loads everything in one coroutine, in a fixed order: chat and characters, LLM models, image
     * types, credits, images, settings, then the first message page. Because the steps run one
     * after another, the images and settings are emitted only after the chat fetch has finished.
     * requestCharacter forces a refetch even when a chat is already cached.
     */
    fun getMessages(chatUUID: String?, requestCharacter: Boolean = false) {
        viewModelScope.launch {
            // Blocks loadMore until the first page result arrives.
            canMakeQuery = false
            // load the chat and its characters when not cached yet or when requested
            if (this@CharacterChatViewModel.currentChat == null || requestCharacter) {
                // A null chatUUID is sent as an empty string. A failed fetch is ignored, leaving
                // currentChat and currentCharacters as they were.
                chatUseCase.getChatByUUID(chatUUID.orEmpty()).let { wrapper ->
                    when (wrapper) {
                        is UIResultWrapper.Success -> {
                            ChatSettingsStorage.setCurrentChat(wrapper.value)
                            currentChat = ChatSettingsStorage.savedChat

                            // Null characters in the response give an empty list, not null.
                            currentCharacters =
                                wrapper.value.characters?.map { UICharacter(it) }?.let { ArrayList(it) }
                                    ?: arrayListOf()
                        }
                        is UIResultWrapper.Error -> {
                        }
                    }
                }
            }

            // get llm models
            if (llmSettingsUseCase.llmModels.isEmpty())
                // Models are fetched once and kept in the use case, so later calls skip this step.
                // The credit request that follows launches its own coroutine and is not awaited.
                llmSettingsUseCase.requestLLMModels()

            // get image gen chat parameters
            if (!imageInChatUseCase.hasImageTypes()) imageInChatUseCase.getImagesTypes()

            // get remaining credits for user
            requestRemainingCreditsUseCase()

            // emit images url
            _backgroundImagesFlow.emit(
                Pair(
                    getBackgroundUrl(),
                    getForegroundUrl()
                )
            )

            // emit chat settings and llm settings
            currentChat?.let { yoChatPreview ->
                llmSettings = llmSettingsUseCase.getLLMSettingsForChatPreview(yoChatPreview)
                // llmSettings is assigned before the emit, so it already matches this chat when
                // the settings arrive.
                _chatSettingsFlow.emit(yoChatPreview)
            }

            // get messages
            chatMessagesUseCase.refresh(chatUUID, currentCharacters.firstOrNull()).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        // The socket is connected only after a successful first page, with the
                        // same chatUUID. After an error it stays unconnected until getMessages
                        // runs again.
                        canMakeQuery = true
                        // init socket after first page loading
                        wsChatService.connect(chatUUID)
                        // The profile photo from the page response becomes the avatar for the
                        // local echo in sendMessage.
                        userAvatar = wrapper.value.userProfilePhoto
                        _uiChatMessagesFlow.emit(wrapper.value.page)
                    }
                    is UIResultWrapper.Error -> {
                        // Reset on error too, so paging can be tried again.
                        canMakeQuery = true
                        _uiErrorFlow.emit(wrapper.error)
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the chat settings, without touching characters, messages or the socket; a
     * failure is dropped without notice.
     */
    fun getChat(chatUUID: String?) {
        viewModelScope.launch {
            chatUseCase.getChatByUUID(chatUUID.orEmpty()).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        ChatSettingsStorage.setCurrentChat(wrapper.value)
                        currentChat = ChatSettingsStorage.savedChat

                        _chatSettingsFlow.emit(wrapper.value)
                    }
                    is UIResultWrapper.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Returns at once when a request is waiting or the use case reports no more pages. The flag is
     * cleared on the calling thread before the launch, so a second call made right after this one
     * sees false.
     */
    fun loadMore(chatUUID: String?) {
        if (!canMakeQuery || !chatMessagesUseCase.canLoadMore()) return
        canMakeQuery = false
        viewModelScope.launch {
            // Passes the same main character that refresh uses in getMessages.
            chatMessagesUseCase.get(chatUUID, currentCharacters.firstOrNull()).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        canMakeQuery = true
                        _uiChatMessagesFlow.emit(wrapper.value.page)
                    }
                    is UIResultWrapper.Error -> {
                        canMakeQuery = true
                        _uiErrorFlow.emit(wrapper.error)
                    }
                }
            }
        }
    }

    /**
     * The UUID is made on the client and goes into both the socket payload and the local echo, so
     * both carry one id.
     */
    fun sendMessage(chatUUID: String?, message: String) {
        viewModelScope.launch {
            val messageUUID = UUID.randomUUID().toString()
            val wsMessage = WsBaseMessage(
                messageTypeForSendingMessages.name,
                RetrofitFactory.gson.toJsonTree(WsUserChatMessage(chatUUID, message, messageUUID))
            )

            wsChatService.sendChatMessage(wsMessage)

            // Local echo of the user's text with the avatar URL, which is null if getMessages has
            // not set userAvatar yet.
            _messageFlow.emit(UIChatMessage(messageUUID, message, userAvatar?.mediaUrl))

            // Credits are refreshed 400 ms after the send, in their own coroutine.
            delay(400)
            requestRemainingCreditsUseCase()
        }

    }

    /**
     * Stores the message in tempAudioMessage and calls loadAudio on it before sending an "audio"
     * request over the socket. The chat id comes from currentChat rather than a parameter, so it
     * is null until a chat is loaded.
     */
    fun requestAudioMessage(message: UIChatMessage) {
        viewModelScope.launch {
            tempAudioMessage = message
            message.loadAudio()

            val wsMessage = WsBaseMessage(
                "audio",
                RetrofitFactory.gson.toJsonTree(
                    WsAudioRequestMessage(
                        currentChat?.uuid,
                        message.uuid
                    )
                )
            )

            wsChatService.sendChatMessage(wsMessage)
        }
    }

    /**
     * Set from the first page response in getMessages and read by sendMessage.
     */
    internal var userAvatar: YoPhoto? = null

    /**
     * Continue and regenerate send the same request type and differ only in the boolean: false
     * here, true in regenerateMessage. The fields are assigned before the launch, so they are in
     * place before the request goes out.
     */
    fun continueMessage(chatUUID: String?, message: UIChatMessage) {
        messageToContinue = message
        messageToContinueUUID = message.uuid

        viewModelScope.launch {
            wsChatService.sendChatMessage(
                WsBaseMessage(
                    messageTypeForSendingMessages.name,
                    RetrofitFactory.gson.toJsonTree(
                        WsChatRegenerateMessageRequest(
                            message.uuid,
                            false,
                            chatUUID
                        )
                    )
                )
            )
        }
    }

    /**
     * Same request as continueMessage with the flag set to true; only messageToRegenerate is
     * recorded.
     */
    fun regenerateMessage(chatUUID: String?, message: UIChatMessage) {
        messageToRegenerate = message

        viewModelScope.launch {
            wsChatService.sendChatMessage(
                WsBaseMessage(
                    messageTypeForSendingMessages.name,
                    RetrofitFactory.gson.toJsonTree(
                        WsChatRegenerateMessageRequest(
                            message.uuid,
                            true,
                            chatUUID
                        )
                    )
                )
            )
        }
    }

    /**
     * Launches the service's subscribe call for the chat; unlike getMessages, it does not connect
     * first.
     */
    fun subscribeToChat(chatUUID: String?) {
        viewModelScope.launch {
            wsChatService.subscribeToChat(chatUUID)
        }
    }

    /**
     * Passes position and includeNested to the use case. A returned message goes to
     * updateMessagesFlow and an error goes to uiErrorFlow.
     */
    fun deleteMessage(
        chatUUID: String?,
        messageUUID: String?,
        position: Int,
        currentUUIDs: List<String>,
        includeNested: Boolean
    ) {
        viewModelScope.launch {
            deleteMessageUseCase.saveDelete(chatUUID.orEmpty(), messageUUID.orEmpty(), position, includeNested)
                .let { wrapper ->
                    when (wrapper) {
                        is UIResultWrapper.Success -> {
                            // A null success value emits nothing.
                            wrapper.value?.let { _updateMessagesFlow.emit(it) }
                        }
                        is UIResultWrapper.Error -> {
                            _uiErrorFlow.emit(wrapper.error)
                        }
                    }
                }
        }
    }

    /**
     * A success emits nothing here; only errors reach the UI.
     */
    fun editMessage(message: UIChatMessage, request: YoEditChatMessageRequest) {
        viewModelScope.launch {
            editMessageUseCase.edit(message, request)
                .let { wrapper ->
                    when (wrapper) {
                        is UIResultWrapper.Success -> {}
                        is UIResultWrapper.Error -> {
                            _uiErrorFlow.emit(wrapper.error)
                        }
                    }
                }
        }
    }

    /**
     * Emits true once on success; false is never emitted.
     */
    fun deleteChat(chatUUID: String?) {
        viewModelScope.launch {
            chatUseCase.deleteChat(chatUUID).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        _deleteChatFlow.emit(true)
                    }
                    is UIResultWrapper.Error -> {
                        _uiErrorFlow.emit(wrapper.error)
                    }
                }
            }
        }
    }

    /**
     * Starts the chat over with the same characters, then reloads everything for the chat id that
     * comes back.
     */
    fun restartChat(chatUUID: String?) {
        viewModelScope.launch {
            // Characters without a uuid are left out.
            val charatersUUIDs = ArrayList(currentCharacters.mapNotNull { it.uuid })

            chatUseCase.restartChat(chatUUID, charatersUUIDs)
                .let { wrapper ->
                    when (wrapper) {
                        is UIResultWrapper.Success -> {
                            // cleanup chat settings cache
                            currentChat = null
                            // Clearing both caches makes the getMessages call below fetch the new
                            // chat and its characters.
                            ChatSettingsStorage.removeSavedChat()

                            // The new chat UUID is emitted before the reload. getMessages then
                            // launches its own coroutine, and this one ends.
                            _restartChatFlow.emit(wrapper.value)
                            getMessages(wrapper.value, false)
                        }
                        is UIResultWrapper.Error -> {
                            _uiErrorFlow.emit(wrapper.error)
                        }
                    }
                }
        }
    }

    /**
     * A failed report reaches uiErrorFlow.
     */
    fun reportCharacter(characterUUID: String?, reportReason: String, additionalInfo: String? = null) {
        // The request carries the character uuid, the reason and optional extra text; a success
        // emits nothing.
        viewModelScope.launch {
            val request = YoCharacterReport(characterUUID, reportReason, additionalInfo)

            reportCharacterUseCase.report(request).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                    }
                    is UIResultWrapper.Error -> {
                        _uiErrorFlow.emit(wrapper.error)
                    }
                }
            }
        }
    }

    /**
     * Launches a credit fetch. Errors are ignored, so uiRemainingCredits and lastCreditData change
     * only on success.
     */
    fun requestRemainingCreditsUseCase() {
        viewModelScope.launch {
            remainingCreditsUseCase.get().let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        lastCreditData = wrapper.value
                        _uiRemainingCredits.emit(wrapper.value)
                    }
                    is UIResultWrapper.Error -> {}
                }
            }
        }
    }

    /**
     * Closes the socket when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        wsChatService.disconnect()
    }

    /**
     * Changes only the cached chat's persona flag, with no network call; does nothing when no chat
     * is loaded.
     */
    fun applyUserPersonaSettingsToChat(chatPersona: YoChatUserPersonaStateUpdate) {
        currentChat?.user_persona_enabled = chatPersona.user_persona_enabled
    }

    /**
     * Sends the selection along with the previous message's UUID. Both outcomes are ignored, so
     * nothing reaches the UI.
     */
    fun selectMessage(previousMessageUUID: String?, message: UIChatMessage) {
        viewModelScope.launch {
            val selectMessageRequest =
                YoSelectMessageRequest(previousMessageUUID)

            editMessageUseCase.selectMessage(message, selectMessageRequest).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {}
                    is UIResultWrapper.Error -> {}
                }
            }
        }
    }

    /**
     * On success only the cached LLM version uuid is replaced with the one from the response, and
     * the chat is emitted again to chatSettingsFlow; errors are dropped.
     */
    fun applyLLMModel(chatUUID: String?, model: UILLMModel) {
        viewModelScope.launch {
            chatUseCase.updateLLMModel(
                chatUUID.orEmpty(),
                model.getRequestBody()
            ).let { wrapper ->
                when (wrapper) {
                    is UIResultWrapper.Success -> {
                        currentChat?.llm_version?.uuid = wrapper.value.llm_version_uuid
                        currentChat?.let { _chatSettingsFlow.emit(it) }
                    }
                    is UIResultWrapper.Error -> {}
                }
            }
        }
    }

    /**
     * The cached memory text is updated before the server call, whatever that call returns; its
     * result is not checked.
     */
    fun updateMemoryBox(chatUUID: String?, memoryBoxValue: String) {
        viewModelScope.launch {
            currentChat?.chat_memory?.memory = memoryBoxValue

            chatUseCase.updateMemoryBox(chatUUID.orEmpty(), memoryBoxValue)
        }
    }

    // region chat image
    fun getImagesTypesSync(): ArrayList<YoChatImageType> =
        imageInChatUseCase.getImagesTypesSync()

    /**
     * Runs the overload that takes loadSettings first, inside viewModelScope; a null chatUUID
     * becomes an empty string.
     */
    fun generateImageAndLoadSettings(
        chatUUID: String?,
        selectedImageType: YoChatImageType,
        loadSettings: Boolean = true
    ) {
        viewModelScope.launch {
            generateImageAndLoadSettings(loadSettings, chatUUID.orEmpty(), selectedImageType)
        }
    }

    /**
     * Uses the image type kept in ChatImageGenerationLocalManager without loading settings; does
     * nothing when no type is selected.
     */
    fun generateImage(chatUUID: String?) {
        ChatImageGenerationLocalManager.selectedImageType?.let {
            generateImageAndLoadSettings(chatUUID, it, false)
        }
    }
}
