/*
 * Collects a name, email, password with confirmation and a terms checkbox, checks them locally,
 * and asks SignUpEmailViewModel to register. On a valid submit, beginSignUp shows the progress
 * indicator, keeps copies of the email and password, and calls signUp. The view model's error flow
 * and state flow both hide the progress indicator. An error shows a dialog, and a state emission
 * moves to the confirmation code screen with the kept email and password. The view binding is
 * shared by every handler and exists only between onCreateView and onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignUp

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
import com.zallelix.yodayo.databinding.FragmentSignUpEmailBinding
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.isUserAlreadyExistError
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class SignUpEmailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException from the !! in the getter.
     */
    private var _binding: FragmentSignUpEmailBinding? = null
    private val binding: FragmentSignUpEmailBinding
        get() = _binding!!

    private val viewModel: SignUpEmailViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
    }

    /**
     * Both stay null until the first submit that passes every check. The success handler prefers
     * them over the live field text, so edits made while the request runs do not change what is
     * passed on.
     */
    private var submittedEmail: String? = null
    private var submittedPassword: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // without a parent container.
        _binding = FragmentSignUpEmailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }
        binding.nameContainer.title.setText(R.string.sign_up_name_title)
        binding.nameContainer.inputField.hint = getString(R.string.Name)
        binding.nameContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        )
        binding.emailContainer.title.setText(R.string.sign_up_email_title)
        binding.emailContainer.inputField.hint = getString(R.string.Email)
        binding.emailContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        )
        binding.passwordContainer.title.setText(R.string.sign_up_password_title)
        binding.passwordContainer.inputField.hint = getString(R.string.Password)
        binding.passwordContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
        )
        // Masks the typed characters, and the end icon lets the user switch between masked and
        // plain text.
        binding.passwordContainer.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.passwordContainer.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        binding.passwordConfirmContainer.title.setText(R.string.sign_up_password_confirmation_title)
        binding.passwordConfirmContainer.inputField.hint = getString(R.string.Password)
        // Only the confirmation field uses the done action, because it is the last field in the
        // form.
        binding.passwordConfirmContainer.inputField.setImeAndInputType(
            imeOptions = EditorInfo.IME_ACTION_DONE,
            inputType = InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,

        )
        binding.passwordConfirmContainer.inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.passwordConfirmContainer.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        // Makes links inside the checkbox label respond to taps.
        binding.agreeCheckBox.movementMethod = LinkMovementMethod.getInstance()

        // Refills the form only when the view model reports saved state and geSavedState returns
        // non-null. Both password fields take the one saved password, so a restored form passes
        // the match check.
        launchOnStart {
            if (viewModel.hasSavedState()) {
                viewModel.geSavedState()?.let { savedState ->
                    binding.nameContainer.inputField.setText(savedState.name)
                    binding.emailContainer.inputField.setText(savedState.email)
                    binding.passwordContainer.inputField.setText(savedState.password)
                    binding.passwordConfirmContainer.inputField.setText(savedState.password)
                    binding.agreeCheckBox.isChecked = savedState.agree
                }
            }
        }

        collectSharedFlow(viewModel.uiErrorFlow) { uiError -> processError(uiError) }
        // The emitted value is ignored, and any emission counts as a successful registration.
        collectSharedFlow(viewModel.uiStateFlow) { _ ->
            processLoading(false)
            processSuccessRegistrationState()
        }

        binding.signUpBtn.setOnClickListener { beginSignUp() }
    }

    /**
     * Every error first brings the button back. A user-already-exists error gets its own dialog,
     * and all other errors go to showRestError.
     */
    private fun processError(error: UIError) {
        processLoading(false)
        if (error.isUserAlreadyExistError()) {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.user_already_exist_error
            )
        } else {
            showRestError(error)
        }
    }

    private fun processSuccessRegistrationState() {
        // The success event can arrive after onDestroyView has cleared the binding, and the binding
        // getter would then throw, so navigation is skipped in that case.
        if (_binding == null) return
        // If nothing was submitted yet, the current field text is used instead.
        val email = submittedEmail ?: binding.emailContainer.inputField.text.toString()
        val password = submittedPassword ?: binding.passwordContainer.inputField.text.toString()
        // The confirmation screen gets the email and password under KEY_EMAIL and KEY_PASSWORD,
        // as they were submitted for registration.
        navigateTo(
            R.id.signUpEmailFragment,
            to = R.id.action_signUpEmailFragment_to_confirmationCodeFragment,
            bundle = bundleOf(
                "KEY_EMAIL" to email,
                "KEY_PASSWORD" to password
            )
        )
    }
    private fun beginSignUp() {
        // The checks run in a fixed order. The first failure shows one dialog and returns without
        // reaching the view model. Null or empty text counts as missing. Nothing is trimmed, so a
        // name of only spaces passes.
        val name  = binding.nameContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_name_is_required
            )
            return
        }
        val email = binding.emailContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_email_is_required
            )
            return
        }
        // The whole email text must match the Android EMAIL_ADDRESS pattern, not just part of it.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_email_format_invalid
            )
            return
        }
        val password = binding.passwordContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_password_is_required
            )
            return
        }
        // Counts characters: "abc12345" has 8 and passes, while "abc1234" has 7 and is rejected.
        if (password.length < 8) {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_password_to_short
            )
            return
        }
        val passwordConfirm = binding.passwordConfirmContainer.inputField.text?.takeIf { it.isNotEmpty() } ?: run {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_password_confirmation_is_required
            )
            return
        }
        // Both values are compared by their string content, so the password and its confirmation
        // must match exactly, including case.
        if (password.toString() != passwordConfirm.toString()) {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_password_match
            )
            return
        }
        if (!binding.agreeCheckBox.isChecked) {
            showSimpleDialog(
                title = R.string.sign_up_error,
                description = R.string.error_agree_confirmation
            )
            return
        }
        // The loading view stays until either collector in onViewCreated calls
        // processLoading(false).
        processLoading(true)
        // String copies are taken because the field text is a live Editable that keeps changing as
        // the user types.
        submittedEmail = email.toString()
        submittedPassword = password.toString()
        viewModel.signUp(
            name = name,
            email = email,
            password = password,
        )
    }

    /**
     * INVISIBLE keeps the button's space in the layout while the progress indicator shows. GONE
     * removes the indicator's space when idle.
     */
    private fun processLoading(loading: Boolean) {
       if (loading) {
           binding.signUpBtn.visibility = View.INVISIBLE
           binding.progress.visibility = View.VISIBLE
       } else {
           binding.signUpBtn.visibility = View.VISIBLE
           binding.progress.visibility = View.GONE
       }
    }

}
