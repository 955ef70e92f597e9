/*
 * Plays the audio of one message at a time from Base64 chunks. processAudioMessage keeps only
 * chunks for the tracked UUID. Each chunk is decoded into an .mp3 file in a cache subdirectory and
 * played with a new MediaPlayer. The completion listener chains to the next file. The raw queue
 * holds chunks not yet decoded. The temp queue holds cached files replayed when the same UUID is
 * prepared again while idle. stopAndClear empties both queues and the directory and reports the
 * UUID through onAudioFinish.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue

class Base64AudioPlayer(
    private val context: Context,
    val onAudioFinish: (String) -> Unit
) {
    private var mediaPlayer: MediaPlayer? = null
    private var tempDirectory: File? = null
    /**
     * Once set, new chunks are still queued but do not start playback. stopAndClear, or a track
     * finishing with both queues empty, sets it back to false.
     */
    var isStoppedByUser = false
    private val rawAudioQueue = LinkedBlockingQueue<String>()
    private val tempAudioQueue = LinkedBlockingQueue<File>()
    private var isPlaying = false
    private var isPaused = false

    private var currentMessageUUID: String? = null

    init {
        initializeTempDirectory()
    }

    fun initializeTempDirectory() {
        tempDirectory = File(context.cacheDir, "temp_audio_files")
        if (!tempDirectory!!.exists()) {
            tempDirectory!!.mkdirs()
        }
    }

    /**
     * Returns true only when the current UUID is requested again while idle; its cached files are
     * then replayed. Any other call stops everything, reports the previous UUID as finished,
     * adopts the new UUID and returns false.
     */
    fun prepareForNewAudio(uuid: String): Boolean {
        if (currentMessageUUID == uuid && !isPlaying) {
            // Resume or replay from temporary directory
            loadFilesFromTempDirectory()
            return true
        }

        // Stop current playback and start fresh for a new audio
        stopAndClear()
        currentMessageUUID = uuid
        return false
    }

    // Process incoming WebSocket audio messages
    fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        // Chunks for other UUIDs, or that arrive before any prepare, are dropped.
        if (message.audioData.message_uuid != null && currentMessageUUID == message.audioData.message_uuid) {
            message.audioData.audio_data?.let { base64Audio ->
                enqueueAudio(base64Audio)
            }
        }
    }

    // Enqueue raw Base64 audio data for playback
    private fun enqueueAudio(base64Audio: String) {
        rawAudioQueue.offer(base64Audio)
        if (isStoppedByUser) return
        // Starts the chain only when idle. While a track plays, the chunk waits in the queue until
        // the completion listener reaches it.
        if (!isPlaying) {
            isPlaying = true
            playNextAudio()
        }
    }

    private fun playNextAudio() {
        val base64Audio = rawAudioQueue.poll() ?: return
        val audioData = decodeBase64(base64Audio)
        val tempAudioFile = createTempAudioFile(audioData)
        playAudioFromFile(tempAudioFile)
    }

    private fun createTempAudioFile(audioData: ByteArray): File {
        // The name holds the creation time in milliseconds, so sorting names when reloading
        // replays files in the order they were written.
        val tempFile = File(tempDirectory, "temp_audio_${System.currentTimeMillis()}.mp3")
        try {
            FileOutputStream(tempFile).use {
                it.write(audioData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return tempFile
    }

    private fun decodeBase64(base64String: String): ByteArray {
        return Base64.decode(base64String, Base64.DEFAULT)
    }

    private fun playAudioFromFile(audioFile: File) {
        // Stop any existing playback
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
                reset()
            }
            release()
        }
        mediaPlayer = null

        // Initialize a new MediaPlayer
        mediaPlayer = MediaPlayer().apply {
            // Cached files are played before queued raw chunks. When both queues are empty, the
            // UUID is reported finished and the player is released, but the UUID stays set so it
            // can be replayed.
            setOnCompletionListener {
                // If no more audios in the queue, finish playback
                if (rawAudioQueue.isEmpty() && tempAudioQueue.isEmpty()) {
                    currentMessageUUID?.let { onAudioFinish(it) }
                    isStoppedByUser = false
                    stopAudio()
                } else if (tempAudioQueue.isNotEmpty()) {
                    // Play next track in the temp audio queue if available
                    playNextTempAudio()
                } else {
                    playNextAudio()
                }
            }

            try {
                setDataSource(audioFile.absolutePath)
                prepare()
                start()
            } catch (e: IOException) {
                isStoppedByUser = false
                stopAndClear()
                e.printStackTrace()
            }
        }
    }

    private fun loadFilesFromTempDirectory() {
        // listFiles returns null when the directory cannot be listed, so nothing is queued.
        tempDirectory?.listFiles()?.sortedBy { it.name }?.forEach { tempAudioQueue.offer(it) }
        if (!isPlaying) {
            isPlaying = true
            playNextTempAudio()
        }
    }

    fun playNextTempAudio() {
        // With no cached file left, falls back to the raw chunk queue.
        val nextFile = tempAudioQueue.poll() ?: run {
            playNextAudio()
            return
        }
        playAudioFromFile(nextFile)
    }

    // User-Triggered Stop
    fun stopAudioByUserClick() {
        isStoppedByUser = true
        stopAudio()
    }

    //Complete Stop and Clear
    fun stopAndClear() {
        stopAudio()
        cleanupTempDirectory()
        rawAudioQueue.clear()
        tempAudioQueue.clear()

        // Reports the outgoing UUID whether or not it finished playing.
        currentMessageUUID?.let { onAudioFinish(it) }
        isStoppedByUser = false
        currentMessageUUID = null
    }

    private fun stopAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
        isPaused = false
    }


    private fun cleanupTempDirectory() {
        tempDirectory?.let { dir ->
            if (dir.exists()) {
                dir.deleteRecursively()
                println("Temporary audio files directory deleted: ${dir.absolutePath}")
            }
        }
        // Recreates the directory so later chunks have somewhere to be written.
        initializeTempDirectory()
    }
}
