/*
 * Describes one user subscription: its status, current and next plans, period bounds as strings
 * and how it was purchased.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserSubscription(
    val active: Boolean?,
    val is_cancel_scheduled: Boolean?,
    val next_plan: YoSubscriptionPlan?,
    val subscribed_via: String?,
    val period_end: String?,
    val period_start: String?,
    val subscription_plan: YoSubscriptionPlan?,
    val uuid: String?,
    val googleplay_purchase_token: String?
)
