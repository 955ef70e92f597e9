/*
 * Robolectric test that the app starts. It checks that the application exposes its worker manager,
 * that WorkManager is available and that the backend URL points at the test server. It then
 * launches MainActivity to the resumed state and checks its fragment container and theme.
 */
package com.zallelix.yodayo

import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsTheApp() {
        val app = RuntimeEnvironment.getApplication() as YoDayoApplication
        assertNotNull(app.textToImageWorkerManager)
        assertNotNull(WorkManager.getInstance(app))
        assertEquals(TestBackend.server.baseUrl, AppConstants.BACKEND_URL)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        assertNotNull(activity.findViewById(R.id.fragmentContainerView))
        // The activity's own theme is used when set; when it is 0, the application's theme is
        // compared instead.
        assertEquals(R.style.Theme_YoDayo, activity.packageManager.getActivityInfo(activity.componentName, 0).themeResource
            .takeIf { it != 0 } ?: activity.applicationInfo.theme)
    }
}
