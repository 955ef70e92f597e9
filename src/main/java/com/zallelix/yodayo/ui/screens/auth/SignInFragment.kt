/*
 * Runs the entry sign-in screen: email sign-in, registration, and a Google button that drives a
 * Google account flow ending in the view model. Three Google paths can produce an ID token: the
 * intent-based client the button uses, a one-tap intent sender, and Credential Manager with
 * Firebase. Each passes the token to `viewModel.setupGoogleIdToken`. The view model answers on
 * `uiAuthState`, which stores the session and navigates to the app, or on `uiErrorFlow`, which
 * shows the error. `processLoading` swaps the button for a spinner while a flow is pending and
 * ignores calls once the view is gone.
 */
package com.zallelix.yodayo.ui.screens.auth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.UnsupportedApiCallException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSignInBinding
import com.zallelix.yodayo.googleServices.auth.GoogleAuthUiClient
import com.zallelix.yodayo.googleServices.auth.GoogleAuthV2Manager
import com.zallelix.yodayo.googleServices.auth.GoogleOldAuthClient
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticError
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError

import org.json.JSONObject

class SignInFragment : Fragment() {
    private var _binding : FragmentSignInBinding? = null
    /**
     * Throws if read after `onDestroyView`, so callbacks that may arrive late check `_binding`
     * first, as `processLoading` does.
     */
    private val binding get() = _binding!!

    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private val viewModel: SignInViewModel by viewModels()

    /**
     * Lazy because `requireContext()` needs an attached fragment; it is built on first use, not at
     * construction.
     */
    val credentialManager: CredentialManager by lazy { CredentialManager.create(requireContext()) }

    private val googleAuthUiClient by lazy {
        GoogleAuthUiClient(
            context = requireContext(), oneTapClient = Identity.getSignInClient(
                requireContext()
            )
        )
    }

    /**
     * Supplies the `mGoogleSignInClient` and sign-in intent used by `signInWithGoogleAuth2`.
     */
    private val googleAuth2Client by lazy { GoogleOldAuthClient(requireContext()) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold the destroyed view hierarchy; later
        // calls to `binding` would throw.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignInBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with enabled = false, so it does not intercept back presses; it is bound to
        // this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}
        val sharedPreferences = requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        // Must be assigned before the collectors below start, because `processSuccessGoogleAuth`
        // reads this lateinit field.
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        binding.signInLayout.signInWithGoogle.setOnClickListener { signInWithGoogleAuth2() }
        binding.signInLayout.links.movementMethod = LinkMovementMethod.getInstance()
        binding.version.text = AppConstants.appInfoJustVersion

        collectSharedFlow(viewModel.uiAuthState) { authState ->
            processSuccessGoogleAuth(authState)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Hides the spinner before showing the error so the Google button is usable again.
            processLoading(false)
            showRestError(it)
        }

        binding.signInLayout.signUpBtn.setOnClickListener { navigateToRegistration() }
        binding.signInLayout.signInBtn.setOnClickListener { navigateToSignIn() }
    }

    /**
     * Persists the response first, then loads it into `UserLocalManager` and the cookie
     * interceptor so requests made after navigation carry the session.
     */
    private fun processSuccessGoogleAuth(signInResponse: SignInResponse) {
        processLoading(false)
        val userPreferences = sharedPreferencesManager.saveAuthData(signInResponse)
        UserLocalManager.setUserDataFromPreferences(userPreferences)
        RetrofitFactory.cookieInterceptor.addUserPreferences(userPreferences)

        binding.root.hapticConfirm()
        navigateTo(R.id.signInFragment, R.id.action_signInFragment_to_appActivity)
    }

    /**
     * Clears any cached Google account, then launches a fresh sign-in intent whose result goes to
     * `sign2InResultLauncher`. The complete listener runs whether sign-out succeeded or failed.
     * The spinner appears only after launch. Without a `ConnectionResult.SUCCESS` status from Play
     * services, no intent is launched and an error dialog is shown.
     */
    private fun signInWithGoogleAuth2() {
        lifecycleScope.launch {
            val isServiceAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    requireContext()) == ConnectionResult.SUCCESS
            if (isServiceAvailable) {
                val signOutTask = googleAuth2Client.mGoogleSignInClient.signOut()
                signOutTask.addOnCompleteListener {
                    val signInIntent = googleAuth2Client.getSignInIntent()
                    sign2InResultLauncher.launch(signInIntent)
                    processLoading(true)
                }
            } else {
                DialogBuilder.showSignInErrorDialogForHuawei(requireContext(),
                Exception("GoogleApiAvailability = false"))
            }
        }
    }

    /**
     * One-tap path: the spinner shows while `beginSignIn` runs and is hidden before the intent
     * sender starts. The outcome arrives in `signInResultLauncher`. Failures go through
     * `processAuthError`, which may fall back to the intent-based flow.
     */
    private fun signInWithGoogle() {
        processLoading(true)
        lifecycleScope.launch {
            googleAuthUiClient.oneTapClient
            .beginSignIn(googleAuthUiClient.buildSignInRequest())
            .addOnSuccessListener { result ->
                processLoading(false)
                val signInIntentSender = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                signInResultLauncher.launch(signInIntentSender)
            }.addOnFailureListener { ex ->
                ex.printStackTrace()
                processLoading(false)
                processAuthError(ex)
                binding.root.hapticError()
            }.addOnCanceledListener {
                processLoading(false)
                binding.root.hapticError()
            }
        }
    }

    /**
     * Credential Manager path; only `GetCredentialException` is caught here, and it is routed to
     * `processAuthError`.
     */
    private fun signInWithGoogleV2() {
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    request = GoogleAuthV2Manager.request,
                    context = requireContext()
                )
                handleSignIn(result)
            } catch (e : GetCredentialException) {
                processAuthError(e)
            }
        }
    }

    /**
     * Only a `CustomCredential` whose type is the Google ID token type is processed. A custom
     * credential of another type leaves this method with no action and no error. Any other
     * credential class reports an error.
     */
    suspend fun handleSignIn(result : GetCredentialResponse) {
        val credential = result.credential

        when (credential) {
            is CustomCredential -> {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Extract the Google ID token and sign in to Firebase with it.
                        val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                        val googleIdToken = googleIdTokenCredential.idToken
                        // Builds a Firebase credential from the Google ID token alone; the
                        // access-token argument is null.
                        val firebaseCredential = GoogleAuthProvider.getCredential(googleIdToken, null)
                        val signInWithCredentialResult =
                            Firebase.auth.signInWithCredential(firebaseCredential).await()

                        val user = signInWithCredentialResult.user
                        user?.let {
                            val uid = it.uid
                            val email = it.email
                            Log.e("TAG","UUID: $uid Email: $email")

                            // Forces a refresh of the Firebase ID token; the token itself is not logged.
                            it.getIdToken(true).await()
                        }
                        // Passes the Google ID token, not a Firebase token. It is reached only if
                        // Firebase sign-in and the token refresh did not throw.
                        viewModel.setupGoogleIdToken(googleIdToken)

                    } catch (e: GoogleIdTokenParsingException) {
                        e.printStackTrace()
                        processAuthError(e)
                        Log.e("TAG", "Received an invalid google id token response", e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        processAuthError(e)
                    }
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                processAuthError(Exception("Unexpected type of credential"))
            }
        }
    }

    /**
     * Returns the middle segment of a three-part dot-separated token, Base64 URL-safe decoded as
     * UTF-8 text. For "a.b.c" it decodes "b"; for "a.b" it returns null. If the segment is not
     * valid Base64, `Base64.decode` throws `IllegalArgumentException`.
     */
    fun decodeJWT(jwtToken: String): String? {
        val parts = jwtToken.split(".")
        return if (parts.size == 3) {
            val decoded = Base64.decode(parts[1], Base64.URL_SAFE)
            String(decoded, Charsets.UTF_8)
        } else {
            null
        }
    }

    /**
     * Returns null only when `decodeJWT` does. A payload without an "email" key yields an empty
     * string from `optString`, and a payload that is not JSON makes `JSONObject` throw.
     */
    fun getEmailFromToken(token: String): String? {
        val decodedString = decodeJWT(token)
        return decodedString?.let {
            val jsonObject = JSONObject(it)
            jsonObject.optString("email")
        }
    }

    /**
     * Safe to call from async callbacks: it returns early when the fragment is detached or the
     * binding is cleared.
     */
    internal fun processLoading(loading : Boolean) {
        if (!isAdded) return
        val isBindingNull = _binding == null
        if (isBindingNull) return

        if (loading) {
            binding.signInLayout.progress.visibility = View.VISIBLE
            // INVISIBLE keeps the button's space in the layout while the spinner shows, whereas
            // the spinner uses GONE when hidden.
            binding.signInLayout.signInWithGoogle.visibility = View.INVISIBLE
        }

        if (!loading) {
            binding.signInLayout.progress.visibility = View.GONE
            binding.signInLayout.signInWithGoogle.visibility = View.VISIBLE
        }
    }

    /**
     * Routes sign-in errors. An `ApiException` whose message contains "16" and any
     * `UnsupportedApiCallException` retry through the intent-based flow. Other `ApiException`s
     * show `showSignInErrorDialogForHuawei`, and all remaining exceptions show the generic sign-in
     * error dialog.
     */
    private fun processAuthError(e : Exception) {
        if (e is ApiException) {
            val msg = e.message
            if (msg != null && msg.contains("16")) {
                signInWithGoogleAuth2()
            } else {
                DialogBuilder.showSignInErrorDialogForHuawei(requireContext(), e)
            }
        } else if (e is UnsupportedApiCallException) {
            signInWithGoogleAuth2()
        } else {
            DialogBuilder.showSignInErrorDialog(requireContext(), e)
        }
    }

    private fun navigateToSignIn() {
        navigateTo(R.id.signInFragment, R.id.action_signInFragment_to_signInEmailFragment)
    }

    private fun navigateToRegistration() {
        navigateTo(R.id.signInFragment, R.id.action_signInFragment_to_signUpEmailFragment)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    internal val signInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // Only haptic feedback here; the spinner was already hidden when the intent sender
            // launched.
            binding.root.hapticError()
            return@registerForActivityResult
        }
        // Null result data ends handling silently, without an error dialog.
        if (result.data == null) return@registerForActivityResult
        processLoading(false)
        val data = googleAuthUiClient.getGoogleIdToken(result.data!!)
        viewModel.setupGoogleIdToken(data)
    }

    /**
     * Handles the result of the intent-based Google sign-in started by `signInWithGoogleAuth2`.
     */
    private val sign2InResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            binding.root.hapticError()
            "Code ${result.resultCode}".showAsToast(requireContext())
            processLoading(false)
            return@registerForActivityResult
        }
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // `getResult` throws `ApiException` when the account task failed, which the catch
            // below turns into a dialog.
            val account = task.getResult(ApiException::class.java)
            val idToken = account?.idToken
            if (idToken != null) {
                viewModel.setupGoogleIdToken(idToken)
            } else {
                // The account arrived without an ID token, so there is nothing to send to the view
                // model; the spinner is reset so the user can retry.
                DialogBuilder.showSignInErrorDialog(requireContext(), R.string.google_token_is_null)
                processLoading(false)
            }
        } catch (e: ApiException) {
            DialogBuilder.showSignInErrorDialog(requireContext(), e)
            binding.root.hapticError()
            processLoading(false)
        }
    }
}
