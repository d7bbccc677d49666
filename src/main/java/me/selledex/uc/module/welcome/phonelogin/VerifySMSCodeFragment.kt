/*
 * Runs the screen where the user enters an SMS code. The code, resend taps and verify taps go into
 * the activity-scoped VerifyPhoneViewModel, and the fragment draws what that view model emits. UI
 * events come from a flow that is collected only while the view is STARTED. The phone number and
 * both sign-in results are Rx streams tied to the view lifecycle, and the resend countdown is
 * LiveData. Sign-in results go straight into WelcomeViewModel inputs, so the activity-level flow
 * acts on a login, not this fragment.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.showKeyboard
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.databinding.FragmentVerifySmsCodeBinding
import me.selledex.uc.module.welcome.WelcomeActivity
import me.selledex.uc.module.welcome.WelcomeViewModel

class VerifySMSCodeFragment : HiltVerifySMSCodeFragment<FragmentVerifySmsCodeBinding>() {

    private val welcomeViewModel: WelcomeViewModel.Type by activityViewModels<WelcomeViewModel.ViewModel>()
    /**
     * Both view models are scoped to the activity, so their state is shared with the other welcome
     * fragments and survives navigating back to this screen.
     */
    private val viewModel: VerifyPhoneViewModel.Type by activityViewModels<VerifyPhoneViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is opened on every resume and closed on pause, so it does not stay up after
        // the user leaves.
        binding?.smsCodeEditText?.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        binding?.smsCodeEditText?.hideKeyboard()
    }

    private fun setupUI() {
        setupToolbar()
        binding?.apply {
            smsCodeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // The verify button is only enabled for a complete 6-digit code
                override fun afterTextChanged(text: Editable?) {
                    // A null text gives null and disables the button. For example, five characters
                    // fail takeIf and give false, while six give true.
                    verifyButton.isEnabled = text?.toString()
                        ?.takeIf { it.length == 6 } != null
                }
            })

            resendButton.setOnClickListener {
                viewModel.inputs.onResend.accept(Unit)
            }
            verifyButton.setOnClickListener {
                // The button is disabled at once so a second tap cannot send the same code again.
                // Editing the text or a VerifyButton event turns it back on.
                verifyButton.isEnabled = false
                viewModel.inputs.onVerify.accept(smsCodeEditText.text.toString())
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.run {
            (activity as? AppCompatActivity)?.apply {
                // The toolbar becomes the activity's action bar so the up arrow shows. Its own
                // title is cleared because titleTextView shows the heading.
                this@run.let { setSupportActionBar(it) }
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            title = null
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            binding?.titleTextView?.text = getString(R.string.phone_verify_code_page_text_title_input_code)
        }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on STARTED, so handleUi
            // never touches a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.verifySMSUiEvent.collect {
                    handleUi(it)
                }
            }
        }

        viewModel.outputs.phoneNumber
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { phoneNumber ->
                binding?.apply {
                    descTextView.text = getString(R.string.phone_verify_code_page_text_description_input_code).format(phoneNumber)
                }
            }

        viewModel.outputs.resendCounterLiveData
            .observe(viewLifecycleOwner) { setupResend(it) }

        // Results are passed unchanged to the welcome view model's input consumers.
        viewModel.outputs.signInFirebaseResult
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(welcomeViewModel.inputs.onFirebaseLogin)

        viewModel.outputs.signInSmsCodeResult
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(welcomeViewModel.inputs.onMeResult)
    }

    private fun setupResend(secs: Long) {
        binding?.apply {
            // For example, secs = 30 shows the countdown text with 30 and hides the resend button.
            // Zero or a negative value hides and clears the countdown and shows the resend button.
            if (secs > 0) {
                resendCounterTextView.isVisible = true
                resendCounterTextView.text = getString(R.string.phone_verify_code_page_text_wait_resend_code).format(secs.toInt())
                resendButton.isVisible = false
            } else {
                resendCounterTextView.isVisible = false
                resendCounterTextView.text = ""
                resendButton.isVisible = true
            }
        }
    }

    private fun handleUi(event: VerifyPhoneViewModel.VerifySMSUiEvent) {
        when (event) {
            is VerifyPhoneViewModel.VerifySMSUiEvent.Error -> {
                binding?.apply {
                    errorTextView.text = event.text
                }
            }
            is VerifyPhoneViewModel.VerifySMSUiEvent.VerifyButton -> {
                binding?.apply {
                    verifyButton.isEnabled = event.isEnable
                }
            }
            VerifyPhoneViewModel.VerifySMSUiEvent.VerificationErrorExceeded -> {
                // This screen is popped before the dialog is requested. If the activity is not a
                // WelcomeActivity, the safe cast gives null and no dialog is shown.
                findNavController().popBackStack()
                (activity as? WelcomeActivity)?.showVerificationExceededDialog()
            }
            is VerifyPhoneViewModel.VerifySMSUiEvent.SetLoading -> {
                setLoading(event.isLoading)
                // The keyboard is reopened only when loading ends, so the user can type again.
                if (!event.isLoading) binding?.smsCodeEditText?.showKeyboard()
            }
        }
    }
}
