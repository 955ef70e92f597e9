/*
 * Gives screens a ViewModel owning one IronSourceAdsManager built from the Application, and
 * forwards show and preload calls to it.
 */
package com.zallelix.yodayo.services.ironSource

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class IronSourceSharedViewModel(application: Application) : AndroidViewModel(application) {
    private val adManager = IronSourceAdsManager(application)

    fun showInterstitial() {
        adManager.showInterstitialAd()
    }

    fun preloadAd() {
        adManager.preloadAd()
    }
}
