/*
 * Callbacks for post-detail actions; only blockAuthor and hidePost must be implemented, and the
 * rest default to doing nothing.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface IPostDetailsActionsDialogListener {

    fun remove() {}

    fun report() {}

    fun blockAuthor()

    fun share() {}

    fun useSettingForGeneration() {}

    fun saveToGallery() {}

    fun hidePost()
}
