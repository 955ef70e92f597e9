/*
 * Wraps the chosen voice with an observable title; the constructor calls selectVoice, so title is
 * set right away.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import androidx.databinding.ObservableField
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

class UISummaryVoice(voice: UIVoiceSpeaker?) {
    val title : ObservableField<String?> = ObservableField<String?>()
    var selectedVoice : UIVoiceSpeaker? = null

    init {
        selectVoice(voice)
    }

    /**
     * A null voice shows a fixed English prompt; otherwise the title is read from displayName once
     * per call.
     */
    fun selectVoice(voice: UIVoiceSpeaker?) {
        selectedVoice = voice
        if (voice == null) {
            title.set("Select voice")
        } else {
            selectedVoice = voice
            title.set(voice.displayName?.get())
        }
    }
}
