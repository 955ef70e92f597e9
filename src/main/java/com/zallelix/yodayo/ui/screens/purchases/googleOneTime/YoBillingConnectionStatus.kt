/*
 * Two states of the billing connection: connected or disconnected.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

enum class YoBillingConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
