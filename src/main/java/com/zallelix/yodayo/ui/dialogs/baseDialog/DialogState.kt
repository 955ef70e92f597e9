/*
 * Holds the content of a generic dialog: a title, a description, up to four button labels and
 * optional details. Each is typed Any?, so string resource ids such as R.string.Error fit
 * alongside other values. The secondary constructor builds an error dialog from a UIError.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UIError

class DialogState(
    val title: Any?,
    val description: Any?,
    var primaryButton: Any? = null,
    var secondaryButton: Any? = null,
    var destructiveButton: Any? = null,
    var negativeButton: Any? = null,
    var details: Any? = null
) {

    var importantAlert: Boolean = false

    constructor (restError: UIError) : this(
        title = R.string.Error,
        description = restError.message,
        details = restError.details
    ) {
        // An important alert gets only a Dismiss primary button. Any other error gets only a
        // negative button, labelled Ok for auth errors and Close otherwise.
        importantAlert = restError.importantAlert
        if (restError.importantAlert) primaryButton = R.string.Dismiss
        else if (!restError.importantAlert) {
            negativeButton = if (restError.authError) R.string.Ok else R.string.Close
        }
    }

}
