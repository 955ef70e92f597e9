/*
 * Callbacks for the start and end of a text animation.
 */
package com.zallelix.yodayo.ui.customViews

interface TypeWriterListener {
    fun onAnimationStarted()

    fun onAnimationEnd()
}
