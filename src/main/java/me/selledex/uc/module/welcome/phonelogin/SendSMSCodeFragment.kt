/*
 * Runs the phone-number step of the welcome flow: the user picks a country and types a number, and
 * the send button is enabled only while the country code picker judges the number valid. Tapping
 * send passes the activity and the full number to the activity-scoped VerifyPhoneViewModel, which
 * answers through sendSMSUiEvent. handleUi turns those events into button state, loading state,
 * dialogs on WelcomeActivity or navigation to the next screen. Both view models are shared across
 * the activity, and the phone type is copied from WelcomeViewModel once and then pushed back
 * whenever VerifyPhoneViewModel emits it.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.hbb20.CountryCodePicker
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSendSmsCodeBinding
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.showKeyboard
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.welcome.WelcomeActivity
import me.selledex.uc.module.welcome.WelcomeViewModel

class SendSMSCodeFragment : HiltSendSMSCodeFragment<FragmentSendSmsCodeBinding>() {

    /**
     * Scoped to the activity, so this fragment and its sibling screens read and write the same
     * force flag and phone type.
     */
    private val welcomeViewModel: WelcomeViewModel.Type by activityViewModels<WelcomeViewModel.ViewModel>()

    /**
     * Also activity-scoped, so a later screen that verifies the code works with the same instance
     * that received the send request here.
     */
    internal val viewModel: VerifyPhoneViewModel.Type by activityViewModels<VerifyPhoneViewModel.ViewModel>()

    /**
     * Views and listeners are wired before the streams are subscribed, so any event that
     * setupBinding delivers finds the button and picker already set up.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so the keyboard opens when this screen shows and closes when it
        // leaves.
        binding?.phoneNumberEditText?.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        binding?.phoneNumberEditText?.hideKeyboard()
    }

    private fun setupUI() {
        setupToolbar()
        try {
            setupTermsView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupCodePicker()
        binding?.apply {
            sendButton.setOnClickListener {
                // The button is disabled at once so a second tap cannot send twice. It is enabled
                // again by a SendButton event or by the picker's validity listener.
                // fullNumberWithPlus joins the selected code and the typed digits, so +44 with
                // 7911123456 gives "+447911123456".
                sendButton.isEnabled = false
                viewModel.inputs.onSend.accept(
                    requireActivity() to countryCodePicker.fullNumberWithPlus
                )
            }
        }
    }

    /**
     * The toolbar becomes the support action bar with an up arrow. Its own title is cleared so
     * that only titleTextView shows the heading, and the up arrow pops this screen off the
     * navigation back stack.
     */
    private fun setupToolbar() = binding?.toolbar?.run {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(this@run)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        title = null
        this.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding?.titleTextView?.text = getString(R.string.input_phone_number_page_text_title_input_number)
    }

    /**
     * Forwards a provider-switch request to the view model and returns true to report the event as
     * handled.
     */
    private fun setupToolbarLambda(fragment: SendSMSCodeFragment, view: View) : Boolean{
        fragment.viewModel.inputs.onSwitchProvider.accept(Unit)
        return true

    }

    /**
     * Fills both placeholders in the template, then finds each label by indexOf and covers exactly
     * its length with a colour span and a clickable span. For a template "Agree to {terms_of_use}"
     * with the label "Terms", the label starts at index 9, so both spans cover 9 to 14.
     */
    private fun setupTermsView() {
        val termsOfServiceStr = getString(R.string.input_phone_number_page_text_term_privacy).run {
            replace(
                "{privacy_policy}",
                getString(R.string.registration_text_privacy_policy),
                false
            )
        }.run {
            replace(
                "{terms_of_use}",
                getString(R.string.registration_text_terms_of_service),
                false
            )
        }

        val spannableString = SpannableString(termsOfServiceStr)
        // indexOf returns only the first match. If the label is missing it returns -1, setSpan
        // throws, and the catch in setupUI stops the method before termsTextView receives any
        // text.
        termsOfServiceStr.indexOf(getString(R.string.registration_text_terms_of_service)).run {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                ),
                this,
                this + getString(R.string.registration_text_terms_of_service).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IntentUtils.startWebView(
                            requireContext(),
                            getString(R.string.registration_text_terms_of_service),
                            getString(R.string.url_service_agreement)
                        )
                    }
                },
                this,
                this + getString(R.string.registration_text_terms_of_service).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        termsOfServiceStr.indexOf(getString(R.string.registration_text_privacy_policy)).run {
            spannableString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                ),
                this,
                this + getString(R.string.registration_text_privacy_policy).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        IntentUtils.startWebView(
                            requireContext(),
                            getString(R.string.registration_text_privacy_policy),
                            getString(R.string.url_privacy_policy)
                        )
                    }
                },
                this,
                this + getString(R.string.registration_text_privacy_policy).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding?.apply {
            termsTextView.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
            // the links would not open.
            termsTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupCodePicker() = binding?.run {
        // Keeps the visible code label in step with the hidden picker, which opens only through
        // the card.
        countryCodePicker.setOnCountryChangeListener {
            this@SendSMSCodeFragment.binding?.countryCodeTextView?.text = countryCodePicker.selectedCountryCodeWithPlus
        }
        // Registering the edit text lets the picker read the typed digits and check them against
        // the selected country. That check drives the validity listener below.
        countryCodePicker.registerCarrierNumberEditText(phoneNumberEditText)
        countryCodePicker.setPhoneNumberValidityChangeListener { isValidNumber ->
            sendButton.isEnabled = isValidNumber
        }
        countryCodePicker.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog?) {

            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) {
                // Brings the keyboard back after a country is chosen, because the picker dialog
                // took focus from the number field.
                this@SendSMSCodeFragment.binding?.phoneNumberEditText?.showKeyboard()
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface?) {

            }
        })
        // The change listener fires only when the country changes, so the label is set here once
        // for the picker's starting country.
        countryCodeTextView.text = countryCodePicker.selectedCountryCodeWithPlus
        countryCodeCardView.setOnClickListener{
            countryCodePicker.launchCountrySelectionDialog()
        }
    }

    private fun setupBinding() {
        // Collects UI events while the view lifecycle is at least CREATED, and stops when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.sendSMSUiEvent.collect(this@SendSMSCodeFragment::handleUi)
            }
        }
        // Only the first force value is taken and forwarded. bindToLifecycle disposes the
        // subscription together with the view.
        welcomeViewModel.isForce
            .take(1)
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.inputs.onForce)
        // Copies the phone type from the welcome model into the verify model once. The next
        // subscription then sends every later value from the verify model back to the welcome
        // model.
        welcomeViewModel.onPhoneType
            .take(1)
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(viewModel.onPhoneType)
        viewModel.onPhoneType
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe(welcomeViewModel.onPhoneType)
    }

    /**
     * A suspend function because navigation waits on delay. It runs inside the collector, so the
     * next event is handled only after this one finishes.
     */
    internal suspend fun handleUi(event: VerifyPhoneViewModel.SendSMSUiEvent) {
        when (event) {
            is VerifyPhoneViewModel.SendSMSUiEvent.SendButton -> {
                binding?.sendButton?.isEnabled = event.isEnable
            }
            VerifyPhoneViewModel.SendSMSUiEvent.PhoneNumberError -> {
                (activity as? WelcomeActivity)?.showPhoneNumberFraudDialog()
            }
            VerifyPhoneViewModel.SendSMSUiEvent.PhoneNumberFraud -> {
                (activity as? WelcomeActivity)?.showPhoneNumberFraudDialog()
            }
            VerifyPhoneViewModel.SendSMSUiEvent.VerificationErrorExceeded -> {
                (activity as? WelcomeActivity)?.showVerificationExceededDialog()
            }
            VerifyPhoneViewModel.SendSMSUiEvent.Next -> {
                binding?.phoneNumberEditText?.hideKeyboard()
                // Gives the keyboard 300 ms to close before the next screen replaces this one.
                delay(300)
                findNavController().navigate(
                    R.id.verifySMSCodeFragment
                )
            }
            is VerifyPhoneViewModel.SendSMSUiEvent.SetLoading -> {
                setLoading(event.isLoading)
            }
            VerifyPhoneViewModel.SendSMSUiEvent.PasswordSet -> {
                binding?.phoneNumberEditText?.hideKeyboard()
                delay(300)
                findNavController().navigate(
                    R.id.passwordLoginFragment
                )
            }
            VerifyPhoneViewModel.SendSMSUiEvent.PhoneNotRegistered -> {
                // No keyboard call is made here; onPause hides it when this screen leaves.
                findNavController().navigate(
                    R.id.chooseSNSLoginFragment
                )
            }
        }
    }

}
