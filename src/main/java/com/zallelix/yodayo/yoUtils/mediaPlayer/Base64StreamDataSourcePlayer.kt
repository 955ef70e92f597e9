/*
 * Streams one message's audio through a single ExoPlayer. Decoded Base64 chunks go onto a blocking
 * queue that a Base64StreamDataSource drains as a progressive stream of unknown length. The first
 * matching chunk builds and starts the player; later chunks only feed the queue. An audio_end
 * message sets the final flag, which lets the data source end the stream once the queue is empty.
 * The player listener or stopAndClear reports the UUID finished, and stopAndClear resets all state
 * for the next prepareForNewAudio.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import java.util.concurrent.LinkedBlockingQueue
import timber.log.Timber

@OptIn(UnstableApi::class)
class Base64StreamDataSourcePlayer(
    private val context: Context,
    val onAudioFinish: (String) -> Unit,
) {
    internal val TAG = "Base64StreamSource"
    private var exoPlayer: ExoPlayer? = null
    private var dataSource: Base64StreamDataSource? = null
    internal val audioQueue = LinkedBlockingQueue<ByteArray>()

    private var currentMessageUUID: String? = null  // Track the UUID of the message being played
    private var isPlaybackEndedCalled = false
    private var isPlaybackStarted = false
    /**
     * Volatile because the data source reads it through its provider on ExoPlayer's loading
     * thread, while it is set from the caller's thread.
     */
    @Volatile internal var isFinalChunkReceived = false
    var isStoppedByUser = false

    /**
     * Always returns false, because nothing is kept for replay. Clearing isStoppedByUser first
     * lets a message after a user stop start playing again.
     */
    fun prepareForNewAudio(uuid: String): Boolean {
        isStoppedByUser = false

        // Stop current playback and start fresh for a new audio
        stopAndClear()

        currentMessageUUID = uuid
        return false
    }

    fun processAudioMessage(message: WsChatEvent.AudioMessage) {
        // Chunks whose UUID does not match the prepared one are ignored, including every chunk
        // after a stop, since that clears the UUID.
        if (message.audioData.message_uuid != null && message.audioData.message_uuid == currentMessageUUID) {
            message.audioData.audio_data?.let { base64Audio ->
                val audioChunk = Base64.decode(base64Audio, Base64.DEFAULT)
                audioQueue.offer(audioChunk)
                Timber.tag(TAG).i("Chunk received: ${audioChunk.size} bytes")
            }
            if (!isStoppedByUser) {
                // Only the first matching message after a reset creates the player; later chunks
                // just join the queue the data source is polling.
                if (exoPlayer == null && !isPlaybackStarted) {
                    isPlaybackStarted = true
                    playNextAudio()
                }
            }

            // An audio_end message that also carries data has its chunk queued before the flag is
            // set, so that chunk is still played.
            if (message.type == WsMessageType.audio_end) {
                markFinalChunkReceived()
            }
        }
    }

    fun markFinalChunkReceived() {
        isFinalChunkReceived = true
        Timber.tag(TAG).i("Final chunk marked received")
    }

    private fun playNextAudio() {
        // The URI here is a placeholder since data source is custom
        val mediaItem = MediaItem.fromUri(Uri.parse("http://localhost/stream"))

        val dataSourceFactory = DataSource.Factory {
            // ExoPlayer may call the factory more than once; each call makes a fresh source over
            // the same queue, and the field keeps the newest one.
            dataSource = Base64StreamDataSource(
                audioQueue = audioQueue,
                isFinalChunkReceivedProvider = {
                    val endOfInput = isFinalChunkReceived && audioQueue.isEmpty()
                    if (endOfInput) {
                        Timber.tag(TAG).i("DataSource confirmed end of input")
                    }
                    endOfInput
                }
            )
            dataSource!!
        }

        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)

        exoPlayer = ExoPlayer.Builder(context).build().apply {
            setMediaSource(mediaSource)
            prepare()
            play()
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    Timber.tag(TAG).i("Playback state changed: $state")

                    if (state == Player.STATE_READY) {
                        Timber.tag(TAG).i("Player ready, duration: ${duration}")
                    }

                    // Once the final chunk is marked, a buffering state counts as the end, just
                    // like STATE_ENDED. The flag makes sure the UUID is reported only once from
                    // here.
                    if (state == Player.STATE_ENDED || state == Player.STATE_BUFFERING) {
                        if (!isStoppedByUser && !isPlaybackEndedCalled && isFinalChunkReceived)  {
                            isPlaybackEndedCalled = true
                            currentMessageUUID?.let { onAudioFinish(it) }
                            Timber.tag(TAG).i("onAudioFinish: $currentMessageUUID")
                        }
                    }
                }
            })
        }
    }

    fun stopAudioByUserClick() {
        isStoppedByUser = true
        stopAndClear()
        Timber.tag(TAG).i("Playback stopped by user")
    }

    fun stopAndClear() {
        exoPlayer?.stop()
        exoPlayer?.release()
        audioQueue.clear()
        // Reports the UUID unless the listener already did, so a prepared UUID is reported at most
        // once, whether playback ends or is stopped.
        if (!isPlaybackEndedCalled) currentMessageUUID?.let { onAudioFinish(it) }
        currentMessageUUID = null
        isFinalChunkReceived = false
        isPlaybackEndedCalled = false
        isPlaybackStarted = false
        exoPlayer = null
        dataSource = null
    }
}
