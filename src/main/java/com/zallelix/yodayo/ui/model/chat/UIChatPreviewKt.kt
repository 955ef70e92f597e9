/*
 * Returns inputName when it is non-empty, otherwise the chat name, otherwise an empty string.
 */
@file:JvmName("UIChatPreviewKt")

package com.zallelix.yodayo.ui.model.chat

fun UIChatPreview.getDisplayName(): String {
    return if (inputName.isEmpty()) {
        name ?: ""
    } else {
        this.inputName
    }
}
