/*
 * Wraps the credit history list, which is declared non-nullable.
 */
package com.zallelix.yodayo.rest.api.payments.model

import java.util.ArrayList

data class YoPaymentHistoryResponse (
        val payment_credits: ArrayList<YoPaymentCredit>
)
