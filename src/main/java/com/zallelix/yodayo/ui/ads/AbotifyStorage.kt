package com.zallelix.yodayo.ui.ads

import com.zallelix.yodayo.ui.model.chat.UIAdsMessage

/**
 * Holds the ad that AbotifyAdsFragment shows next; the chat stores it before showing the sheet.
 */
object AbotifyStorage {
    var adsToShow: UIAdsMessage? = null
        private set

    fun prepareAdsToShow(message: UIAdsMessage) {
        adsToShow = message
    }
}
