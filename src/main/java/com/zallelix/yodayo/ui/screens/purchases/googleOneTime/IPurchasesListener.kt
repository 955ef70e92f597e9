/*
 * Callback that passes the UIProduct whose purchase button was clicked to a handler.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import com.zallelix.yodayo.ui.model.purchases.UIProduct

interface IPurchasesListener {
    fun onPurchaseButtonClick(product: UIProduct)
}
