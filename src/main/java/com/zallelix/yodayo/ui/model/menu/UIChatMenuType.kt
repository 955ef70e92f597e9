/*
 * A sealed hierarchy of chat menu entries. Each case forwards its string resource id, which
 * defaults to its own resource, to the base title. Four of the five cases also carry a nullable
 * chat item, and Presets and UserPersona add an active flag.
 */
package com.zallelix.yodayo.ui.model.menu

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.model.YoChatMemory
import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona

/**
 * title holds the id forwarded from menuTitle, so callers can read it through the base type
 * without matching on the case.
 */
sealed class UIChatMenuType (val title: Int) {
    data class GeneralSettings (val menuTitle: Int = R.string.General_Settings) : UIChatMenuType(menuTitle)
    data class MemoryBox (val menuTitle: Int = R.string.Memory_box, val memory: YoChatMemory?) : UIChatMenuType(menuTitle)
    data class Presets (val menuTitle: Int = R.string.Preset, val active: Boolean, val preset: YoUserCharacterPreset?) : UIChatMenuType(menuTitle)
    data class UserPersona (val menuTitle: Int = R.string.User_persona, val active: Boolean, val persona: YoUserPersona?) : UIChatMenuType(menuTitle)
    data class Model (val menuTitle: Int = R.string.Model, val model: LLMModel?) : UIChatMenuType(menuTitle)
}
