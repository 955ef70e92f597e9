/*
 * Builds the ordered rows of a chat's root settings screen and publishes them through
 * uiSettingsFlow. loadChatSettings runs as one coroutine in viewModelScope: when force is set it
 * calls chatUseCase.getChatByUUID first, then reads ChatSettingsStorage.savedChat, resolves the
 * model version through llmSettingsUseCase, and builds three groups of rows separated by Spacer
 * items. Within each group, setFirstBackground and setLastBackground mark the rows that open and
 * close it. Each call emits one new list.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.getLlmModelVersionUUID
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.ui.model.menu.UIChatMenuType
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ChatRootSettingsViewModel : ViewModel() {

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    /**
     * With no replay or buffer, a list emitted while nothing collects is dropped, so the screen
     * must be collecting before loadChatSettings is called.
     */
    private val _uiSettingsFlow = MutableSharedFlow<ArrayList<ChatMenuItem>>()
    val uiSettingsFlow = _uiSettingsFlow.asSharedFlow()

    /**
     * The same repository reaches llmSettingsUseCase through chatUseCase, so both use cases share
     * one chatRepository.
     */
    val chatRepository = YoChatRepository()
    val chatUseCase = ChatUseCase(chatRepository)
    private val llmSettingsUseCase = LLmSettingsUseCase(YoLlmRepository(), chatUseCase)

    fun loadChatSettings(
        force: Boolean,
        chatUUID: String,
        isLLMStreamingEnabled: Boolean,
        isBackgroundVisible: Boolean,
    ) {
        viewModelScope.launch {
            // The call comes before savedChat is read, so a forced load reads the storage only
            // after it returns.
            if (force) {
                chatUseCase.getChatByUUID(chatUUID)
            }
            // savedChat may be null; every value taken from it then falls back to a null UUID,
            // false flags and null preset, persona and memory.
            val savedChat = ChatSettingsStorage.savedChat
            val chatLLMModelVersionUUID = savedChat?.getLlmModelVersionUUID()

            // A null chat passes a null version UUID here.
            val modelByID = llmSettingsUseCase.getLLMVersionForChat(
                chatLLMModelVersionUUID
            )

            // A missing chat or a null flag counts as disabled, which leaves the general and model
            // rows unlocked below.
            val isPresetEnabled = savedChat?.use_creator_preset ?: false

            val isUserPersonaEnabled = savedChat?.user_persona_enabled ?: false

            val generalSettingsMenu = UIChatMenu(
                UIChatMenuType.GeneralSettings(),
            )
            // General settings opens the first group, which runs through the memory box row, with
            // dividers between its parts.
            generalSettingsMenu.setFirstBackground()

            val generalModelMenu = UIChatMenu(
                UIChatMenuType.Model(model = modelByID),
            )

            val presetState = UIChatMenuType.Presets(
                active = isPresetEnabled,
                preset = savedChat?.character_config
            )

            val presetsMenu = UIChatMenu(
                presetState,
            )

            val userPersonaState = UIChatMenuType.UserPersona(
                active = isUserPersonaEnabled,
                persona = savedChat?.user_persona,
            )

            val userPersonaMenu = UIChatMenu(
                userPersonaState,
            )

            val memoryBoxState = UIChatMenuType.MemoryBox(
                memory = savedChat?.chat_memory,
            )

            val memoryBoxMenu = UIChatMenu(
                memoryBoxState,
            )
            // The memory box row closes the first group.
            memoryBoxMenu.setLastBackground()

            // An active creator preset locks the general settings and model rows; otherwise both
            // are unlocked.
            if (isPresetEnabled) {
                generalSettingsMenu.lock()
                generalModelMenu.lock()
            } else if (!isPresetEnabled) {
                generalSettingsMenu.unlock()
                generalModelMenu.unlock()
            }

            // The insertion order below is the display order.
            val menuList = arrayListOf<ChatMenuItem>()
            menuList.add(ChatMenuItem.ChatMenu(generalSettingsMenu))
            menuList.add(ChatMenuItem.ChatMenu(generalModelMenu))
            menuList.add(ChatMenuItem.Divider)
            menuList.add(ChatMenuItem.ChatMenu(presetsMenu))
            menuList.add(ChatMenuItem.Divider)
            menuList.add(ChatMenuItem.ChatMenu(userPersonaMenu))
            menuList.add(ChatMenuItem.Divider)
            menuList.add(ChatMenuItem.ChatMenu(memoryBoxMenu))
            menuList.add(ChatMenuItem.Spacer)

            val imageGenerationMenu = UIMenu(
                UIMenuType.CHAT_IMAGE_GEN,
            )
            // Image generation and voice prices form the second group, opened here and closed by
            // voicePricesMenu.
            imageGenerationMenu.setFirstBackground()

            val voicePricesMenu = UIMenu(
                UIMenuType.CHAT_VOICE_PRICES,
            )
            voicePricesMenu.setLastBackground()

            menuList.add(ChatMenuItem.BaseMenuItem(imageGenerationMenu))
            menuList.add(ChatMenuItem.BaseMenuItem(voicePricesMenu))

            menuList.add(ChatMenuItem.Spacer)

            // The streaming row carries the current setting passed in by the caller and opens the
            // third group.
            val llmStreamingMenu = UIMenu(
                UIMenuType.CHAT_LLM_STREAMING, isLLMStreamingEnabled
            )
            llmStreamingMenu.setFirstBackground()
            menuList.add(ChatMenuItem.BaseMenuItem(llmStreamingMenu))
            menuList.add(
                ChatMenuItem.BaseMenuItem(
                    UIMenu(UIMenuType.CREDIT_BALANCE)
                )
            )
            // The row offers the opposite of the current state: a visible background yields the
            // hide item, for example, and a hidden one yields the show item.
            if (isBackgroundVisible) {
                menuList.add(
                    ChatMenuItem.BaseMenuItem(
                        UIMenu(UIMenuType.CHAT_HIDE_BACKGROUND)
                    )
                )

            } else if (!isBackgroundVisible) {
                menuList.add(
                    ChatMenuItem.BaseMenuItem(
                        UIMenu(UIMenuType.CHAT_SHOW_BACKGROUND)
                    )
                )
            }
            menuList.add(
                ChatMenuItem.BaseMenuItem(
                    UIMenu(UIMenuType.CHAT_RESTART)
                )
            )
            menuList.add(
                ChatMenuItem.BaseMenuItem(
                    UIMenu(UIMenuType.CHAT_DELETE)
                )
            )
            menuList.add(
                ChatMenuItem.BaseMenuItem(
                    UIMenu(UIMenuType.CHAT_SHARE)
                )
            )
            val reportMenu = UIMenu(
                UIMenuType.CHAT_REPORT,

                )
            // The report row closes the third group, which started at the streaming row.
            reportMenu.setLastBackground()
            menuList.add(ChatMenuItem.BaseMenuItem(reportMenu))
            // The list built in this call is published once; a later call builds and emits a
            // separate list.
            _uiSettingsFlow.emit(menuList)
        }
    }

}
