/*
 * Provides a one-line text field with a clear button that is visible only while the field holds
 * text. Every edit cancels the pending job and starts a new one on the main dispatcher, which
 * waits delayMillis and then passes the current text to the delayed listener, so only the last
 * edit in a burst is reported. The hint is read from the view's styleable attributes when the view
 * is created.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputEditText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class ClearableEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val editText: TextInputEditText
    private val clearButton: ImageView
    private var coroutineScope: CoroutineScope? = null
    /**
     * This holds the pending delayed callback and is replaced on each edit.
     */
    private var debounceJob: Job? = null
    internal var delayedListener: ITextChangeListener? = null

    private var delayed = true

    /**
     * For example, typing "c", "a" and "t" 100 ms apart cancels the first two jobs, so only "cat"
     * reaches the listener, 300 ms after the last key.
     */
    internal val delayMillis: Long = 300L

    val text: Editable?
        get() = editText.text

    init {
        inflate(context, R.layout.layout_search_input_view, this)

        editText = findViewById(R.id.editText)
        clearButton = findViewById(R.id.clearButton)

        // Initial visibility of clearButton should be INVISIBLE if editText is empty
        clearButton.visibility = if (editText.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText)
        // The hint is null when the attribute is not set. The typed array is recycled once the
        // value has been read.
        val hint = typedArray.getString(R.styleable.ClearableEditText_hint)
        typedArray.recycle()

        // Set the OnClickListener for clearButton
        clearButton.setOnClickListener {
            // Clearing the text goes through the watcher, which hides the button and schedules a
            // delayed callback with an empty string.
            editText.text?.clear()
        }

        editText.hint = hint
        editText.maxLines = 1

        // TextWatcher for editText to change clearButton visibility
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so the field
                // does not shift as text appears.
                clearButton.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit takes this path, since nothing in the view ever sets delayed to
                // false.
                if (delayed) {
                    debounceJob?.cancel()
                    coroutineScope?.cancel()

                    // Create a CoroutineScope tied to the main thread
                    debounceJob = CoroutineScope(Dispatchers.Main).launch() {
                        // Delay for the specified time (delayMillis)
                        delay(delayMillis)

                        // After the delay, perform the action on the main thread
                        delayedListener?.onTextChanged(s?.toString() ?: "")
                        Timber.tag("SEARCH_FIELD").d("onSEARCH")
                    }
                }
            }
        })
    }

    fun setText(text: CharSequence?) {
        // Text set here also passes through the watcher, so it schedules a delayed callback like
        // typed text does.
        editText.setText(text)
    }

    // Make the EditText accessible outside the custom view
    fun getInputField(): TextInputEditText {
        return editText
    }

    fun setHint(hint: Int) {
        editText.hint = context.getString(hint)
    }

    fun addDelayedListener(delayed: ITextChangeListener) {
        this.delayed = true
        // Only one listener is held, and a later call replaces the earlier one.
        this.delayedListener = delayed
    }
}
