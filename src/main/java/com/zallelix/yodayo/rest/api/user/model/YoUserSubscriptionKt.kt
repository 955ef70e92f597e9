/*
 * This is true only when subscribed_via exactly equals "android". A null or any other value gives
 * false.
 */
@file:JvmName("YoUserSubscriptionKt")

package com.zallelix.yodayo.rest.api.user.model

inline val YoUserSubscription.androidSubscription: Boolean
    get() = subscribed_via == "android"
