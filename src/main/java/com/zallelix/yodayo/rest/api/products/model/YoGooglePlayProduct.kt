/*
 * Describes one Google Play product from the server; every field is nullable and the credit counts
 * default to null.
 */
package com.zallelix.yodayo.rest.api.products.model

data class YoGooglePlayProduct(val sku: String?,
                               val deleted: Boolean?,
                               val credits: Int? = null,
                               val credits_original: Int? = null,
                               val credits_subscription_max: Int? = null)
