/*
 * Throttles a subscription reminder in two independent ways, both kept in the shared preferences
 * file named by SharedPreferencesConstants. The day check reads the day of month written by
 * dismissForDay. The timed check reads the millisecond timestamp written by dismissFor30Minutes.
 * Both dismissals write with apply.
 */
package com.zallelix.yodayo.services.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class SubscriptionReminderManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            SharedPreferencesConstants.SHARED_NAME,
            Context.MODE_PRIVATE
        )

    private val LAST_SHOWN_DAY_KEY = "last_shown_day"
    private val LAST_CLICKED_TIME_KEY = "last_clicked_time"
    /**
     * As an Int this is 900000; the subtraction in the timed check widens it to Long.
     */
    private val HIDE_DURATION = 15 * 60 * 1000 // 15 минут в миллисекундах

    fun shouldShowReminderForDay(): Boolean {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val lastShownDay = preferences.getInt(LAST_SHOWN_DAY_KEY, -1)

        // Shows only on even days of the month that were not dismissed. With lastShownDay 14, day
        // 14 gives false, day 15 gives false because it is odd, and day 16 gives true. The default
        // -1 never equals a real day.
        return currentDay % 2 == 0 && currentDay != lastShownDay
    }

    fun shouldShowReminderAfter30Minutes(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With no stored click the default 0 makes the difference huge, so the first check returns
        // true.
        val lastClickedTime = preferences.getLong(LAST_CLICKED_TIME_KEY, 0)

        return (currentTime - lastClickedTime) >= HIDE_DURATION
    }

    fun dismissForDay() {
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Only the day number is stored, so the comparison above matches any month with that day.
        preferences.edit().putInt(LAST_SHOWN_DAY_KEY, currentDay).apply()
    }

    fun dismissFor30Minutes() {
        val currentTime = System.currentTimeMillis()
        preferences.edit().putLong(LAST_CLICKED_TIME_KEY, currentTime).apply()
    }
}
