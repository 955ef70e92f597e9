package com.zallelix.yodayo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests host it: before YoDayoApplication.onCreate, the stand-in backend runs on
 * this machine with the setting pointing at it, the network is validated (WorkManager's
 * network constraint waits on that) and the manifest's startup provider is created, as a device
 * does and Robolectric does not.
 */
class HostedApplication : YoDayoApplication() {
    override fun onCreate() {
        TestBackend.server
        val cm = getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // WorkManager runs work only in the app's default process, named as on a device.
        applicationInfo.processName = packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
