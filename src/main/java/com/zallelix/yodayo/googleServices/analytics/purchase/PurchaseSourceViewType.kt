/*
 * Enumerates nine source views; GooglePurchaseResultEvent writes the chosen constant's name into
 * its bundle.
 */
package com.zallelix.yodayo.googleServices.analytics.purchase

enum class PurchaseSourceViewType {
    CREDITS_BANNER_VIEW,
    CREDITS_COUNT_VIEW,
    SUBSCRIPTION_VIEW,
    PRO_MEMBER_LABEL,
    DIALOG_VIEW,
    CLAIM_BEANS_VIEW,
    UNKNOWN_VIEW,
    CHAT_INTERNAL_AD,
    MENU
}
