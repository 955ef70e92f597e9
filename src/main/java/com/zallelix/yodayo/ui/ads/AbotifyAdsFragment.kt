/*
 * Shows a stored ad in a bottom sheet with a title, description, image and call-to-action button.
 * The ad is read from the shared ad store once, in onViewCreated, so the store must be filled
 * before the sheet is shown. With nothing stored, the texts are set to null and the image load
 * gets a null model.
 */
package com.zallelix.yodayo.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsBinding
import com.zallelix.yodayo.yoUtils.showWebView

class AbotifyAdsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentAbotifyAdsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbotifyAdsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ad = AbotifyStorage.adsToShow?.raw?.adm
        binding.close.setOnClickListener { dismiss() }
        binding.title.text = ad?.title
        binding.description.text = ad?.description
        binding.actionBtn.text = ad?.cta_title
        GlideApp.with(this).load(ad?.image?.mediaUrl).into(binding.image)
        // The call to action opens its tracking url in the in-app web view.
        binding.actionBtn.setOnClickListener { showWebView(ad?.cta_tracking_url) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views while the fragment instance itself may live on.
        _binding = null
    }
}
