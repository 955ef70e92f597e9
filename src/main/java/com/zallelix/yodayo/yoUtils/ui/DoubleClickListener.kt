package com.zallelix.yodayo.yoUtils.ui

import android.view.View

abstract class DoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val clickTime = System.currentTimeMillis()
        // Two clicks under 300 ms apart form a double click; otherwise the click only records its
        // time.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v)
            // Reset so a third click does not count as another double click
            lastClickTime = 0L
        } else {
            lastClickTime = clickTime
        }
    }

    abstract fun onDoubleClick(v: View)

    companion object {
        private const val DOUBLE_CLICK_TIME_DELTA: Long = 300
    }
}
