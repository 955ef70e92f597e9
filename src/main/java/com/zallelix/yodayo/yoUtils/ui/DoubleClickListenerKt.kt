/*
 * Adds a double-tap handler to a View, with the tap count and pending job kept as locals captured
 * by the click lambda. Every click cancels the earlier job and launches a new one on the main
 * dispatcher, which checks and resets the count after 300 ms.
 */
@file:JvmName("DoubleClickListenerKt")

package com.zallelix.yodayo.yoUtils.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DOUBLE_CLICK_TIME_DELTA:Long = 300

// Each tap restarts the wait; the action fires only if exactly two taps arrived within it.
fun View.setOnDoubleClickListener(onDoubleClickAction: (View) -> Unit) {
    var tapCount = 0
    var doubleClickJob: Job? = null
    this.setOnClickListener {
        tapCount++
        doubleClickJob?.cancel()
        doubleClickJob = CoroutineScope(Dispatchers.Main).launch {
            delay(DOUBLE_CLICK_TIME_DELTA)
            // Three quick taps leave the count at 3, so nothing fires.
            if (tapCount == 2) {
                onDoubleClickAction(this@setOnDoubleClickListener)
            }
            tapCount = 0
        }
    }
}
