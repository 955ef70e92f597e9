/*
 * Read the current interacted state of the like and collect toggles.
 */
package com.zallelix.yodayo.ui.model.posts

val UIPostDetailsActions.liked get() = likes.interacted
val UIPostDetailsActions.collected get() = collect.interacted
