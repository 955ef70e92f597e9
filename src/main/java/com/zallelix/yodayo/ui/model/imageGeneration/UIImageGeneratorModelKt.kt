/*
 * Derives request and display values from a UIImageGeneratorModel, mostly from its selected
 * version and the wrapped raw model. Each property is recomputed on every read, so it follows the
 * current version selection.
 */
@file:JvmName("UIImageGeneratorModelKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoExtraNetwork
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTriggerWordGroup
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

/**
 * Packs the selected version's display name and uuid, the model uuid and the current strength,
 * which starts at 0.7. Version fields are null while no version is selected.
 */
val UIImageGeneratorModel.extraNetwork: YoExtraNetwork
    get() {
        return YoExtraNetwork(
            selectedModelVersion?.display_name,
            uuid, selectedModelVersion?.uuid,
            strength,
        )
    }

val UIImageGeneratorModel.negativePrompt: String
    get() {
        return selectedModelVersion?.negative_prompt ?: ""
    }

val UIImageGeneratorModel.identifier: String?
    get() {
        return raw.name
    }

val UIImageGeneratorModel.baseModelIdentifier: String?
    get() {
        return selectedModelVersion?.base_model?.name
    }

/**
 * Grouped trigger words win over the flat list. A flat list is wrapped in one group with a null
 * first value. Every container gets the same selectedTriggerWords set, so picks carry across calls
 * and versions. With neither present, the list is empty.
 */
val UIImageGeneratorModel.triggerWords: ArrayList<UITriggerWordsContainer>
    get() {
        val triggerWords = arrayListOf<UITriggerWordsContainer>()

        if (!selectedModelVersion?.trigger_word_groups.isNullOrEmpty()) {
            selectedModelVersion?.trigger_word_groups?.forEach {
                triggerWords.add(UITriggerWordsContainer(it, selectedTriggerWords))
            }
        } else if (!selectedModelVersion?.trigger_words.isNullOrEmpty()) {
            triggerWords.add(
                UITriggerWordsContainer(
                    YoTriggerWordGroup(
                        null,
                        selectedModelVersion?.trigger_words
                    ),
                    selectedTriggerWords,
                )
            )
        }
        return triggerWords
    }

val UIImageGeneratorModel.negative: Boolean
    get() {
        return selectedModelVersion?.is_negative == true
    }

/**
 * True for every model type except "checkpoint", including a null type.
 */
val UIImageGeneratorModel.spell: Boolean
    get() {
        return raw.model_type != "checkpoint"
    }

/**
 * False only for "textual_inversion"; any other type, null included, shows the settings view.
 */
val UIImageGeneratorModel.needToShowSettingsView: Boolean
    get() {
        return raw.model_type != "textual_inversion"
    }

val UIImageGeneratorModel.liked: Boolean
    get() {
        return raw.liked ?: false
    }

/**
 * Rows are added only when present: base model first, then the upload date. A created_at that
 * parseDateTo_MMMdd_yyyy returns null for adds no row.
 */
val UIImageGeneratorModel.modelHubSettings: ArrayList<UITitleSubtitle>
    get() {
        val data = arrayListOf<UITitleSubtitle>()
        selectedModelVersion?.base_model?.let {
            data.add(UITitleSubtitle(R.string.Base_model, it.name))
        }

        raw.created_at?.let {
            it.parseDateTo_MMMdd_yyyy()?.let { date ->
                data.add(
                    UITitleSubtitle(R.string.Uploaded, date)
                )
            }
        }
        return data
    }
