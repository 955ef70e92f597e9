/*
 * Debounces edits to a text field. Each afterTextChanged cancels the pending job and launches a
 * new one on the main dispatcher. That job waits delayMillis and then passes the current text to
 * the listener, so only the last edit in a quiet window is reported.
 */
package com.zallelix.yodayo.yoUtils.delayedTextWatcher

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedTextWatcher(
    private val delayMillis: Long,
    private val listener: ITextChangeListener
) : TextWatcher {

    private var debounceJob: Job? = null
    private var coroutineScope: CoroutineScope? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // With delayMillis 300, typing "a" and then "ab" 100 ms later cancels the first job. The
        // listener then gets only "ab", at about 400 ms.
        debounceJob?.cancel()
        coroutineScope?.cancel()

        debounceJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delayMillis)
            // A null Editable is reported as an empty string.
            val query = editable?.toString() ?: ""
            listener.onTextChanged(query)
        }
    }
}
