/*
 * Wraps a non-null list of subscription plans, typed from the user model package.
 */
package com.zallelix.yodayo.rest.api.products.model

import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan

data class YoSubscriptionPlansResponse(val subscription_plans: ArrayList<YoSubscriptionPlan>)
