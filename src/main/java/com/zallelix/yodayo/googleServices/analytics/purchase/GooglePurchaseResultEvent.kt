/*
 * Carries the screen name, source view and completion flag of a purchase result, and packs them
 * into an Android Bundle under fixed string keys.
 */
package com.zallelix.yodayo.googleServices.analytics.purchase

import android.os.Bundle

data class GooglePurchaseResultEvent(

    var screenName: String = "",

    var sourceView: PurchaseSourceViewType = PurchaseSourceViewType.CREDITS_COUNT_VIEW,

    var purchaseComplete: Boolean = false
) {
    fun getBundle(): Bundle = Bundle().apply {
        putString("screen_name", screenName)
        // The view is stored by its constant name, so DIALOG_VIEW becomes "DIALOG_VIEW".
        putString("view_name", sourceView.name)
        putBoolean("purchase_complete", purchaseComplete)
    }
}
