/*
 * Fetches LLM models, system presets and parameter presets from YoLlmRepository into three
 * in-memory lists, then turns them into ordered lists of UI rows (selectors, section titles, input
 * fields) for a chat's LLM settings or for a user preset editor. getLLMSettingsForChat and
 * getLLMVersionForChat refetch before building, and getSettingsForUserPreset fetches only when a
 * cache is empty. getLLMSettingsForChatPreview, getPresetByUUID and getPresetParamsByUUID read the
 * lists as they stand, so they find nothing until a request has filled them. A version UUID is
 * resolved by asking each LLMModel for that version, falling back to the first model.
 */
package com.zallelix.yodayo.ui.useCases.llm

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.getLlmModelVersionUUID
import com.zallelix.yodayo.rest.api.chat.model.uiPresetSettings
import com.zallelix.yodayo.rest.api.chat.model.uiSettings
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.rest.api.llm.model.uiSettings
import com.zallelix.yodayo.rest.api.user.model.uiSettings
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LLmSettingsUseCase(val llmRepository: YoLlmRepository, val chatUseCase: ChatUseCase) {

    /**
     * Caches shared by every method below; each is cleared and refilled only by a successful fetch
     * whose payload is non-null, and otherwise keeps its earlier contents.
     */
    val llmPresets = ArrayList<ISelectableItem>()
    val llmPresetParams = ArrayList<ISelectableItem>()
    /**
     * The search lambdas cast each element with as LLMModel, so this list must hold only LLMModel
     * items or the lookups throw.
     */
    val llmModels = ArrayList<ISelectableItem>()

    // Falls back to the first known model when no model owns the given version
    suspend fun getLLMVersionForChat(llmVersionUUID: String?): LLMModel? = withContext(Dispatchers.IO) {
        // The fetch result is not checked, so after an error the lookup runs on whatever llmModels
        // already held, and an empty cache yields null.
        requestLLMModels()
        // Any model whose version lookup returns null also matches a null llmVersionUUID, since
        // both sides of the comparison are then null.
        val model = llmModels.firstOrNull {
            (it as LLMModel).getModelVersionByUUID(llmVersionUUID)?.uuid == llmVersionUUID
        }
        if (model != null) {
            model as LLMModel
        } else {
            llmModels.firstOrNull() as? LLMModel
        }
    }

    /**
     * Refetches models and both preset lists on every call and returns the first Error unchanged;
     * a null chatUUID is looked up as an empty string.
     */
    suspend fun getLLMSettingsForChat(chatUUID: String?): UIResultWrapper<ArrayList<Any>> {
        return withContext(Dispatchers.IO) {
            var wrapper: UIResultWrapper<Boolean>
            wrapper = requestLLMModels()
            if (wrapper is UIResultWrapper.Error) {
                return@withContext wrapper
            }
            wrapper = requestLLMCategories()
            if (wrapper is UIResultWrapper.Error) {
                return@withContext wrapper
            }

            val chatWrapper = chatUseCase.getChatByUUID(chatUUID.orEmpty())
            when (chatWrapper) {
                is UIResultWrapper.Error -> {
                    return@withContext chatWrapper
                }

                is UIResultWrapper.Success<YoChatPreview> -> {
                    // Only a config holding both a system preset and a parameter preset is rebuilt
                    // from the chat's own values; a config missing either gets the defaults.
                    if (chatWrapper.value.config != null &&
                        chatWrapper.value.config!!.llmparams_preset != null &&
                        chatWrapper.value.config!!.llmsys_preset != null
                    ) {
                        // The resolved model only shapes the rows derived from the config;
                        // getSettingsForPreset resolves its own model again from the same version
                        // UUID.
                        val model =
                            llmModels.firstOrNull {
                                (it as LLMModel).getModelVersionByUUID(chatWrapper.value.llm_version?.uuid)?.uuid == chatWrapper.value.llm_version?.uuid
                            }
                                ?: llmModels.firstOrNull()

                        val uiSettings =
                            chatWrapper.value.config!!.uiSettings(model as? LLMModel)
                        return@withContext UIResultWrapper.Success(
                            getSettingsForPreset(
                                chatWrapper.value.config!!.llmsys_preset?.uuid,
                                chatWrapper.value.config!!.llmparams_preset?.uuid,
                                chatWrapper.value.llm_version?.uuid,
                                uiSettings,
                                chatWrapper.value.config!!.uiPresetSettings
                            )
                        )
                    } else {
                        return@withContext UIResultWrapper.Success(getDefaultLLMSettings(chatWrapper.value.llm_version?.uuid))
                    }
                }
            }
        }
    }

    /**
     * Picks the first cached system preset and first parameter preset. With a null version UUID it
     * uses the first version of the matched or first model, so a new form starts on a concrete
     * version.
     */
    private fun getDefaultLLMSettings(llmModelVersionUUID: String?): ArrayList<Any> {
        val llmPreset = llmPresets.firstOrNull() as? LLMPreset
        val llmPresetParams = llmPresetParams.firstOrNull() as? LLMParamPreset

        val preset =
            llmModels.firstOrNull {
                (it as LLMModel).getModelVersionByUUID(llmModelVersionUUID)?.uuid == llmModelVersionUUID
            }
                ?: llmModels.firstOrNull()

        return getSettingsForPreset(
            llmPreset?.uuid,
            llmPresetParams?.uuid,
            (if (llmModelVersionUUID == null) {
                (preset as? LLMModel)?.llm_versions?.firstOrNull()?.uuid
            } else {
                llmModelVersionUUID
            })
        )
    }

    /**
     * Rows come out in this order: model selector, then a System title, preset selector and system
     * prompt, then a Parameters title, parameter selector and parameter rows. A section is left
     * out whole when its UUID matches no cached item, and injected rows are then dropped too.
     */
    private fun getSettingsForPreset(
        presetUUID: String?,
        presetParamUUID: String?,
        llmModelVersionUUID: String?,
        injectedParams: ArrayList<Any>? = null,
        injectedPreset: ArrayList<Any>? = null,
    ): ArrayList<Any> {
        val llmPreset =
            llmPresets.firstOrNull { it.identifierAsString == presetUUID } as? LLMPreset
        val llmPresetParams =
            llmPresetParams.firstOrNull { it.identifierAsString == presetParamUUID } as? LLMParamPreset
        val llmModel =
            llmModels.firstOrNull {
                (it as LLMModel).getModelVersionByUUID(llmModelVersionUUID)?.uuid == llmModelVersionUUID
            }
                ?: llmModels.firstOrNull()

        val configFields = arrayListOf<Any>()
        // The selector is handed the cache list itself as its choices.
        llmModel?.let {
            configFields.add(
                UISettingsSelector(
                    type = UIImageGenerationSettingsType.LLM_MODEL,
                    selectableValues = llmModels,
                    mSelectedItem = it
                )
            )
        }
        llmPreset?.let {
            configFields.add(
                UITitleSubtitle(
                    R.string.System,
                    subtitle = null
                )
            )
            configFields.add(
                UISettingsSelector(
                    type = UIImageGenerationSettingsType.LLM_PRESET,
                    selectableValues = llmPresets,
                    mSelectedItem = it
                )
            )
            // addAll returns a non-null Boolean, so the elvis branch adds the preset's own system
            // prompt only when injectedPreset is null.
            injectedPreset?.let { injectedPreset ->
                configFields.addAll(injectedPreset)
            } ?: configFields.add(
                UIPostCreationInputField(
                    InputFieldType.LLM_SYSTEM_PROMPT,
                    inputValue = it.system_prompt,
                )
            )
        }
        llmPresetParams?.let {
            configFields.add(
                UITitleSubtitle(
                    R.string.Parameters,
                    subtitle = null
                )
            )
            // this. is needed because the local llmPresetParams shadows the field of the same
            // name.
            configFields.add(
                UISettingsSelector(
                    type = UIImageGenerationSettingsType.LLM_PARAMETERS_PRESET,
                    selectableValues = this.llmPresetParams,
                    mSelectedItem = it
                )
            )
            // As above, the rows derived from the parameter preset for the resolved model are used
            // only when injectedParams is null.
            injectedParams?.let { injectedParams ->
                configFields.addAll(injectedParams)
            }
                ?: configFields.addAll(llmPresetParams.uiSettings(llmModel as? LLMModel))
        }

        return configFields
    }

    /**
     * A Success whose value or llms list is null keeps the old cache but still reports
     * Success(true); the storage save happens only when the cache is replaced.
     */
    suspend fun requestLLMModels(): UIResultWrapper<Boolean> {
        val models = llmRepository.getLLMModels()
        return when (models) {
            is UIResultWrapper.Success -> {
                models.value?.llms?.let {
                    llmModels.clear()
                    llmModels.addAll(it)
                    ChatSettingsStorage.saveLLMs(models.value)
                }
                return UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                models
            }
        }
    }

    /**
     * System presets are fetched first. If that fails, parameter presets are not requested. If
     * only the second call fails, llmPresets already holds the new data while llmPresetParams
     * keeps the old.
     */
    private suspend fun requestLLMCategories(): UIResultWrapper<Boolean> {
        val systemMessages = llmRepository.getLLMPresets()
        when (systemMessages) {
            is UIResultWrapper.Success -> {
                systemMessages.value?.llmsys_presets?.let {
                    llmPresets.clear()
                    llmPresets.addAll(it)
                }
            }

            is UIResultWrapper.Error -> {
                return systemMessages
            }
        }

        val parameters = llmRepository.getLLMParamsPresets()
        when (parameters) {
            is UIResultWrapper.Success -> {
                parameters.value?.llmparams_presets?.let {
                    llmPresetParams.clear()
                    llmPresetParams.addAll(it)
                }
                return UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                return parameters
            }
        }
    }

    /**
     * Reads the cache only. A null uuid matches the first item whose identifierAsString is null.
     */
    fun getPresetByUUID(uuid: String?): LLMPreset? {
        return llmPresets.firstOrNull { it.identifierAsString == uuid } as? LLMPreset
    }

    fun getPresetParamsByUUID(uuid: String?): LLMParamPreset? {
        return llmPresetParams.firstOrNull { it.identifierAsString == uuid } as? LLMParamPreset
    }

    /**
     * Reads llmModels without fetching and returns a selector over the whole cache.
     */
    fun getLLMSettingsForChatPreview(chat: YoChatPreview): UISettingsSelector {
        val llmVersion = chat.getLlmModelVersionUUID()
        // An unknown version gives null here, which the check below replaces with the first model.
        // The selection is null only when the cache is empty.
        val llmModel = if (!llmVersion.isNullOrEmpty()) {
            val model = llmModels.firstOrNull {
                (it as LLMModel).getModelVersionByUUID(llmVersion)?.uuid == llmVersion
            }

            if (model != null) {
                model as LLMModel
            } else {
                null
            }
        } else {
            llmModels.firstOrNull() as? LLMModel
        }
        var prettySettings = llmModel

        if (prettySettings == null) {
            prettySettings = llmModels.firstOrNull() as? LLMModel
        }
        return UISettingsSelector(
            UIImageGenerationSettingsType.LLM_MODEL,
            llmModels,
            prettySettings
        )
    }

    suspend fun getSettingsForUserPreset(
        chatUUID: String?,
        presetUUID: String?
    ): UIResultWrapper<ArrayList<Any>> {
        // The caches are filled only when empty, and a fetch error is returned. Only llmPresets is
        // checked, so an empty parameter cache is not refetched when system presets are present.
        if (llmModels.isEmpty()) {
            val modelsWrapper = requestLLMModels()
            if (modelsWrapper is UIResultWrapper.Error) {
                return modelsWrapper
            }
        }
        if (llmPresets.isEmpty()) {
            val categoriesWrapper = requestLLMCategories()
            if (categoriesWrapper is UIResultWrapper.Error) {
                return categoriesWrapper
            }
        }
        // A preset held in TemporaryStorage supplies the values for editing an existing preset.
        val tempReadyForSendPreset = TemporaryStorage.getSavedChatPreset()

        val configFields = arrayListOf<Any>()


        when {
            // Without a presetUUID or a stored preset, the form has empty name and description
            // fields followed by the default chat settings. presetUUID is only tested for null and
            // is not compared with the stored preset.
            presetUUID == null || tempReadyForSendPreset == null -> {
                configFields.add(UIPostCreationInputField(InputFieldType.PRESET_NAME))
                configFields.add(UIPostCreationInputField(InputFieldType.PRESET_DESCRIPTION))
                configFields.addAll(getDefaultLLMSettings(null))
            }

            else -> {
                tempReadyForSendPreset.let {
                    // Calls requestLLMModels again through getLLMVersionForChat, even when the
                    // cache was filled just above.
                    val llmModel = getLLMVersionForChat(it.raw.llmversion?.uuid)

                    configFields.add(
                        UIPostCreationInputField(
                            InputFieldType.PRESET_NAME,
                            it.raw.name
                        )
                    )

                    configFields.add(
                        UIPostCreationInputField(
                            InputFieldType.PRESET_DESCRIPTION,
                            it.raw.description
                        )
                    )

                    // The model selector is left out when no model can be resolved, but the name,
                    // description and prompt fields are still added.
                    llmModel?.let {
                        configFields.add(
                            UISettingsSelector(
                                type = UIImageGenerationSettingsType.LLM_MODEL,
                                selectableValues = llmModels,
                                mSelectedItem = it
                            )
                        )
                    }
                    configFields.add(
                        UIPostCreationInputField(
                            InputFieldType.LLM_SYSTEM_PROMPT,
                            it.raw.system_prompt
                        )
                    )
                    // Unlike getSettingsForPreset, this branch adds no preset selectors or section
                    // titles, only the stored preset's parameter rows for the resolved model.
                    configFields.addAll(it.raw.uiSettings(llmModel))
                }
            }
        }
        return UIResultWrapper.Success(configFields)
    }
}
