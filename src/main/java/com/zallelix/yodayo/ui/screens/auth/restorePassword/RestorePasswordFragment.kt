/*
 * Shows a password-reset form with one email field, which can be prefilled from the KEY_EMAIL
 * argument, and forwards a valid address to RestorePasswordViewModel. Pressing the restore button
 * checks the text locally, swaps the button for a progress indicator and calls resetPassword. The
 * fragment then waits on the view model's two shared flows. An error event restores the button and
 * shows the REST error, while a success event restores it and shows a confirmation dialog.
 */
package com.zallelix.yodayo.ui.screens.auth.restorePassword

import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentRestorePasswordBinding
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showSimpleDialog

class RestorePasswordFragment : Fragment() {

    companion object {
        const val KEY_EMAIL = "KEY_EMAIL"
    }

    private var _binding: FragmentRestorePasswordBinding? = null
    /**
     * Throws if read while _binding is null, so it only works between onCreateView and onDestroy.
     */
    private val binding get() = _binding!!

    private val viewModel: RestorePasswordViewModel by viewModels()

    private var email: String? = null

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null when the argument is absent, in which case the field stays empty.
            email = it.getString(KEY_EMAIL, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRestorePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            navigateBack()
        }

        email?.let {
            binding.emailContainer.inputField.setText(it)
        }

        binding.emailContainer.title.setText(R.string.Email)
        binding.emailContainer.inputField.hint = getString(R.string.Your_email)
        binding.emailContainer.inputField.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        binding.restorePassword.setOnClickListener {
            resetPassword()
        }

        binding.backToLogin.setOnClickListener {
            navigateBack()
        }

        collectSharedFlow(viewModel.uiErrorFlow) { error ->
            processLoading(false)
            showRestError(error)
        }

        collectSharedFlow(viewModel.uiStateFlow) { _ ->
            if (_binding != null) {
                processLoading(false)
                showSimpleDialog(R.string.Confirm, R.string.A_verification_email_has_been_sent_to_your_email_address)
            }
        }
    }

    private fun resetPassword() {
        val email = binding.emailContainer.inputField.text
        // Emptiness is checked before format, so a blank field gets the required-email message,
        // while text such as "abc" passes this check and then fails the Patterns.EMAIL_ADDRESS
        // match.
        if (email.isNullOrEmpty()) {
            showSimpleDialog(R.string.Error, R.string.error_email_is_required)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showSimpleDialog(R.string.Error, R.string.error_email_format_invalid)
        } else {
            processLoading(true)
            viewModel.resetPassword(email)
        }
    }

    private fun processLoading(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE keeps the button's space in the layout, while the progress view is removed
            // entirely with GONE when loading ends.
            binding.restorePassword.visibility = View.INVISIBLE
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.restorePassword.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }
    }
}
