/*
 * Records up to one minute of audio from the microphone or, through a MediaProjection, from other
 * apps' playback, and reports progress through the callback. A microphone session uses
 * MediaRecorder to write AAC straight into an MP4 temp file. A system session asks the caller for
 * projection consent, writes raw 16-bit stereo PCM on a background thread, then encodes it to AAC
 * in MP4 with MediaCodec and MediaMuxer. Call startRecording first; for SYSTEM, then pass the
 * projection to handleProjectionResult. stopRecording, called by the caller or by the countdown,
 * clears the shared isRecording flag, which ends either path.
 */
package com.zallelix.yodayo.yoUtils.audioRecorder

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

class YoAudioRecorder(
    private val context: Context,
    private val callback: (RecordingStatus) -> Unit
) {
    /**
     * Replaced with a new temp file on each startRecording. The microphone path and playRecording
     * use whatever file is current at the time.
     */
    private var tempFile: File = File.createTempFile("recording", ".mp4", context.cacheDir)
    private var mediaRecorder: MediaRecorder? = null
    private var mediaProjection: MediaProjection? = null
    /**
     * Shared with the capture thread. It is set only once a recorder is running, and stopRecording
     * clears it, which ends the thread's read loop and turns later stopRecording calls into
     * no-ops.
     */
    @Volatile private var isRecording = false
    private var recordingTimer: CountDownTimer? = null
    private var startTime: Long = 0
    /**
     * Volatile because the capture thread reads it after its loop ends. stopRecording writes it
     * before clearing isRecording, so the thread sees the new value.
     */
    @Volatile private var stopTime: Long = 0
    private var sourceType: SourceType = SourceType.MICROPHONE//default

    // Variables para grabación de audio interno
    private var systemAudioThread: Thread? = null
    private var pcmFile: File? = null
    private var projectionManager: MediaProjectionManager? = null


    /**
     * Events sent to the callback. For a SYSTEM session, SavingRecord, RecordingStopped and
     * Success are sent from the capture thread, not the caller's thread.
     */
    sealed class RecordingStatus {
        object PermissionDenied : RecordingStatus()
        data class Success(val filePath: String) : RecordingStatus()
        object RecordingStarted : RecordingStatus()
        object RecordingStopped : RecordingStatus()
        data class TimerTick(val timerDescription: String) : RecordingStatus()
        object SavingRecord : RecordingStatus()
        object TenSecondsPassed : RecordingStatus()
        object MaxDurationReached : RecordingStatus()
        object TooShort : RecordingStatus()
        object RequestProjectionPermission : RecordingStatus()
        object ProjectionPermissionRequired : RecordingStatus()
    }

    enum class SourceType {
        MICROPHONE, SYSTEM
    }

    // Sets the source and starts recording
    fun startRecording(sourceType: SourceType) {
        this.sourceType = sourceType
        if (!hasAudioPermission()) {
            callback(RecordingStatus.PermissionDenied)
            return
        }
        // Ends any running session before the temp file and start time are replaced, so that
        // session's result callbacks arrive before RecordingStarted.
        stopRecording()
        tempFile = File.createTempFile("recording", ".mp4", context.cacheDir)
        // The ten-second minimum is measured from this point, so for SYSTEM it also counts the
        // time spent waiting for projection consent.
        startTime = System.currentTimeMillis()
        callback(RecordingStatus.RecordingStarted)

        when (sourceType) {
            SourceType.MICROPHONE -> {
                // Microphone-only recording
                startMicrophoneRecording()
            }
            SourceType.SYSTEM -> {
                // System/internal audio recording
                startSystemAudioRecording()
            }
        }

        // Start 60 second (1 min) timer
        recordingTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished counts down, so a tick with 50 whole seconds left gives
                // elapsed 10, which sends TenSecondsPassed.
                val elapsed = (60 - (millisUntilFinished / 1000))
                if (elapsed == 10L) {
                    callback(RecordingStatus.TenSecondsPassed)
                }
                // The tick text shows the seconds remaining, not the seconds elapsed: with 49.9 s
                // left it reads "49/60 s.".
                val elapsOnMin = (millisUntilFinished.div(1000))
                callback(RecordingStatus.TimerTick("${elapsOnMin}/60 s."))

            }
            // After 60 s the session stops just like a manual stop, and MaxDurationReached arrives
            // after that stop's own callbacks.
            override fun onFinish() {
                stopRecording()
                callback(RecordingStatus.MaxDurationReached)
            }
        }.start()
    }

    private fun startMicrophoneRecording() {
        mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(tempFile.absolutePath)
            prepare()
            start()
        }
        // Set only after start() returns, so a failed prepare or start leaves stopRecording with
        // nothing to stop.
        isRecording = true
    }

    // --- Internal audio recording (API 29+) ---
    private fun startSystemAudioRecording() {
        // The MediaProjection permission is requested by the caller
        callback(RecordingStatus.RequestProjectionPermission)
    }

    /**
     * A refused consent only reports PermissionDenied and records nothing.
     */
    fun handleProjectionResult(projection: MediaProjection, granted: Boolean) {
        if (!granted) {
            callback(RecordingStatus.PermissionDenied)
            return
        }
        startSystemAudioRecordingWithProjection(projection)
    }

    fun startSystemAudioRecordingWithProjection(projection: MediaProjection) {
        mediaProjection = projection
        // Start a foreground service
        startAudioCaptureForegroundService()
        // These settings must match encodePcmToAacMp4, which assumes 44100 Hz, 2 channels and 2
        // bytes per sample when it stamps timestamps.
        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_STEREO
        val audioFormatEnc = AudioFormat.ENCODING_PCM_16BIT

        // Only playback tagged as media or game usage is captured.
        val config = AudioPlaybackCaptureConfiguration.Builder(projection)
            .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
            .addMatchingUsage(AudioAttributes.USAGE_GAME)
            .build()

        // The minimum buffer size is also used as the chunk size for each read in the capture
        // loop.
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormatEnc)
        val audioRecord = AudioRecord.Builder()
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(audioFormatEnc)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .build()
            )
            .setAudioPlaybackCaptureConfig(config)
            .setBufferSizeInBytes(bufferSize)
            .build()

        // A separate PCM file per system session, so an earlier session's file is never reused.
        pcmFile = File.createTempFile("internal_audio_record", ".pcm", context.cacheDir)
        val outputStream = pcmFile!!.outputStream()
        // Copied into locals so that a later startRecording, which replaces pcmFile, tempFile or
        // startTime, cannot redirect this thread's output or change its timing.
        val sessionPcm = pcmFile!!
        val sessionOut = tempFile
        val sessionStart = startTime
        audioRecord.startRecording()
        isRecording = true

        systemAudioThread = Thread {
            val buffer = ByteArray(bufferSize)
            // Reads continue until stopRecording clears isRecording. Results of zero or less are
            // not written.
            while (isRecording) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read > 0) {
                    outputStream.write(buffer, 0, read)
                }
            }
            callback(RecordingStatus.SavingRecord)
            audioRecord.stop()
            audioRecord.release()
            outputStream.close()
            // Codificar PCM a MP4 (AAC) usando MediaCodec y MediaMuxer
            if ((stopTime - sessionStart) / 1000 < 10) {
                callback(RecordingStatus.RecordingStopped)
            } else {
                encodePcmToAacMp4(sessionPcm, sessionOut)
            }
            // The raw PCM is deleted in both branches, so only an encoded MP4 remains.
            sessionPcm.delete()
        }
        systemAudioThread?.start()
    }

    // --- Codificación PCM a MP4 (AAC) ---
    private fun encodePcmToAacMp4(pcmFile: File, mp4File: File) {
        val sampleRate = 44100
        val channelCount = 2
        val bitRate = 128000
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount)
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()

        val muxer = MediaMuxer(mp4File.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var trackIndex = -1
        val inputStream = BufferedInputStream(FileInputStream(pcmFile))
        val bufferSize = 2048
        val buffer = ByteArray(bufferSize)
        val bufferInfo = MediaCodec.BufferInfo()
        var sawInputEOS = false
        var sawOutputEOS = false
        var totalBytesRead = 0L
        val timeoutUs = 10000L

        // These arrays are indexed by the values that dequeueInputBuffer and dequeueOutputBuffer
        // return.
        val inputBuffers = codec.inputBuffers
        val outputBuffers = codec.outputBuffers

        while (!sawOutputEOS) {
            // Once end of stream has been queued, no more input buffers are requested and the loop
            // only drains output.
            val inputBufferIndex = if (sawInputEOS) -1 else codec.dequeueInputBuffer(timeoutUs)
            if (inputBufferIndex >= 0) {
                val inputBuffer = inputBuffers[inputBufferIndex]
                val read = inputStream.read(buffer)
                // An empty buffer flagged END_OF_STREAM makes the encoder flush. Its last output
                // carries the same flag, which ends the outer loop.
                if (read == -1) {
                    // End of file, queue EOS
                    codec.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    sawInputEOS = true
                } else {
                    inputBuffer.clear()
                    inputBuffer.put(buffer, 0, read)
                    // The timestamp comes from the bytes already fed in: 44100 × 2 channels × 2
                    // bytes = 176400 bytes per second. After one 2048-byte chunk, the next chunk
                    // is stamped 2048 × 1000000 / 176400 = 11609 µs.
                    val presentationTimeUs = totalBytesRead * 1000000L / (sampleRate * channelCount * 2)
                    codec.queueInputBuffer(inputBufferIndex, 0, read, presentationTimeUs, 0)
                    totalBytesRead += read
                }
            }

            // A negative result, such as try-again or a format or buffer change notice, ends the
            // inner loop. Later drains in the same pass use a zero timeout so that feeding input
            // is not held up.
            var outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs)
            while (outputBufferIndex >= 0) {
                val outputBuffer = outputBuffers[outputBufferIndex]
                if (bufferInfo.size != 0) {
                    outputBuffer.position(bufferInfo.offset)
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size)
                    // Add the track and start the muxer on the first encoded sample
                    if (trackIndex == -1) {
                        val newFormat = codec.outputFormat
                        trackIndex = muxer.addTrack(newFormat)
                        muxer.start()
                    }
                    muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo)
                }
                codec.releaseOutputBuffer(outputBufferIndex, false)
                if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    sawOutputEOS = true
                    break
                }
                outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0)
            }
        }
        codec.stop()
        codec.release()
        // MediaMuxer.stop throws if start was never called, so it is skipped when no encoded
        // sample was written.
        if (trackIndex != -1) muxer.stop()
        muxer.release()
        inputStream.close()
        // Always RecordingStopped first, then Success with the MP4 path.
        callback(RecordingStatus.RecordingStopped)
        callback(RecordingStatus.Success(mp4File.absolutePath))
    }


    // Start the foreground service when needed (e.g., before requesting projection or starting recording)
    fun startAudioCaptureForegroundService() {
        val intent = Intent(context, AudioCaptureService::class.java)
        ContextCompat.startForegroundService(context, intent)
    }

    // Stop the foreground service when recording ends
    private fun stopAudioCaptureForegroundService() {
        val intent = Intent(context, AudioCaptureService::class.java)
        context.stopService(intent)
    }

    // --- Stop ALL capture (almighty capture) ---
    fun stopRecording() {
        // Returns at once when nothing is recording, including a SYSTEM session that is still
        // waiting for consent.
        if (!isRecording) return
        // Written before isRecording is cleared so that the capture thread reads the final stop
        // time.
        stopTime = System.currentTimeMillis()
        isRecording = false
        recordingTimer?.cancel()
        mediaRecorder?.apply {
            stop()
            release()
        }
        mediaRecorder = null
        mediaProjection?.stop()
        mediaProjection = null
        stopAudioCaptureForegroundService()

        // Check duration
        val endTime = stopTime
        // Whole seconds: 9999 ms gives 9, which is too short and deletes the current temp file.
        val duration = (endTime - startTime)/1000
        if (duration < 10) {
            tempFile.delete()
            callback(RecordingStatus.TooShort)
        } else if (sourceType == SourceType.MICROPHONE) {
            callback(RecordingStatus.Success(tempFile.absolutePath))
        }
        // For SYSTEM: handled in recording thread when encoding finishes
        if (sourceType == SourceType.MICROPHONE) {
            callback(RecordingStatus.RecordingStopped)
        }
    }

    fun playRecording() {
        try {
            // A missing or empty file is reported as TooShort instead of being played, and so is
            // any playback error.
            if (!tempFile.exists() || tempFile.length() == 0L) {
                callback(RecordingStatus.TooShort)
                return
            }
            val player = MediaPlayer()
            player.setDataSource(tempFile.absolutePath)
            // The player releases itself when playback completes.
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
            callback(RecordingStatus.TooShort)
        }
    }

    fun pauseRecording() {
        // Only the microphone path has a MediaRecorder, so during a SYSTEM session pause and
        // resume do nothing.
        mediaRecorder?.pause()
    }

    fun resumeRecording() {
        mediaRecorder?.resume()
    }

    fun onDestroy() {
    }

    /**
     * Checked before either source starts; without RECORD_AUDIO only PermissionDenied is sent.
     */
    private fun hasAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val REQUEST_CODE_PROJECTION = 1001
    }
}
