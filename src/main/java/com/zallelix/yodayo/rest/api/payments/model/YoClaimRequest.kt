/*
 * Request body naming which credit type to claim; it is required.
 */
package com.zallelix.yodayo.rest.api.payments.model

data class YoClaimRequest (
        val credit_type: String
)
