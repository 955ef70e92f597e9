/*
 * Bottom sheet that loads a URL from its arguments into a web view, with a close button and a
 * progress indicator that is hidden once a page finishes loading. Create it through newInstance so
 * the URL is stored under KEY_URL.
 */
package com.zallelix.yodayo.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsWebViewBinding

class AbotifyAdsWebViewFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentAbotifyAdsWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbotifyAdsWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Uses the nullable _binding because the page can finish after onDestroyView has
                // cleared it.
                _binding?.progress?.isVisible = false
            }
        }
        // requireArguments throws when the fragment has no arguments; a missing URL becomes an
        // empty string.
        binding.webView.loadUrl(requireArguments().getString(KEY_URL).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val KEY_URL = "KEY_URL"

        fun newInstance(url: String) = AbotifyAdsWebViewFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }
}
