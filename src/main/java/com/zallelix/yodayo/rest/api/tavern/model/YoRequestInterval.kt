/*
 * Each interval pairs a string resource id for its label with the text used as its request value.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.R

enum class YoRequestInterval(val title: Int, val modelRequestValue: String) {
    daily(R.string.Day, "day"),
    weekly(R.string.Week, "week"),
    monthly(R.string.Month, "month"),
    yearly(R.string.Year,"year"),
    all_time(R.string.All_Time, "all_time")
}
