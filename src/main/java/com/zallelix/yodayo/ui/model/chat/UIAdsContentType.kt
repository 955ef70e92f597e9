/*
 * Lists the ad content kinds that a UI ad message can carry.
 */
package com.zallelix.yodayo.ui.model.chat

enum class UIAdsContentType {
    SUBSCRIPTION_NAG, VIDEO, UNKNOWN
}
