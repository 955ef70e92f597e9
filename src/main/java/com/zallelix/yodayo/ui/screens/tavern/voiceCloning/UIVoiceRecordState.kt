/*
 * Holds observable voice-recording UI state for data binding: icon, button label, enabled flag,
 * description, timer text and a sample text. Each transition method sets several of these fields
 * together. Callers drive it through permission, recording, stopping, playback and saving steps.
 * Init puts it in the permission-granted state. It also keeps a plain recording flag and a credit
 * price read from a server response.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse

class UIVoiceRecordState {

    val icon = androidx.databinding.ObservableInt(com.zallelix.yodayo.R.drawable.ic_voice_24dp)
    val buttonText = androidx.databinding.ObservableInt(com.zallelix.yodayo.R.string.Start_Recording)
    val buttonEnable = androidx.databinding.ObservableBoolean(false)
    val description = androidx.databinding.ObservableInt(com.zallelix.yodayo.R.string.Record_audio_between_10_60_seconds)
    /**
     * The "-" default never shows, because init overwrites the timer text with "Press button to
     * start".
     */
    val timerText = androidx.databinding.ObservableField<String>("-")

    var isRecording = false
    var price = 0

    var sampleText = androidx.databinding.ObservableField<String>()

    /**
     * A new instance starts enabled with Start_Recording, even though buttonEnable was declared
     * false.
     */
    init {
        permissionsGranted()
    }

    fun permissionRequired() {
        buttonText.set(com.zallelix.yodayo.R.string.Grant_Permission)
        description.set(com.zallelix.yodayo.R.string.Voice_permission_required)
        icon.set(com.zallelix.yodayo.R.drawable.ic_voice_24dp)
        buttonEnable.set(true)
    }

    fun permissionsGranted() {
        buttonText.set(com.zallelix.yodayo.R.string.Start_Recording)
        description.set(com.zallelix.yodayo.R.string.Record_audio_between_10_60_seconds)
        icon.set(com.zallelix.yodayo.R.drawable.ic_voice_24dp)
        buttonEnable.set(true)
        timerText.set("Press button to start")
    }

    fun startRecording() {
        buttonText.set(com.zallelix.yodayo.R.string.Stop_Recording)
        description.set(com.zallelix.yodayo.R.string.Record_audio_between_10_60_seconds)
        icon.set(com.zallelix.yodayo.R.drawable.ic_voice_24dp)
        // The button stays disabled until stopRecording, permissionsGranted or permissionRequired
        // sets it back to true.
        buttonEnable.set(false)
        isRecording = true
    }

    fun stopRecording() {
        buttonText.set(com.zallelix.yodayo.R.string.Start_Recording)
        // The play icon after stopping marks that a recording exists, and the description is left
        // unchanged.
        icon.set(com.zallelix.yodayo.R.drawable.ic_play_24dp)
        buttonEnable.set(true)
        timerText.set("Press button to start")
        isRecording = false
    }

    fun onPlayClick() {
        icon.set(com.zallelix.yodayo.R.drawable.ic_voice_16dp)
    }

    fun onStopClick() {
        icon.set(com.zallelix.yodayo.R.drawable.ic_play_24dp)
    }

    /**
     * Only the button and timer change here, while isRecording and the icon keep their values.
     */
    fun savingAudio() {
        buttonEnable.set(false)
        timerText.set("Saving audio...")
    }

    // Picks one of the server's sample texts at random, or an empty text when there is none.
    fun setTemplateText(templateResponse: YoVoiceSampleTextResponse) {
        sampleText.set(templateResponse.sample_texts?.randomOrNull() ?: "")
    }

    fun setCloningPrice(voicePriceResponse: YoVoiceCreationPriceResponse) {
        // The price becomes 0 when either has or credit_cost is null.
        price = voicePriceResponse.has?.credit_cost ?: 0
    }
}
