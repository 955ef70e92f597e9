/*
 * Turns backend YoGooglePlayProduct lists into Google Play Billing product-detail queries.
 * getSubscriptions and getProductList each map every product to a
 * QueryProductDetailsParams.Product, using its sku as the product id and tagging it SUBS or INAPP
 * respectively. queryProductDetailsParams then wraps such a list in the request object.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProduct

object GooglePurchaseUtils {
    fun getSubscriptions(products: List<YoGooglePlayProduct>) : List<QueryProductDetailsParams.Product> {
        return  products.map { product ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(product.sku ?: "")
                .setProductType(BillingClient.ProductType.SUBS).build()
        }
    }

    fun getProductList(products: ArrayList<YoGooglePlayProduct>) : List<QueryProductDetailsParams.Product> {
        return  products.map { product ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(product.sku ?: "")
                    .setProductType(BillingClient.ProductType.INAPP).build()
        }
    }

    fun queryProductDetailsParams(productList: List<QueryProductDetailsParams.Product>) : QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder().setProductList(productList).build()
}
