/*
 * Represents a named system-prompt preset that can be picked as a selectable item, with its uuid
 * as the identifier.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class LLMPreset (
    val uuid: String?,
    val system_prompt: String?,
    val name: String?
) : ISelectableItem {
    override val identifierAsString: String
        get() = uuid ?: ""

    override val displayName: Any
        get() = name ?: ""
}
