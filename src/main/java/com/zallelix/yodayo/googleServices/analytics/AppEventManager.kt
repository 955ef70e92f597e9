/*
 * Holds one constant: the event identifier string for Google purchases.
 */
package com.zallelix.yodayo.googleServices.analytics

object AppEventManager {

    const val EVENT_GOOGLE_PURCHASE_ID = "moescape_google_purchase"
}
