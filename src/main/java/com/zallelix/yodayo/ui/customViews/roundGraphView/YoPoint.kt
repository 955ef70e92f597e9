/*
 * One titled value, drawn by the round graph as a spoke mark.
 */
package com.zallelix.yodayo.ui.customViews.roundGraphView

data class YoPoint(val title: String, val value: Float)
