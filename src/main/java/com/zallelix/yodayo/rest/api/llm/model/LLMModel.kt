/*
 * Describes an LLM model and its versions and exposes it as a selectable item, treating the first
 * listed version as the default for identification and lookup.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class LLMModel(
    val uuid: String?,
    val name: String?,
    val display_name: String?,
    val llm_type: String?,
    val description: String?,
    val user_uuid: String?,
    val visibility: String?,
    val llm_versions: ArrayList<LLMModelVersion>?
)
    : ISelectableItem
{
    // Uses the first version's uuid, not the model uuid, and is empty when the version list is
    // null or empty.
    override val identifierAsString: String get() {
        return llm_versions?.firstOrNull()?.uuid ?: ""
    }
    override val displayName: Any get() {
        return display_name ?: name ?: ""
    }

    /**
     * @param versionUUID If not provided will return the "default" version
     */
    fun getModelVersionByUUID(versionUUID: String? = null) : LLMModelVersion?
    {
        // An unmatched non-empty uuid yields null, not the default version.
        if(!versionUUID.isNullOrEmpty())
        {
            return this.llm_versions?.firstOrNull { modelVersion -> modelVersion.uuid == versionUUID }
        }
        else
            return this.llm_versions?.firstOrNull()
    }
}
