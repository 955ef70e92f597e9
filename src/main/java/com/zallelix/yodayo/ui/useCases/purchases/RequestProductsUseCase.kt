/*
 * Loads the user's active subscription and the product catalogs from the backend, caches them in
 * this object's fields, and builds the Google Play product-detail queries from them. The billing
 * layer's results are then turned into UI items, purchases are started, and finished purchases are
 * confirmed with the backend. The plan, purchase and catalog fields are shared by every method.
 * getProductsRequestParams must run before processProductsDetailsResult so the maps are filled.
 * setupCurrentSubscriptionPurchase must run before purchase so the old purchase token is passed.
 * getProductsForApk is a separate path that builds a fixed package list without querying Google
 * Play.
 */
package com.zallelix.yodayo.ui.useCases.purchases

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.rest.api.products.YoProductRepository
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProduct
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscription
import com.zallelix.yodayo.rest.api.user.model.androidSubscription
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both repositories default to new instances, so a caller can pass its own instead.
 */
class RequestProductsUseCase(
    val productsRepository: YoProductRepository = YoProductRepository(),
    val userRepository: YoUserRepository = YoUserRepository()
) {
    /**
     * Holds the first active subscription from the last successful fetch, or null when that fetch
     * had no active entry; a failed fetch leaves the previous value in place.
     */
    var currentSubscriptionPlan: YoUserSubscription? = null
    /**
     * Set only by setupCurrentSubscriptionPurchase; its token is passed as the old token when
     * switching plans and marks the current plan in the UI.
     */
    var currentSubscriptionPurchase: Purchase? = null

    val mOneTimeProducts = arrayListOf<YoGooglePlayProduct>()
    /**
     * Keyed by sku, with a null sku stored under the empty key; associateBy keeps the last product
     * for a repeated key.
     */
    val mOneTimeProductsMap = hashMapOf<String, YoGooglePlayProduct>()
    /**
     * Keyed by plan name, with null names stored under the empty key; for a repeated name the last
     * plan wins.
     */
    val mSubscriptions = hashMapOf<String, YoSubscriptionPlan>()

    /**
     * Runs three backend calls in order on the IO dispatcher. An error from the subscription or
     * product call is returned at once; an error from the plan call is ignored.
     */
    suspend fun getProductsIds(): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val uuid = UserLocalManager.uuid
        val planRes = userRepository.getUserSubscription(uuid)
        when (planRes) {
            is UIResultWrapper.Success -> {
                // An active value of null counts as inactive.
                currentSubscriptionPlan = planRes.value.subscriptions?.firstOrNull { it.active ?: false }
                // The summary is saved even when no plan is active, so the stored info is
                // overwritten with an empty plan.
                UserLocalManager.saveSubscriptionInfo(UIUserSubscriptionSummary(currentSubscriptionPlan))
            }

            is UIResultWrapper.Error -> return@withContext planRes
        }

        val productsRes = productsRepository.getGooglePlayProducts()
        when (productsRes) {
            is UIResultWrapper.Success -> {
                // A null product list leaves the previous cached lists untouched.
                productsRes.value.products?.let { products ->
                    mOneTimeProducts.clear()
                    mOneTimeProducts.addAll(products)
                    mOneTimeProductsMap.clear()
                    // For example, skus "a" and "b" give the map {"a" to product a, "b" to product
                    // b}, which processProductsDetailsResult uses to look up each product by id.
                    mOneTimeProductsMap.putAll(mOneTimeProducts.associateBy { it.sku.orEmpty() })
                }
            }

            is UIResultWrapper.Error -> return@withContext productsRes
        }

        // A failure here does not fail the call; mSubscriptions keeps whatever it held before.
        val subscriptionsRes = productsRepository.getSubscription()
        when (subscriptionsRes) {
            is UIResultWrapper.Success -> {
                mSubscriptions.clear()
                mSubscriptions.putAll(
                    subscriptionsRes.value.subscription_plans.associateBy { it.name.orEmpty() }
                )
            }

            is UIResultWrapper.Error -> {
            }
        }

        return@withContext UIResultWrapper.Success(true)
    }

    /**
     * Refreshes all cached state first and returns its error unchanged, so no query is built from
     * stale data on a failed refresh.
     */
    suspend fun getProductsRequestParams(): UIResultWrapper<GooglePurchaseEvent.RequestProducts> {
        getProductsIds().let {
            if (it is UIResultWrapper.Error) {
                return it
            }
        }
        val oneTimeProducts = mOneTimeProducts
        // Turns each plan name into a query product, dropping empty names; for example, names
        // "pro", "" and null give just "pro".
        val subscriptions = mSubscriptions.values.map { it.name.orEmpty() }.filter { it.isNotEmpty() }.map { productId ->
            YoGooglePlayProduct(productId, false)
        }.filter { !it.sku.isNullOrEmpty() }.toList()
        val oneTimeProductsQuery = GooglePurchaseUtils.getProductList(oneTimeProducts)
        val subscriptionsQuery = GooglePurchaseUtils.getSubscriptions(subscriptions)
        // One-time products and subscriptions get separate parameter sets; the billing layer runs
        // each one and passes both results back to processProductsDetailsResult.
        val productsDetailsParams = GooglePurchaseUtils.queryProductDetailsParams(oneTimeProductsQuery)
        val subscriptionDetailsParams = GooglePurchaseUtils.queryProductDetailsParams(subscriptionsQuery)
        return UIResultWrapper.Success(
            GooglePurchaseEvent.RequestProducts(
                onTimeRequestParams = productsDetailsParams,
                subscriptionRequestParams = subscriptionDetailsParams
            )
        )
    }

    /**
     * Only the one-time result's response code is checked; the subscription result's list is used
     * as given, or as empty when that result is null.
     */
    fun processProductsDetailsResult(
        productsResult: ProductDetailsResult?,
        sub: ProductDetailsResult?
    ): UIResultWrapper<GooglePurchaseEvent> {
        val uiOneTimeProducts = arrayListOf<Any>()
        val uiSubscriptionProducts = arrayListOf<Any>()
        // A null or non-OK one-time result skips to the fatal-error event at the end.
        if (productsResult != null && productsResult.billingResult.responseCode == BillingResponseCode.OK) {
            val oneTimeProductsDetails = productsResult.productDetailsList.orEmpty()
            val subscriptionProductsDetails = sub?.productDetailsList.orEmpty()
            // Google Play plans are offered only when there is no plan yet or the current one was bought on Android
            val isAndroidPlanSubscription = currentSubscriptionPlan == null
                    || currentSubscriptionPlan?.androidSubscription == true

            // When both lists are empty, an UpdateUIItems event with two empty lists is returned.
            if (oneTimeProductsDetails.isNotEmpty() || subscriptionProductsDetails.isNotEmpty()) {
                // Sorted by price in micros, ascending; entries with no one-time offer have a null
                // price and sort first.
                uiOneTimeProducts.addAll(
                    oneTimeProductsDetails
                        .sortedBy { it.oneTimePurchaseOfferDetails?.priceAmountMicros }
                        .map {
                            // oneTime is null for a product id that getProductsIds did not cache.
                            UIProduct(
                                googleProduct = it,
                                oneTime = mOneTimeProductsMap[it.productId]
                            )
                        }
                )
                // When the active plan was bought outside Android, only its summary is shown and
                // no Google Play plans are offered.
                if (isAndroidPlanSubscription) {
                    val subscriptionsSummary = subscriptionProductsDetails
                        .sortedBy { it.productId }
                        .map {
                            UIProduct(
                                googleProduct = it,
                                subscriptionPlan = mSubscriptions[it.productId]
                            )
                        }
                    // Marks the plan whose id matches the current plan's name; the token is empty
                    // when no purchase was set up.
                    currentSubscriptionPlan?.let { subPlan ->
                        subscriptionsSummary.firstOrNull {
                            it.productId == subPlan.subscription_plan?.name
                        }?.setAsMySubscription(
                            currentPurchaseToken = currentSubscriptionPurchase?.purchaseToken ?: "",
                            subscription = currentSubscriptionPlan
                        )
                        // A scheduled cancellation passes period_end to the matching plan.
                        if (subPlan.is_cancel_scheduled == true) {
                            subscriptionsSummary.firstOrNull {
                                it.productId == subPlan.subscription_plan?.name
                            }?.processCancelScheduleTime(subPlan.period_end)
                        }
                        // The plan named as next_plan is tagged with the current period's end.
                        if (subPlan.next_plan != null) {
                            subscriptionsSummary.firstOrNull {
                                it.productId == subPlan.next_plan?.name
                            }?.setAsNextPlan(subPlan.period_end)
                        }
                    }
                    // All subscription products go into a single UIProductsPages item.
                    uiSubscriptionProducts.add(UIProductsPages(subscriptionsSummary))
                } else {
                    currentSubscriptionPlan?.let {
                        uiSubscriptionProducts.add(
                            UIUserSubscriptionSummary(it)
                        )
                    }
                }
            }
            return UIResultWrapper.Success(
                GooglePurchaseEvent.UpdateUIItems(
                    credits = uiOneTimeProducts,
                    subscriptions = uiSubscriptionProducts
                )
            )
        }

        // Reached when the one-time query failed; the error message is empty.
        return UIResultWrapper.Success(
            GooglePurchaseEvent.ShowFatalErrorWithRefreshButton("")
        )
    }

    fun setupCurrentSubscriptionPurchase(purchases: List<Purchase>) {
        // Keeps only the first purchase, and an empty list resets the field to null.
        currentSubscriptionPurchase = purchases.firstOrNull()
    }

    /**
     * Both old-subscription values are null when there is no current plan or purchase.
     */
    fun purchase(product: UIProduct): UIResultWrapper<GooglePurchaseEvent.BeginPurchase> {
        val billingParams = product.getBillingParams(
            oldSubscriptionProductId = currentSubscriptionPlan?.subscription_plan?.name,
            oldSubscriptionPurchaseToken = currentSubscriptionPurchase?.purchaseToken,
        )
        return UIResultWrapper.Success(GooglePurchaseEvent.BeginPurchase(product, billingParams))
    }

    /**
     * Sends one confirmation per purchase, one after another. The repository's result is not
     * inspected, so the method returns Success(true) in every case, even for an empty list.
     */
    suspend fun confirmPurchases(purchases: List<Purchase>): UIResultWrapper<Boolean> {
        for (purchase in purchases) {
            val confirmationBody = YoPurchaseConfirmationRequest(
                package_name = purchase.packageName,
                purchase_token = purchase.purchaseToken,
                subscription_id = purchase.products.firstOrNull()
            )
            productsRepository.confirmPurchase(confirmationBody)
        }
        return UIResultWrapper.Success(true)
    }

    /**
     * Builds five fixed credit packages, refreshes the current plan, and lists every backend plan
     * without querying Google Play. Results go into local lists only, not the cached maps.
     */
    suspend fun getProductsForApk(): UIResultWrapper<GooglePurchaseEvent.UpdateUIItems> {
        // Fixed price list shown in builds without Google Play billing
        val oneTimeProducts = arrayListOf<Any>()
        oneTimeProducts.add(
            UIProduct(
                oneTimeProductName = "mochi_package_550",
                price = "5$"
            )
        )
        oneTimeProducts.add(
            UIProduct(
                oneTimeProductName = "mochi_package_1300",
                price = "10$"
            )
        )
        oneTimeProducts.add(
            UIProduct(
                oneTimeProductName = "mochi_package_3000",
                price = "20$"
            )
        )
        oneTimeProducts.add(
            UIProduct(
                oneTimeProductName = "mochi_package_8000",
                price = "50$"
            )
        )
        oneTimeProducts.add(
            UIProduct(
                oneTimeProductName = "mochi_package_17000",
                price = "100$"
            )
        )
        // An error keeps the previous currentSubscriptionPlan, unlike getProductsIds, which would
        // stop.
        userRepository.getUserSubscription(UserLocalManager.uuid).let {
            when (it) {
                is UIResultWrapper.Success -> {
                    currentSubscriptionPlan = it.value.subscriptions?.firstOrNull { it.active ?: false }
                    UserLocalManager.saveSubscriptionInfo(UIUserSubscriptionSummary(currentSubscriptionPlan))
                }

                is UIResultWrapper.Error -> {
                }
            }
        }
        val subscriptions = arrayListOf<Any>()
        productsRepository.getSubscription().let {
            when (it) {
                is UIResultWrapper.Success -> {
                    // Plans are sorted by name, with null names first.
                    val subscriptionsSummary = it.value.subscription_plans.sortedBy { it.name }.map {
                        UIProduct(
                            subscriptionPlan = it
                        )
                    }
                    // Only the current plan is marked; cancellation and next-plan states are not
                    // applied on this path.
                    currentSubscriptionPlan?.let { subPlan ->
                        val purchaseToken = currentSubscriptionPurchase?.purchaseToken ?: ""
                        subscriptionsSummary.firstOrNull {
                            it.productId == subPlan.subscription_plan?.name
                        }?.setAsMySubscription(
                            currentPurchaseToken = purchaseToken,
                            subscription = currentSubscriptionPlan
                        )
                    }
                    // On a plan fetch error, the subscriptions list stays empty while the credit
                    // packages are still returned.
                    subscriptions.add(UIProductsPages(subscriptionsSummary))
                }

                is UIResultWrapper.Error -> {

                }
            }
        }
        return UIResultWrapper.Success(
            GooglePurchaseEvent.UpdateUIItems(
                credits = oneTimeProducts,
                subscriptions = subscriptions
            )
        )
    }
}
