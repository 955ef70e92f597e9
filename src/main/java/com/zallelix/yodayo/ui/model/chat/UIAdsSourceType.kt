/*
 * Lists the ad sources that a UI ad message can come from.
 */
package com.zallelix.yodayo.ui.model.chat

enum class UIAdsSourceType {
    INTERNAL, IRON_SOURCE, ABOTIFY, UNKNOWN
}
