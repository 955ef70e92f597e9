/*
 * Runs as a foreground service that posts a low-importance notification on its own channel while
 * audio is captured, and refuses binding by returning null from onBind.
 */
package com.zallelix.yodayo.yoUtils.audioRecorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

class AudioCaptureService : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Moves the service to the foreground on every start request. START_NOT_STICKY means the
        // system does not recreate the service after killing it.
        startForeground(1, createNotification())
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {
        val channelId = "audio_projection"
        val channelName = "Audio Capture"
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("Audio Capture")
            .setContentText("Recording internal audio")
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .build()
    }
}
