/*
 * Fragment with a single button that navigates from someTestFragment2 through a fixed action by
 * way of the shared navigateTo helper. It also holds an injected preferences manager, which the
 * private sign-out routine uses to clear the stored session once the Google sign-out succeeds.
 * That routine then sends a deep-link pending intent that opens the sign-in screen of the auth
 * graph in MainActivity.
 */
package com.zallelix.yodayo.ui.screens.testOnly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import com.google.android.gms.auth.api.identity.Identity
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSomeTestBinding
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.yoUtils.navigateTo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SomeTestFragment : Fragment() {

    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroy.
     */
    private var _binding: FragmentSomeTestBinding? = null
    /**
     * Throws if read while the backing field is null, so use it only while the binding exists.
     */
    private val binding get() = _binding!!

    /**
     * Field-injected and lateinit, so it must be set before logout runs or the access throws.
     */
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSomeTestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the current destination id and the action id to navigateTo.
        binding.purchaseBtn.setOnClickListener {
            navigateTo(
                from = R.id.someTestFragment2,
                to = R.id.action_someTestFragment2_to_ironSourceAdsActivity,
            )
        }
    }

    // Signs out of Google, clears the stored session and reopens the sign-in screen.
    private fun logout() {
        lifecycleScope.launch {
            val oneTapClient = Identity.getSignInClient(requireContext())
            // The session is cleared and navigation happens only in the success listener, so a
            // failed sign-out leaves everything unchanged.
            oneTapClient.signOut().addOnSuccessListener {
                sharedPreferencesManager.logout()
                // Builds a pending intent for signInFragment in the auth graph, hosted by
                // MainActivity, and sends it at once.
                NavDeepLinkBuilder(requireContext())
                    .setGraph(R.navigation.auth_navigation_graph)
                    .setDestination(R.id.signInFragment)
                    .setComponentName(MainActivity::class.java)
                    .createPendingIntent()
                    .send()
            }
        }
    }

}
