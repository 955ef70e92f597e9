/*
 * Reveals text gradually on the main thread. animateText adds new text to a pending buffer, which
 * is a character buffer or a word list depending on typingMode. If no run is active, it posts a
 * runnable that shows one more character or word per tick and reposts itself every typingDelay
 * milliseconds until it reaches the end, then notifies the listener. The runnable and the public
 * methods share currentIndex, isTyping and the buffers. setTextWithoutAnimation cancels pending
 * ticks and jumps straight to the end, while clearBuffer resets the index and the shown text.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TypewriterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var listener:TypeWriterListener? = null
    /**
     * Number of units already shown: characters in letter mode, words in word mode.
     */
    private var currentIndex = 0
    /**
     * Stays true while a tick chain is scheduled, so repeated animateText calls add to the buffer
     * instead of starting a second chain.
     */
    private var isTyping = false
    var typingMode = TypingMode.LETTER_BY_LETTER
    private var typingDelay = 10L
    private var textBuffer = StringBuilder()
    private var words = listOf<String>()
    private val handler = Handler(Looper.getMainLooper())

    // Shows one more letter or word per tick until the pending text is fully displayed
    private val typeWriterRunnable: Runnable = object : Runnable {
        override fun run() {
            when (typingMode) {
                TypingMode.LETTER_BY_LETTER -> {
                    if (currentIndex < textBuffer.length) {
                        // With a buffer of "Hi", index 0 shows "H", index 1 shows "Hi", then index
                        // 2 equals the length and the run ends.
                        val displayedText = textBuffer.substring(0, currentIndex + 1)
                        text = displayedText
                        currentIndex++
                        handler.postDelayed(this, typingDelay)
                    } else {
                        isTyping = false
                        onBufferEnd()
                    }
                }
                TypingMode.WORD_BY_WORD -> {
                    if (currentIndex < words.size) {
                        // With words ["a", "b"] and index 1, this shows "a b", rebuilding the full
                        // prefix on every tick.
                        val displayedText = words.subList(0, currentIndex + 1).joinToString(" ")
                        text = displayedText
                        currentIndex++
                        handler.postDelayed(this, typingDelay)
                    } else {
                        isTyping = false
                        onBufferEnd()
                    }
                }
            }
        }
    }

    fun addListener(listener: TypeWriterListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    fun setTypingDelay(delay: Long) {
        typingDelay = delay
    }

    @Synchronized
    fun animateText(newText: String) {
        // Text is added to the buffer for the current mode only, so the mode should match the one
        // the running animation uses.
        when (typingMode) {
            TypingMode.LETTER_BY_LETTER -> {
                textBuffer.append(newText)
                if (!isTyping) {
                    isTyping = true
                    handler.post(typeWriterRunnable)
                }
            }
            TypingMode.WORD_BY_WORD -> {
                // Splits only on a single space, so "hi there" adds ["hi", "there"] after any
                // words already queued.
                val newWords = newText.split(" ")
                words = words + newWords
                if (!isTyping) {
                    isTyping = true
                    handler.post(typeWriterRunnable)
                }
            }
        }
    }

    @Synchronized
    fun setTextWithoutAnimation(newText: String) {
        handler.removeCallbacks(typeWriterRunnable)
        textBuffer.clear()
        words = listOf()
        when (typingMode) {
            TypingMode.LETTER_BY_LETTER -> {
                textBuffer.append(newText)
                // Putting the index at the end means a later animateText types only the newly
                // appended text.
                currentIndex = textBuffer.length
                text = newText
            }
            TypingMode.WORD_BY_WORD -> {
                words = newText.split(" ")
                currentIndex = words.size
                text = newText
            }
        }
        isTyping = false
    }

    fun clearBuffer() {
        currentIndex = 0
        textBuffer.clear()
        words = listOf()
        text = ""
    }

    /**
     * Runs on the main looper from the runnable's final tick, once the buffer is exhausted.
     */
    fun onBufferEnd() {
        listener?.onAnimationEnd()
    }

    fun typing():Boolean = isTyping

    enum class TypingMode {
        LETTER_BY_LETTER,
        WORD_BY_WORD
    }
}
