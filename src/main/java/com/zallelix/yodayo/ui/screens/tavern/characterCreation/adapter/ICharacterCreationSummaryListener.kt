/*
 * Callbacks from the summary page: edit a step, toggle whether the character is published, or edit
 * the selected voice.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

interface ICharacterCreationSummaryListener {

    fun onSummaryEditClick(step: CharacterCreationStep)
    fun onPublishingStatusChanged(isPublish: Boolean)
    fun onVoiceEditClick(voice: UISummaryVoice)

}
