/*
 * Observable state for one chat image slot, bound through data binding: the URL, the aspect ratio,
 * and whether the image, progress and error views are visible. A caller starts a slot with
 * beginGeneration and ends it with showImage or showError.
 */
package com.zallelix.yodayo.ui.model.chat

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class UIChatImage {

    val url = ObservableField<String>()
    val imageVisibility = ObservableInt(View.VISIBLE)
    val progressVisibility = ObservableInt(View.GONE)
    val error = ObservableField<String>()
    val errorVisibility = ObservableInt(View.GONE)
    /**
     * The ratio is a string such as "1:1". It keeps this default until beginGeneration sets
     * another one.
     */
    val ratio = ObservableField("1:1")

    fun beginGeneration(ratio: String) {
        this.ratio.set(ratio)
        errorVisibility.set(View.GONE)
        progressVisibility.set(View.VISIBLE)
        imageVisibility.set(View.VISIBLE)
    }

    /**
     * Leaves url and imageVisibility as they are. Only the error view appears, and the spinner is
     * hidden.
     */
    fun showError() {
        errorVisibility.set(View.VISIBLE)
        progressVisibility.set(View.GONE)
    }

    fun showImage(url: String?) {
        // A null or empty URL counts as a failure, so showImage("") ends the same way as
        // showError().
        if (url.isNullOrEmpty()) {
            showError()
            return
        }

        this.url.set(url)

        progressVisibility.set(View.GONE)
        errorVisibility.set(View.GONE)

    }
}
