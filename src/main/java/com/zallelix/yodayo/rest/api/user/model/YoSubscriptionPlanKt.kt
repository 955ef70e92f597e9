/*
 * Divides the integer price by 100 as a Float, so 1999 becomes 19.99; a null price yields 0f.
 */
@file:JvmName("YoSubscriptionPlanKt")

package com.zallelix.yodayo.rest.api.user.model

val YoSubscriptionPlan.formattedPrice: Float
    get() {
        val priceAsFloat = price?.toFloat()
        val divisor = 100f
        return priceAsFloat?.div(divisor) ?: 0f
    }
