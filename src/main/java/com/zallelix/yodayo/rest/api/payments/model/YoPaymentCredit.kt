/*
 * One credit record; timestamps stay raw strings and every field is nullable.
 */
package com.zallelix.yodayo.rest.api.payments.model

data class YoPaymentCredit(
        val created_at: String?,
        val credit_state: String?,
        val credit_type: String?,
        val credits: Int?,
        val expires_at: String?
)
