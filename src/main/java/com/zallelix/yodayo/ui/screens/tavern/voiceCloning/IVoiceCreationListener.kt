/*
 * Defines the callbacks a voice creation screen uses to report user actions, covering opening or
 * picking settings items, deleting or toggling a recording along with its UIVoiceRecordState and
 * audio source, and playing a speaker sample.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder

interface IVoiceCreationListener {

    fun showItemSelectionDialog(position: Int, item: UISettingsSelector)
    fun onItemClick(item: Any)
    fun onDeleteRecordClick()
    fun onRecordButtonClick(item: UIVoiceRecordState, sourceType: YoAudioRecorder.SourceType)
    fun onPlayClick(item: UIVoiceSpeaker)
}
