/*
 * Wraps the product list, which may itself be null.
 */
package com.zallelix.yodayo.rest.api.products.model

data class YoGooglePlayProductsResponse(val products: ArrayList<YoGooglePlayProduct>?)
