/*
 * Wraps a nullable list of subscriptions, where null is not the same as an empty list.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserSubscriptionResponse(
    val subscriptions: ArrayList<YoUserSubscription>?,
)
