/*
 * Start screen that only picks the next destination. A stored refresh token leads to the main app
 * activity; without one, the user goes to sign-in. It holds its view binding only while the view
 * exists.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSplashScreenBinding
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.yoUtils.navigateTo

class SplashScreenFragment : Fragment() {

    private var _binding: FragmentSplashScreenBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without the container, so the root's layout attributes are not resolved against
        // a parent.
        _binding = FragmentSplashScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MainActivity has restored the saved tokens into UserLocalManager before this runs.
        if (UserLocalManager._refreshToken != null) {
            // Both branches navigate from the splash destination, so this screen is left as soon
            // as its view is created.
            navigateTo(R.id.splashScreenFragment, R.id.action_splashScreenFragment_to_appActivity)
        } else {
            navigateTo(R.id.splashScreenFragment, R.id.action_splashScreenFragment_to_signInFragment)
        }
    }
}
