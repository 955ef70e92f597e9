/*
 * Wraps the IronSource SDK for interstitial ads: the constructor registers a LevelPlay
 * interstitial listener and then initializes the SDK for the interstitial unit. Load failures,
 * show failures, closes and show attempts with no ready ad become IronSourceEvent posts on the
 * default EventBus. Each closed ad starts a new load, so after one preloadAd the next ad is
 * fetched without further calls.
 */
package com.zallelix.yodayo.services.ironSource

import android.content.Context
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class IronSourceAdsManager(context: Context) {

    val TAG = "IRONSOURCE_AD"

    /**
     * The listener is set on the static IronSource API, so constructing another manager replaces
     * this one's callbacks.
     */
    init {
        IronSource.setLevelPlayInterstitialListener(object : LevelPlayInterstitialListener {
            override fun onAdReady(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdReady")
            }

            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                log("Interstitial Video -> onAdLoadFailed, ${ironSourceError?.errorCode} ${ironSourceError?.errorMessage}")
                notifyEvent(IronSourceEventType.AD_LOAD_FAILED)
            }

            override fun onAdOpened(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdOpened")
            }

            override fun onAdShowSucceeded(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdShowSucceeded")
            }

            override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
                log("Interstitial Video -> onAdShowFailed, ${ironSourceError?.errorCode} ${ironSourceError?.errorMessage}")
                notifyEvent(IronSourceEventType.AD_SHOW_FAILED)
            }

            override fun onAdClicked(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdClicked")
            }

            // Reloading here keeps an ad ready for the next showInterstitialAd; subscribers get
            // AD_CLOSED after the load is requested.
            override fun onAdClosed(adInfo: AdInfo?) {
                log("Interstitial Video -> onAdClosed")
                IronSource.loadInterstitial()
                notifyEvent(IronSourceEventType.AD_CLOSED)
            }
        })
        IronSource.init(
            context,
            "YOUR_IRONSOURCE_APP_KEY",
            IronSource.AD_UNIT.INTERSTITIAL
        )
    }

    /**
     * With no loaded ad nothing is shown and subscribers get NOT_READY instead; the placement name
     * sent is "Chat".
     */
    fun showInterstitialAd() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial("Chat")
        } else {
            notifyEvent(IronSourceEventType.NOT_READY)
        }
    }

    fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun preloadAd() {
        IronSource.loadInterstitial()
    }

    /**
     * Events are dropped, not queued, when no IronSourceEvent subscriber is registered.
     */
    private fun notifyEvent(event: IronSourceEventType) {
        if (EventBus.getDefault().hasSubscriberForEvent(IronSourceEvent::class.java)) {
            EventBus.getDefault().post(IronSourceEvent(event))
        }
    }

}
