package com.zallelix.yodayo

import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * The app as the tests host it: before YoDayoApplication.onCreate, the stand-in backend runs on
 * this machine with the setting pointing at it, and the manifest's startup provider is created,
 * as a device does and Robolectric does not.
 */
class HostedApplication : YoDayoApplication() {
    override fun onCreate() {
        TestBackend.server
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
