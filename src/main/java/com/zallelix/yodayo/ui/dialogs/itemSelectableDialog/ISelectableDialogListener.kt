/*
 * Receives the item picked in a selectable dialog; selectWithInfo, a no-op by default, also
 * carries free text typed in for that item.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

interface ISelectableDialogListener {
    fun select(item: ISelectableItem)

    fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {}
}
