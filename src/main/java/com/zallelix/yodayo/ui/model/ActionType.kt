/*
 * Two-value enum that separates a create action from an edit action.
 */
package com.zallelix.yodayo.ui.model

enum class ActionType {
    CREATE,
    EDIT
}
