/*
 * Holds the mixed rows for the balance list together with a page of purchase history entries.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory

data class UIUserBalanceInfoResult(
val items:ArrayList<Any>,
val historyPage: UIPaginatedPage<UIPurchaseHistory>
)
