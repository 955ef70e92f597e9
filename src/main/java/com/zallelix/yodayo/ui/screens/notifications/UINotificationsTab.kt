/*
 * Names the two notification tabs that are passed to the use case.
 */
package com.zallelix.yodayo.ui.screens.notifications

enum class UINotificationsTab {
    INTERACTIONS,
    SYSTEM
}
