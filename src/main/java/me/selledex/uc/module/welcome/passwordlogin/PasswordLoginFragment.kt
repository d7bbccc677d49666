/*
 * Runs the password step of phone login, with the phone number and display name taken from the
 * activity-scoped VerifyPhoneViewModel. A confirm click pairs the latest phone number with the
 * typed password and pushes the pair into PasswordLoginViewModel's loginRelay. The view model's
 * uiEvent flow is collected while the view is started, and it drives the error text, the button
 * state, the loading state and a blocking dialog. On LoginSuccess the result is kept, the platform
 * credential-saving prompt is offered, and afterwards the kept result is forwarded to
 * WelcomeViewModel's onMeResult, so the order of events matters.
 */
package me.selledex.uc.module.welcome.passwordlogin

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.jakewharton.rxbinding4.view.clicks
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.rxjava3.kotlin.withLatestFrom

import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentPasswordLoginBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.parcelable
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.welcome.WelcomeViewModel
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginViewModel.UiEvent
import me.selledex.uc.module.welcome.phonelogin.VerifyPhoneViewModel

class PasswordLoginFragment : Hilt_PasswordLoginFragment<FragmentPasswordLoginBinding>() {
    private val welcomeViewModel by activityViewModels<WelcomeViewModel.ViewModel>()

    private val verifyPhoneViewModel by activityViewModels<VerifyPhoneViewModel.ViewModel>()

    /**
     * Holds the login result from LoginSuccess until the save prompt finishes; askToSave's failure
     * branch and handleSaveResult read it with !!, so they rely on LoginSuccess having set it
     * first. It is kept in the saved state, so a fragment recreated while the prompt shows has it
     * too.
     */
    private var result: Result<Pair<Me, String?>>? = null

    internal val viewModel by activityViewModels<PasswordLoginViewModel.ViewModel>()

    /**
     * Registered as a field initialiser because activity-result launchers must be registered
     * before the fragment reaches STARTED; the callback runs whatever the user chose in the
     * prompt.
     */
    private val savePasswordHandler = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult ->
        handleSaveResult(activityResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.parcelable<Me>(KEY_ME)?.let {
            result = Result.success(it to savedInstanceState.getString(KEY_NEW_PASSWORD))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        result?.getOrNull()?.let { (me, newPassword) ->
            outState.putParcelable(KEY_ME, me)
            outState.putString(KEY_NEW_PASSWORD, newPassword)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        binding?.passwordEditText?.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        binding?.passwordEditText?.hideKeyboard()
    }

    private fun setupUI() {
        setupToolbar()

        binding?.run {
            // The confirm button follows the relay's "enough input" flag, and the subscription
            // ends with the view lifecycle, not the fragment's.
            passwordEditText.isEnoughRelay
                .bindToLifecycle(viewLifecycleOwner)
                .subscribe { confirmButton.isEnabled = it }
            passwordEditText.autoFill()

            val spannableString = SpannableString(getString(R.string.onboarding_input_password_button_forget_password))
            // The underline spans the whole string, from index 0 to its length, with no span
            // flags.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                spannableString.length,
                0,
            )
            forgotTextView.text = spannableString
            forgotTextView.setOnClickListener {
                Analytics.Builder().logEvent(
                    requireContext(),
                    "ob/input_password_button_clicked_forget_password",
                )
                // Both activity-scoped view models get the forgot flag before this screen is
                // popped, so the flags are already set when the previous destination is shown
                // again.
                welcomeViewModel.inputs.isForgot.accept(true)
                verifyPhoneViewModel.inputs.onForgot.accept(true)
                findNavController().popBackStack()
            }
        }
    }

    private fun setupToolbar() = binding?.run {
        toolbar?.apply {
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(this@apply)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            // The action bar title is cleared so that only the custom titleTextView shows a title.
            this.title = null
            this.setNavigationOnClickListener { findNavController().popBackStack() }
            titleTextView?.text = getString(R.string.onboarding_input_password_title)
        }
    }

    private fun setupBinding() {
        binding?.run {
            // withLatestFrom emits nothing for clicks made before the phone number and the
            // password relay have each emitted once; the result is ((click, phone), password), and
            // map reduces it to (phone, password).
            confirmButton.clicks()
                .withLatestFrom(verifyPhoneViewModel.outputs.phoneNumber)
                .withLatestFrom(passwordEditText.contentRelay)
                .map { it.first.second to it.second }
                .bindToLifecycle(viewLifecycleOwner)
                .subscribe {
                    // Disabled at once so repeated taps cannot send duplicate logins; only a
                    // PasswordWrong event turns it back on.
                    confirmButton.isEnabled = false
                    viewModel.inputs.loginRelay.accept(it)
                }
        }

        verifyPhoneViewModel.outputs.displayNameLiveData
            .observe(viewLifecycleOwner) { displayName ->
                binding?.descTextView?.text =
                    getString(R.string.onboarding_input_password_description).format(displayName)
            }

        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels
        // collection below it, so events are not handled while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent
                    .handleErrors()
                    .collect { handleUi(it) }
            }
        }
    }

    private fun handleUi(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.PasswordWrong -> {
                binding?.forgotTextView?.visibility = View.VISIBLE
                // A wrong password leaves the button enabled for another try, and the message is
                // filled with the error and the remaining attempts.
                binding?.confirmButton?.isEnabled = true
                binding?.passwordEditText?.setError(
                    getString(R.string.onboarding_input_password_string_error_many_times).format(
                        uiEvent.error,
                        uiEvent.remains,
                    ),
                )
            }
            is UiEvent.CanLoginAt -> {
                binding?.forgotTextView?.visibility = View.VISIBLE
                // When locked out, the button stays disabled and the wait is shown as one more
                // than the whole-hour count from remainHours, so a value of 2 is shown as 3.
                binding?.confirmButton?.isEnabled = false
                binding?.passwordEditText?.setError(
                    getString(R.string.onboarding_input_password_string_error_too_many_times).format(
                        1 + DateUtils.remainHours(uiEvent.at).toInt(),
                    ),
                )
            }
            is UiEvent.DeviceBlocked -> showDeviceBlockedDialog(uiEvent.days)
            is UiEvent.LoginSuccess -> {
                // Stored before askToSave because both the completion listener and the launcher
                // callback read it later.
                result = uiEvent.result
                askToSave(uiEvent.phoneNumber, uiEvent.password)
            }
            is UiEvent.SetLoading -> {
                setLoading(uiEvent.isLoading)
                // The keyboard comes back only when loading ends, so the user can retype after a
                // failure.
                if (uiEvent.isLoading.not()) {
                    binding?.passwordEditText?.showKeyboard()
                }
            }
        }
    }

    // Offers to store the credentials; the login result is passed on whether or not saving is possible.
    private fun askToSave(
        phoneNumber: String,
        password: String,
    ) {
        val signInPassword = SignInPassword(
            phoneNumber,
            password,
        )
        val request = SavePasswordRequest.builder()
            .setSignInPassword(signInPassword)
            .build()

        // The task only prepares the prompt: on success its pending intent is launched through
        // savePasswordHandler, and the result is forwarded later in handleSaveResult.
        Identity.getCredentialSavingClient(requireContext())
            .savePassword(request)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val intentSender = it.result.pendingIntent.intentSender
                    savePasswordHandler.launch(
                        IntentSenderRequest.Builder(
                            intentSender,
                        )
                            .build(),
                    )
                } else {
                    // If the prompt cannot be prepared, the failure is only logged and login goes
                    // on without saving.
                    Logger.i("getCredentialSavingClient ${it.exception}")
                    welcomeViewModel.inputs.onMeResult
                        .accept(result!! to WelcomeViewModel.PhoneType.PASSWORD)
                }
            }
    }

    private fun handleSaveResult(activityResult: ActivityResult) {
        Logger.i("handleSaveResult")
        // The activity result is not inspected, so saving, declining or dismissing all forward the
        // same result tagged PASSWORD.
        welcomeViewModel.inputs.onMeResult.accept(result!! to WelcomeViewModel.PhoneType.PASSWORD)
    }

    /**
     * The days value is formatted into the description, and the positive button opens the browser
     * at the URL held in a string resource.
     */
    private fun showDeviceBlockedDialog(days: Int) = CommonDialog
        .Builder()
        .setTitle(
            getString(R.string.dialog_text_title_reject_register_suspend_account),
        )
        .setDesc(
            getString(R.string.dialog_text_description_reject_register_suspend_account).format(days),
        )
        .setPositiveButton(
            getString(R.string.dialog_button_reject_register_suspend_account_contact),
            object : DialogAction() {
                override fun action() {
                    IntentUtils.openUrl(
                        requireContext(),
                        getString(R.string.dialog_buttom_cta_url_facebook),
                    )
                }
            },
        )
        .show(childFragmentManager)

    private companion object {
        const val KEY_ME = "me"
        const val KEY_NEW_PASSWORD = "newPassword"
    }
}
