/*
 * Callbacks for an image-history entry: save it or remove it.
 */
package com.zallelix.yodayo.ui.dialogs.actions

interface IImageHistoryActionDialogListener {
    fun save()
    fun remove()
}
