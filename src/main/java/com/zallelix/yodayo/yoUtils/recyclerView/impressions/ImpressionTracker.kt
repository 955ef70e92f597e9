package com.zallelix.yodayo.yoUtils.recyclerView.impressions

import android.os.Handler
import android.os.Looper
import com.zallelix.yodayo.AppConstants

/**
 * Reports the visible rows once they have stayed the same for IMPRESSION_INTERVAL; every new
 * event restarts the wait. Nothing is reported while stopped.
 */
class ImpressionTracker {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: ((VisibleRows?) -> Unit)? = null
    private var pending: Runnable? = null

    fun startTracking(listener: (VisibleRows?) -> Unit) {
        this.listener = listener
    }

    fun stopTracking() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
        listener = null
    }

    fun postViewEvent(rows: VisibleRows) {
        val listener = listener ?: return
        pending?.let { handler.removeCallbacks(it) }
        pending = Runnable { listener(rows) }.also { handler.postDelayed(it, AppConstants.IMPRESSION_INTERVAL) }
    }
}
