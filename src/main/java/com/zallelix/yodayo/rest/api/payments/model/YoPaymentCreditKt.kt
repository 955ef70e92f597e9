/*
 * Defines an extension getter under the Java class name set by JvmName.
 */
@file:JvmName("YoPaymentCreditKt")

package com.zallelix.yodayo.rest.api.payments.model

/** Short display label for the credit type, "-" when unknown. */
val YoPaymentCredit.creditTypeDescription: String
    get() {
        // Codes match exactly and case-sensitively; a null or unlisted code yields "-".
        return when (credit_type) {
            "earned" -> "Earned"
            "gift" -> "Gift"
            "paid" -> "Paid"
            "promo" -> "Promo"
            "subscription" -> "Subscription"
            "new_user" -> "New"
            "daily_free" -> "Daily"
            else -> "-"
        }
    }
