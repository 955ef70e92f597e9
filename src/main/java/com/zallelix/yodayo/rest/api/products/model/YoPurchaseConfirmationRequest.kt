/*
 * Pairs a purchase token with a package name and subscription id; all three are nullable.
 */
package com.zallelix.yodayo.rest.api.products.model

data class YoPurchaseConfirmationRequest(val package_name: String?,
                                         val purchase_token: String?,
                                         val subscription_id: String?)
