/*
 * Confirms a new account's email either with a six-digit code typed into a pin view or with a link
 * sent by email, chosen by a flag read from the arguments in onCreate. onViewCreated adapts the
 * texts to that mode, wires the buttons and collects three view-model flows: errors, resend
 * acknowledgements and a sign-in response. Taps on resend or confirm turn the loading state on,
 * and each flow handler turns it off again. A sign-in response is saved to shared preferences,
 * handed to UserLocalManager and the Retrofit cookie interceptor, and then navigation moves to the
 * app activity.
 */
package com.zallelix.yodayo.ui.screens.auth.confirmationCode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentConfirmationCodeBinding
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateBackTo
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class ConfirmationCodeFragment: Fragment()
{
    companion object
    {
        // Argument keys that callers put in the bundle; onCreate reads them once.
        const val KEY_PASSWORD = "KEY_PASSWORD"
        const val KEY_EMAIL = "KEY_EMAIL"
        const val KEY_VERIFY_WITH_CODE = "KEY_VERIFY_WITH_CODE"
    }

    private val viewModel: ConfirmationCodeViewModel by viewModels()

    private var _binding: FragmentConfirmationCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var email: String? = null
    private var password: String? = null
    // if is true, user has to confirm with code, else with email link
    private var verifyWithCode = false
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Clearing the binding here is what the uiCodeStateFlow collector checks before it shows a
        // dialog.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // With no arguments or missing keys, email and password stay null and verifyWithCode stays
        // false, so the screen runs in email-link mode.
        arguments?.let { args ->
            password = args.getString(KEY_PASSWORD, null)
            email = args.getString(KEY_EMAIL, null)
            verifyWithCode = args.getBoolean(KEY_VERIFY_WITH_CODE, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Inflate the layout for this fragment
        _binding = FragmentConfirmationCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The email is substituted into the chosen format string; in code mode the description
        // tells the user about a code, otherwise about a link.
        binding.description.text = getString(
            if (verifyWithCode) R.string.confirm_email_description
            else R.string.confirm_email_description_with_email,
            email
        )

        // In link mode there is no code to enter, so the pin view is hidden and the confirm button
        // becomes a way back to login.
        if (!verifyWithCode)
        {
            binding.pinView.visibility = View.GONE
            binding.resendCode.text = getString(R.string.Resend_email)
            binding.confirm.text = getString(R.string.Back_to_Login)
        }

        binding.back.setOnClickListener {
            navigateBack()
        }

        // Get an instance of SharedPreferencesManager
        val sharedPreferences = requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        // The lateinit field is set here, before the uiStateFlow collector below can call
        // processSuccessAuth, which reads it.
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        binding.back.setOnClickListener {
            navigateBack()
        }
        binding.resendCode.setOnClickListener {
            resend()
        }
        // In code mode this validates and submits the pin; in link mode it pops the back stack to
        // signInFragment.
        binding.confirm.setOnClickListener {
            if (verifyWithCode) confirmEmail()
            else if (!verifyWithCode) navigateBackTo(R.id.signInFragment)
        }

        collectSharedFlow(viewModel.uiErrorFlow) {
            showError(it)
        }
        // Emits after a resend request has been handled, so the loading state is cleared and a
        // matching confirmation dialog is shown.
        collectSharedFlow(viewModel.uiCodeStateFlow) {
            // Prevent display Dialog if fragment not attached. Exception
            if (_binding == null) return@collectSharedFlow

            processLoading(false)
            showSimpleDialog(
                R.string.Confirm,
                if (verifyWithCode) R.string.A_verification_code_has_been_sent_to_your_email_address
                else R.string.A_verification_email_has_been_sent_to_your_email_address
            )
        }
        // Emits the response of a successful code confirmation.
        collectSharedFlow(viewModel.uiStateFlow) {
            processSuccessAuth(it)
        }
    }

    private fun processSuccessAuth(signInResponse: SignInResponse)
    {
        processLoading(false)

        // The preferences returned by saving feed the next two calls, so saving has to come first.
        val preferences = sharedPreferencesManager.saveAuthData(signInResponse)

        // put user credentials
        UserLocalManager.setUserDataFromPreferences(preferences)

        // add user credentials to restClientCookies
        RetrofitFactory.cookieInterceptor.addUserPreferences(preferences)

        // redirect to main page
        binding.root.hapticConfirm()
        navigateTo(R.id.confirmationCodeFragment, R.id.action_confirmationCodeFragment_to_appActivity)
    }

    /**
     * Show error. API Error handling
     *
     * @param error error to show
     */
    private fun showError(error: UIError)
    {
        processLoading(false)

        showRestError(error)
    }

    private fun resend()
    {
        processLoading(true)

        // Each mode asks the view model for its own kind of resend, always with the email from the
        // arguments.
        if (verifyWithCode)
            viewModel.resendCode(email)
        else if (!verifyWithCode)
            viewModel.resendEmail(email)
    }

    private fun confirmEmail()
    {
        // In link mode the confirm button navigates instead of calling this, so here it only
        // clears the loading state.
        if (!verifyWithCode)
        {
            processLoading(false)
            return
        }

        // The code must be exactly six characters; for example "12345" shows the error dialog,
        // sends no request and leaves the loading state off.
        if (binding.pinView.text.isNullOrEmpty() || binding.pinView.text?.length != 6)
        {
            showSimpleDialog(
                R.string.confirmation_error,
                R.string.error_confirmation_code
            )
            return
        }

        processLoading(true)
        // The password from the arguments is sent along with the email and code.
        viewModel.confirmEmail(email, binding.pinView.text.toString(), password)
    }

    /** Reverse button state.
     * While loading, the confirm button is hidden, the progress bar is shown
     * and the resend button is disabled to prevent actions on it. */
    private fun processLoading(isLoading: Boolean)
    {
        // Switched on by resend and confirmEmail and off by every flow handler and by the
        // link-mode branch of confirmEmail.
        if (isLoading)
        {
            binding.confirm.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
            binding.resendCode.isEnabled = false
        }
        else
        {
            binding.confirm.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            binding.resendCode.isEnabled = true
        }
    }
}
