/*
 * Sets up app-wide objects when the process starts: Firebase Analytics plus the image and video
 * generation worker managers. These are exposed as lateinit fields assigned in onCreate, then all
 * WorkManager work is cleared.
 */
package com.zallelix.yodayo

import android.app.Application

import androidx.work.WorkManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager

open class YoDayoApplication : Application() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var textToImageWorkerManager: TextToImageWorkerManager
    lateinit var textToVideoWorkerManager: TextToVideoWorkerManager

    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        textToImageWorkerManager = TextToImageWorkerManager(applicationContext)
        textToVideoWorkerManager = TextToVideoWorkerManager(applicationContext)

        val workManager = WorkManager.getInstance(applicationContext)
        // Cancels every unfinished WorkManager request for the app, including work queued by an
        // earlier run, on each process start.
        workManager.cancelAllWork()
    }
}
