/*
 * Gives the local Uri precedence, falling back to the remote link string.
 */
@file:JvmName("UIImportedMediaKt")

package com.zallelix.yodayo.ui.model.postCreation

val UIImportedMedia.sourceUrl get() = uri ?: link
