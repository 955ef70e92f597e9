/*
 * Types text in one character per step, 50 ms apart, through postDelayed on this view;
 * appendAnimatedText starts the loop only when nothing is pending.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class StreamingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textToAnimate: String = ""
    private var currentIndex: Int = 0
    private var animationDelay: Long = 50

    init {
        this.text = ""
    }

    fun appendAnimatedText(text: String) {
        // Example: appending "ab" while "xyz" is animating at index 1 gives "xyzab", and the
        // running loop carries on from index 1.
        val idle = textToAnimate.isEmpty()
        textToAnimate += text
        if (idle) animateText()
    }

    // Shows one more character per step until the pending text is used up
    private fun animateText() {
        if (currentIndex < textToAnimate.length) {
            val nextText = this.text.toString() + textToAnimate[currentIndex]
            this.text = nextText
            currentIndex++
            postDelayed({ animateText() }, animationDelay)
        } else {
            // Reset so the next append sees an empty buffer and starts a fresh loop.
            textToAnimate = ""
            currentIndex = 0
        }
    }
}
