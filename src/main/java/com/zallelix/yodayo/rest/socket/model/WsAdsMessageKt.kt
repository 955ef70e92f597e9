/*
 * Maps an ad message's raw platform and type strings to UI enums, falling back to UNKNOWN for any
 * unmatched value, including null.
 */
@file:JvmName("WsAdsMessageKt")

package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.ui.model.chat.UIAdsContentType
import com.zallelix.yodayo.ui.model.chat.UIAdsSourceType

val WsAdsMessage.sourceType: UIAdsSourceType
    get() {
        // Matching is exact and case-sensitive, so "IronSource" maps to UNKNOWN.
        return when (ad_platform) {
            "abotify" -> UIAdsSourceType.ABOTIFY
            "ironsource" -> UIAdsSourceType.IRON_SOURCE
            "internal" -> UIAdsSourceType.INTERNAL
            else -> UIAdsSourceType.UNKNOWN
        }
    }

val WsAdsMessage.contentType: UIAdsContentType
    get() {
        // An "interstitial" ad is mapped to VIDEO content.
        return when (ad_type) {
            "interstitial" -> UIAdsContentType.VIDEO
            "subscription_nag" -> UIAdsContentType.SUBSCRIPTION_NAG
            else -> UIAdsContentType.UNKNOWN
        }
    }
