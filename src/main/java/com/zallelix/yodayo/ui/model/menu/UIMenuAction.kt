/*
 * A menu action whose title is either a resource id or literal text. init stores it in the
 * matching nullable field, and any other type leaves both fields null.
 */
package com.zallelix.yodayo.ui.model.menu

class UIMenuAction(
    title: Any,
    val identifier: String,
    val action: UIMenuActionType
) {
    var titleAsResource: Int? = null
    var titleAsString: String? = null

    init {
        if (title is Int) {
            titleAsResource = title
        } else if (title is String) {
            titleAsString = title
        }
    }
}
