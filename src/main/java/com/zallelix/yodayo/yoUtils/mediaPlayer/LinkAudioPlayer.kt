/*
 * Plays one voice's sample URL at a time through a single MediaPlayer, which is prepared
 * asynchronously and started once ready. stopAudio releases the player and resets the tracked
 * voice, and runs on completion, on error, or before a new start.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.media.MediaPlayer
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

class LinkAudioPlayer(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null

    private var lastVoice: UIVoiceSpeaker? = null

    fun startAudio(voice: UIVoiceSpeaker) {
        // Stopping first releases any earlier player and resets its voice, so only one sample
        // plays at once.
        stopAudio()
        lastVoice = voice
        voice.loadAudio()

        // With no sample URL nothing is prepared, yet lastVoice is kept and loadAudio has already
        // run.
        val sampleUrl = voice.raw.voice_sample ?: return

        val mp = MediaPlayer()

        mp.setDataSource(sampleUrl)

        mp.setOnPreparedListener { player ->
            lastVoice?.audioPlaying()
            player.start()
        }

        mp.setOnCompletionListener {
            stopAudio()
        }

        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        mp.setOnErrorListener { _, _, _ ->
            stopAudio()
            true
        }

        mp.prepareAsync()
        mediaPlayer = mp
    }

    fun stopAudio() {
        mediaPlayer?.run {
            if (isPlaying) stop()
            release()
        }
        // This runs before lastVoice is cleared, so the voice that was playing gets the reset.
        lastVoice?.resetAudio()
        mediaPlayer = null
        lastVoice = null
    }

    fun onDestroy() {
        stopAudio()
        mediaPlayer = null
        lastVoice = null
    }
}
