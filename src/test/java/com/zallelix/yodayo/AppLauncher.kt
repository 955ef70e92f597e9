package com.zallelix.yodayo

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: Robolectric creates the Application (HostedApplication starts the
 * stand-in backend and points the setting at it) and launches MainActivity as the launcher would;
 * then the texts the screen shows are printed.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    class Launch {
        @Test
        fun launch() {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Hosting.settle(2_000)
            println("Screen: ${activity.javaClass.simpleName}")
            Hosting.visibleTexts(activity).forEach { println("  $it") }
        }
    }
}
