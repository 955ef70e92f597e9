/*
 * Turns one payment-credit record into display strings held in observable fields for data binding.
 * A missing creation or expiry date shows as "-" and a missing credit count as "0".
 */
package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField
import com.zallelix.yodayo.rest.api.payments.model.YoPaymentCredit
import com.zallelix.yodayo.rest.api.payments.model.creditTypeDescription
import com.zallelix.yodayo.yoUtils.calculateTimeDifferenceForExpire
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIPurchaseHistory(
    raw: YoPaymentCredit
) {

    val date = ObservableField<String>()
    val creditType = ObservableField<String>()
    val creditAmount = ObservableField<String>()
    val expireAt = ObservableField<String>()


    init {
        date.set(raw.created_at?.let { it.parseDateTo_MMMdd_yyyy() } ?: "-")
        creditType.set(raw.creditTypeDescription)
        creditAmount.set((raw.credits ?: 0).toString())
        // Unlike date above, the expiry text comes from calculateTimeDifferenceForExpire rather
        // than a fixed date format.
        expireAt.set(raw.expires_at?.calculateTimeDifferenceForExpire() ?: "-")
    }
}
