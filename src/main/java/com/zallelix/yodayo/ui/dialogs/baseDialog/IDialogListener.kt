/*
 * Button and dismissal callbacks for the base dialog; only onDialogDismissed must be implemented,
 * and the button clicks default to doing nothing.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

interface IDialogListener {

    fun onPrimaryButtonClick() {}

    fun onSecondaryButtonClick() {}

    fun onDestructiveButtonClick() {}

    fun onNegativeButtonClick() {}

    fun onDialogDismissed()
}
