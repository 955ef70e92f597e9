/*
 * Holds one String extension that finds matches on the plain text and then edits a builder in
 * place, falling back to unstyled text on any exception.
 */
@file:JvmName("StringExtensionsKt")

package com.zallelix.yodayo.yoUtils.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

// Replaces the user placeholder and turns *text* parts into italic, colored spans without the asterisks.
fun String.formatText(userName: String, color: Int): SpannableStringBuilder {
    val text = replace("{{user}}", userName).trim()
    return SpannableStringBuilder(text).apply {
        val regex = "\\*(.*?)\\*".toRegex()
        // Processed from the end so earlier match ranges stay valid after deletions
        val matches = regex.findAll(text).toList().asReversed()
        try {
            matches.forEach {
                val start = it.range.first
                // range.last is inclusive, so for "a *b* c" start is 2 and end is 4. Deleting the
                // closing asterisk first keeps start on the opening one, leaving "a b c".
                val end = it.range.last
                this.delete(end, end + 1)
                this.delete(start, start + 1)
                val fixedStart = maxOf(0, start)
                // The span covers [start, end - 1), here [2, 3), the letter b.
                val fixedEnd = minOf(this.length, end - 1)
                this.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    fixedStart, fixedEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    ForegroundColorSpan(color),
                    fixedStart, fixedEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            return SpannableStringBuilder(text)
        }
    }
}
