/*
 * Email sign-in screen that sets up the email and password fields, checks the input locally, then
 * asks the view model to sign in. Results come back on two shared flows. A success saves the
 * response's auth data, loads it into UserLocalManager and the cookie interceptor, and moves on to
 * the main app activity. An error leads to the email-confirmation screen, a wrong-credentials
 * dialog or the general REST error display. processLoading swaps the sign-in button for a spinner
 * while a request is out.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignIn

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentSignInEmailBinding
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.isEmailConfirmationError
import com.zallelix.yodayo.ui.model.isEmailOrPasswordIncorrectError
import com.zallelix.yodayo.ui.screens.auth.confirmationCode.ConfirmationCodeFragment
import com.zallelix.yodayo.ui.screens.auth.restorePassword.RestorePasswordFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class SignInEmailFragment : Fragment() {

    private var _binding: FragmentSignInEmailBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SignInEmailViewModel by viewModels()
    /**
     * Assigned in onViewCreated before the flow collectors start; processSuccessAuth reads it.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignInEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name and private mode pick the preferences file; another name would open a different
        // file.
        val sharedPreferences = requireActivity().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        sharedPreferencesManager = SharedPreferencesManager(sharedPreferences)

        binding.back.setOnClickListener { navigateBack() }
        binding.title.setText(R.string.Sign_In)
        binding.emailContainer.title.setText(R.string.Email)
        binding.emailContainer.inputField.hint = getString(R.string.Your_email)
        binding.emailContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        binding.passwordContainer.title.setText(R.string.Password)
        binding.passwordContainer.inputField.hint = getString(R.string.Password)
        binding.passwordContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_DONE,
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
        )
        binding.passwordContainer.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        // The transformation masks the password, and the end icon lets the user toggle it visible.
        binding.passwordContainer.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding.resetPassword.setText(R.string.Forgot_Password)
        binding.links.setText(R.string.policy_sign_in_description)
        // Without LinkMovementMethod, the links in the policy text would not react to taps.
        binding.links.movementMethod = LinkMovementMethod.getInstance()

        // The view model outlives the recreated view, so its lastEmail and lastPassword refill the
        // fields when it reports saved data.
        if (viewModel.hasSavedData()) {
            binding.emailContainer.inputField.setText(viewModel.lastEmail)
            binding.passwordContainer.inputField.setText(viewModel.lastPassword)
        }

        // Both handlers first end the loading state that beginSignIn started.
        collectSharedFlow(viewModel.uiErrorFlow) { processError(it) }
        collectSharedFlow(viewModel.uiStateFlow) { processSuccessAuth(it) }

        binding.signInBtn.setOnClickListener { beginSignIn() }
        binding.resetPassword.setOnClickListener {
            // Passes the typed email to the restore screen, even when it is empty.
            navigateTo(
                R.id.signInEmailFragment,
                R.id.action_signInEmailFragment_to_restorePasswordFragment,
                bundleOf(RestorePasswordFragment.KEY_EMAIL to binding.emailContainer.inputField.text.toString())
            )
        }
    }

    private fun processSuccessAuth(signInResponse: SignInResponse) {
        processLoading(false)
        // saveAuthData returns the preferences it wrote, and that same object feeds both
        // UserLocalManager and the interceptor.
        val preferences = sharedPreferencesManager.saveAuthData(signInResponse)
        UserLocalManager.setUserDataFromPreferences(preferences)
        RetrofitFactory.cookieInterceptor.addUserPreferences(preferences)
        binding.root.hapticConfirm()
        navigateTo(R.id.signInEmailFragment, R.id.action_signInEmailFragment_to_appActivity)
    }

    private fun processError(error: UIError) {
        processLoading(false)
        // Checks run in order: email confirmation first, then wrong credentials, then any other
        // error.
        if (error.isEmailConfirmationError()) {
            // The email is not verified yet: the confirmation screen lets the user resend the email.
            navigateTo(
                R.id.signInEmailFragment,
                R.id.action_signInEmailFragment_to_confirmationCodeFragment,
                bundleOf(
                    ConfirmationCodeFragment.KEY_EMAIL to binding.emailContainer.inputField.text.toString(),
                    ConfirmationCodeFragment.KEY_PASSWORD to binding.passwordContainer.inputField.text.toString()
                )
            )
        } else if (error.isEmailOrPasswordIncorrectError()) {
            showSimpleDialog(R.string.sign_in_error, R.string.Incorrect_email_or_password)
        } else {
            showRestError(error)
        }
    }

    private fun beginSignIn() {
        // takeIf turns empty text into null, so a null or empty field shows the required-email
        // dialog and returns. email stays the Editable itself, not a String.
        val email = binding.emailContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(R.string.sign_in_error, R.string.error_email_is_required)
            return
        }
        // matches() needs the whole text to fit, so trailing spaces or a domain without a dot
        // after the @ fail.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(R.string.sign_in_error, R.string.error_email_format_invalid)
            return
        }
        // The password is only checked for being non-empty here.
        val password = binding.passwordContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(R.string.sign_in_error, R.string.error_password_is_required)
            return
        }
        // The spinner stays until one of the two flow handlers calls processLoading(false).
        processLoading(true)
        viewModel.signIn(email, password)
    }

    private fun processLoading(loading: Boolean) {
        // A result can arrive after onDestroyView has cleared the binding.
        if (_binding == null) return
        if (loading) {
            // INVISIBLE keeps the button's space so the layout does not shift; GONE gives the
            // spinner's space back.
            binding.signInBtn.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.signInBtn.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }
    }
}
