/*
 * Builds bindable display state for one purchasable item, either a credit pack or a subscription,
 * and produces the Play Billing launch parameters for it. Three constructors cover different
 * inputs: a Play ProductDetails (optionally joined with backend plan or pack data), a backend plan
 * alone, or a bare product name with a price string. The first constructor treats the product as a
 * subscription when Play reports any subscription offers, and as a one-time purchase otherwise.
 * After construction, setAsMySubscription, setAsNextPlan and processCancelScheduleTime adjust the
 * labels and button for the user's current state. getBillingParams switches on productType, which
 * each constructor settles, to build either a one-time or a subscription flow.
 */
package com.zallelix.yodayo.ui.model.purchases

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProduct
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscription
import com.zallelix.yodayo.rest.api.user.model.formattedPrice
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

class UIProduct {
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val descriptionVisibility = ObservableInt(View.GONE)
    /**
     * This default is kept only by the plan-only constructor; the other two constructors always
     * replace it through their product id when blocks.
     */
    val icon = ObservableInt(R.drawable.image_creadit_type_4)
    val buttonTitle = ObservableField<String>()
    val priceTitle = ObservableField<String>()
    /**
     * Stays null until setAsMySubscription stores the active purchase token.
     */
    var purchaseToken: String? = null
    val buttonEnabled = ObservableBoolean(true)
    /**
     * The init block sets this to CREDITS. processSubscription or the plan-only constructor then
     * switches it to SUBSCRIPTION, and getBillingParams relies on it to pick the flow.
     */
    var productType: ProductType
    val features = ArrayList<UIProductFeature>()
    val backgroundUrl = ObservableField<String>()
    /**
     * Null for the plan-only and name-and-price constructors. Only instances built from
     * ProductDetails can therefore produce billing parameters without the non-null assertions
     * throwing.
     */
    val googleProductDetails:ProductDetails?
    var currentPlan:Boolean = false
    val productId:String
    var recommended:Boolean = false
    /**
     * Holds the offer token of the first Play subscription offer. It is empty for plan-only
     * instances and null for one-time products, and the subscription builder falls back to an
     * empty string.
     */
    var subscriptionOfferToken:String? = null

    /**
     * Runs before each secondary constructor body, so every instance starts as CREDITS.
     */
    init {
        productType = ProductType.CREDITS
    }

    constructor(googleProduct: ProductDetails, subscriptionPlan: YoSubscriptionPlan?=null, oneTime: YoGooglePlayProduct?=null) {
        // Plan features become UIProductFeature rows; with no plan or no features the list stays
        // empty.
        features.addAll(subscriptionPlan?.features?.map { UIProductFeature(it) } ?: mutableListOf())
        googleProductDetails = googleProduct
        productId = googleProduct.productId
        recommended = subscriptionPlan?.recommended?:false
        subscriptionPlan?.photo?.url?.let {
            backgroundUrl.set(it)
        }

        // Null or empty subscription offer details mean a one-time product such as a credit pack;
        // any offer present means a subscription.
        when(googleProduct.subscriptionOfferDetails.isNullOrEmpty()){
            true-> processOneTime(googleProduct,oneTime)
            false-> processSubscription(googleProduct,subscriptionPlan)
        }

        // The icon is chosen by Play product id for both kinds of product. Ids outside this list,
        // including subscription ids, get the first credit icon.
        when(googleProduct.productId){
            "mochi_package_550"->{
                icon.set(R.drawable.image_credit_type_1v2)
            }
            "mochi_package_1300"->{
                icon.set(R.drawable.image_credit_type_2v2)
            }
            "mochi_package_3000"->{
                icon.set(R.drawable.image_credit_type_3v2)
            }
            "mochi_package_8000"->{
                icon.set(R.drawable.image_credit_type_4v2)
            }
            "mochi_package_17000"->{
                icon.set(R.drawable.image_credit_type_5v2)
            }
            "mochi_debug_product"->{
                icon.set(R.drawable.image_credit_type_1v2)
            }
            else->{
                icon.set(R.drawable.image_credit_type_1v2)
            }
        }
    }

    constructor(subscriptionPlan: YoSubscriptionPlan) {
        // Without a plan name the product id is empty.
        productId = subscriptionPlan.name ?: ""
        features.addAll(subscriptionPlan.features?.map { UIProductFeature(it) } ?: mutableListOf())
        googleProductDetails = null
        title.set(subscriptionPlan.display_name)
        description.set("")
        recommended = subscriptionPlan.recommended?:false
        subscriptionPlan.photo?.url?.let {
            backgroundUrl.set(it)
        }
        productType = ProductType.SUBSCRIPTION
        subscriptionOfferToken = ""
        buttonTitle.set("Subscribe")
        // The price comes from the plan's formattedPrice extension, with a dollar sign appended
        // after a space.
        priceTitle.set("${subscriptionPlan.formattedPrice} $")
        description.set("Billing once every 1 month")
    }

    constructor(oneTimeProductName:String, price:String){
        productId = oneTimeProductName
        googleProductDetails = null
        // The name decides both icon and title; an unknown name gets the fallback icon but leaves
        // the title unset.
        when(oneTimeProductName){
            "mochi_package_550"->{
                icon.set(R.drawable.image_credit_type_1v2)
                title.set("550")
            }
            "mochi_package_1300"->{
                icon.set(R.drawable.image_credit_type_2v2)
                title.set("1300")
            }
            "mochi_package_3000"->{
                icon.set(R.drawable.image_credit_type_3v2)
                title.set("3000")
            }
            "mochi_package_8000"->{
                icon.set(R.drawable.image_credit_type_4v2)
                title.set("8000")
            }
            "mochi_package_17000"->{
                icon.set(R.drawable.image_credit_type_5v2)
                title.set("17000")
            }
            "mochi_debug_product"->{
                icon.set(R.drawable.image_credit_type_1v2)
                title.set("50")
            }
            else->{
                icon.set(R.drawable.image_credit_type_1v2)
            }
        }
        productType = ProductType.CREDITS
        // The given price string becomes the button label; priceTitle stays unset.
        buttonTitle.set(price)
    }

    /**
     * Marks this entry as the user's active plan: it stores the token, disables the button and
     * labels it Active. The next-charge date is written only when the subscription has a
     * period_end; otherwise the description set at construction stays.
     */
    fun setAsMySubscription(currentPurchaseToken:String,subscription:YoUserSubscription?){
        purchaseToken = currentPurchaseToken
        currentPlan = true
        buttonEnabled.set(false)
        buttonTitle.set("Active")
        subscription?.period_end?.let {
            description.set("Billing once every 1 month, next charge ${it.parseDateTo_MMMdd_yyyy()}")
        }
    }

    /**
     * The old product id and token matter only for subscriptions, where they turn the flow into a
     * plan change; credit purchases ignore them.
     */
    fun getBillingParams(oldSubscriptionProductId:String?,oldSubscriptionPurchaseToken:String?): BillingFlowParams {
        return when(productType){
            ProductType.CREDITS->{
                buildOneTimePurchaseParams()
            }
            ProductType.SUBSCRIPTION->{
                buildSubscriptionPurchaseParams(oldSubscriptionProductId,oldSubscriptionPurchaseToken)
            }
        }
    }

    private fun processSubscription(googleProduct: ProductDetails, subscriptionPlan: YoSubscriptionPlan?) {
        productType = ProductType.SUBSCRIPTION
        // Only the first offer is used, and its first pricing phase supplies both the button and
        // price labels.
        googleProduct.subscriptionOfferDetails
            ?.firstOrNull()
            ?.let { subscriptionOffer ->
                subscriptionOfferToken = subscriptionOffer.offerToken
                buttonTitle.set(subscriptionOffer.pricingPhases.pricingPhaseList.first()?.formattedPrice.toString())
                priceTitle.set(subscriptionOffer.pricingPhases.pricingPhaseList.first()?.formattedPrice.toString())
                description.set("Billing once every 1 month")
                // When a plan is supplied, its backend display name wins over the Play product
                // name.
                title.set(subscriptionPlan?.display_name ?: googleProduct.name)
                description.set(googleProduct.description)
            }
    }

    private fun processOneTime(googleProduct: ProductDetails, oneTime: YoGooglePlayProduct?) {
        productType = ProductType.CREDITS
        buttonTitle.set(googleProduct.oneTimePurchaseOfferDetails?.formattedPrice.toString())
        // Missing backend data counts as 0 credits. Example: credits 550 with
        // credits_subscription_max 700 shows "Get 700 with Premium subscription!", while a max of
        // 550 or less hides the line.
        val credits = oneTime?.credits ?: 0
        val creditsSubscriptionMax = oneTime?.credits_subscription_max?:0
        if (creditsSubscriptionMax>credits){
            description.set("Get ${creditsSubscriptionMax} with Premium subscription!")
            descriptionVisibility.set(View.VISIBLE)
        }else{
            descriptionVisibility.set(View.GONE)
        }
        // The title is the backend credit count, so without backend data it reads 0.
        title.set(credits.toString())
    }

    private fun buildSubscriptionPurchaseParams(oldSubscriptionProductId: String?,oldSubscriptionPurchaseToken: String?): BillingFlowParams {
        val params: BillingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(googleProductDetails!!)
                        .setOfferToken(subscriptionOfferToken ?: "")
                        .build()
                )
            ).apply {
                // A replacement is requested only with a non-empty old token and a non-null old
                // id; otherwise a fresh subscription purchase is launched.
                if(!oldSubscriptionPurchaseToken.isNullOrEmpty()&&oldSubscriptionProductId!=null){
                    // Product ids are compared as strings. If the old id sorts before this one,
                    // the change uses CHARGE_FULL_PRICE, otherwise DEFERRED; for example, moving
                    // from "plan_a" to "plan_b" charges full price.
                    setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(oldSubscriptionPurchaseToken)
                            .setSubscriptionReplacementMode(
                                if(oldSubscriptionProductId<productId)
                                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                                else
                                    BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                            )
                            .build()
                    )
                }
                // Both the profile and account identifiers carry the locally stored user uuid, or
                // an empty string when none is stored.
                setObfuscatedProfileId(UserLocalManager.uuid?:"")
                setObfuscatedAccountId(UserLocalManager.uuid?:"")
            }
            .build()
        return params
    }

    /**
     * Requires googleProductDetails. Only the product details are passed, with no offer token, and
     * the same uuid identifiers as the subscription path.
     */
    private fun buildOneTimePurchaseParams(): BillingFlowParams {
        val params: BillingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(googleProductDetails!!)
                        .build()
                )
            )
            .setObfuscatedProfileId(UserLocalManager.uuid?:"")
            .setObfuscatedAccountId(UserLocalManager.uuid?:"")
            .build()
        return params
    }

    /**
     * Changes only the description; the button title and enabled state stay as they were.
     */
    fun processCancelScheduleTime(periodEnd: String?) {
        description.set("Subscription will be cancelled on ${periodEnd?.parseDateTo_MMMdd_yyyy()}")
    }

    /**
     * Marks a plan the user is already switching to, so the button is disabled and labelled
     * Scheduled.
     */
    fun setAsNextPlan(periodEnd: String?) {
        description.set("The transition to this plan is scheduled for ${periodEnd?.parseDateTo_MMMdd_yyyy()}")
        buttonTitle.set("Scheduled")
        buttonEnabled.set(false)
    }
}
