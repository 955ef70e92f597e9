/*
 * The kinds of action held in UIMenuAction.action.
 */
package com.zallelix.yodayo.ui.model.menu

enum class UIMenuActionType {
    COLLECT,
    SHARE,
    REPORT
}
