/*
 * Holds the credit count returned by a claim; it may be null.
 */
package com.zallelix.yodayo.rest.api.payments.model

data class YoClaimResponse (
        val credits: Int?
)
