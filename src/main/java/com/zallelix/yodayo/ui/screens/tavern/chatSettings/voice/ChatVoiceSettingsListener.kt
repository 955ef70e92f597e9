/*
 * Callbacks that a voice settings list raises for play taps, voice selection and switch toggles.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.tavern.UICharacter

interface ChatVoiceSettingsListener {
    fun onPlayClick(item: UICharacter)
    fun onSelectVoice(item: UICharacter)
    fun onSwitchStateChanged(item: UISettingsSwitch)
}
