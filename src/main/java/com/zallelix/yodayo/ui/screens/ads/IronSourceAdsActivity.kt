/*
 * Shows a test button that plays a rewarded video ad through the IronSource SDK. onCreate inflates
 * the layout, registers a rewarded-video listener and initializes the SDK, then wires the button.
 * The listener tracks whether an ad is on screen and ignores every other callback. onResume and
 * onPause forward the activity lifecycle to the SDK.
 */
package com.zallelix.yodayo.ui.screens.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.zallelix.yodayo.databinding.ActivityIronSourceAdsBinding

class IronSourceAdsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIronSourceAdsBinding
    /**
     * Becomes true when an ad opens and false when it closes.
     */
    private var isVideoPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIronSourceAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupIronSourceSDK()

        // Set up button click listener
        binding.testVideo.setOnClickListener {
            showRewardedVideoButtonTapped(binding.testVideo)
        }
    }

    /**
     * Registers the listener before calling init, then initializes only the rewarded-video ad
     * unit.
     */
    private fun setupIronSourceSDK() {
        // Set up rewarded video listener
        IronSource.setLevelPlayRewardedVideoListener(object : LevelPlayRewardedVideoListener {
            override fun onAdOpened(adInfo: AdInfo) {
                isVideoPlaying = true
            }

            override fun onAdClosed(adInfo: AdInfo) {
                isVideoPlaying = false
            }

            override fun onAdAvailable(adInfo: AdInfo) {}
            override fun onAdUnavailable() {}
            override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {}
            override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {}
            override fun onAdClicked(placement: Placement, adInfo: AdInfo) {}
        })

        // Initialize IronSource
        IronSource.init(this, "IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO)
    }

    /**
     * Does nothing, with no feedback, when the SDK reports no rewarded video ready.
     */
    fun showRewardedVideoButtonTapped(view: android.view.View) {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo()
        }
    }

    /**
     * The SDK is told each time the activity resumes or pauses.
     */
    override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }
}
