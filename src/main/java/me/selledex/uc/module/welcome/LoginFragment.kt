/*
 * Builds the welcome screen: a looping intro video, gradient logo text, clickable terms and
 * privacy links, and buttons that start SMS or Google sign-in through the activity-scoped
 * WelcomeViewModel. Results come back as LoginUiEvent values on the view model's loginUiEvent
 * stream, which setupBinding collects into handleUi to navigate, show dialogs or toggle loading
 * visibility. Seven quick taps on the logo open a hidden options dialog whose buttons pick a phone
 * provider, submit a code and password pair, or store a custom domain in shared preferences. The
 * backdoorAlertDialog field holds whichever of those dialogs is showing, and currentPosition
 * carries the video position from onPause to onResume.
 */
package me.selledex.uc.module.welcome

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Date
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentLoginBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.libs.extension.vibrate
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.welcome.WelcomeViewModel.LoginUiEvent

class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {
    /**
     * Obtained with activityViewModels, so this fragment shares one view model instance with its
     * host activity and any sibling fragments of that activity.
     */
    internal val viewModel: WelcomeViewModel.Type by activityViewModels<WelcomeViewModel.ViewModel>()
    /**
     * Video playback position in milliseconds, written in onPause and read in onResume; 0 means
     * play from the start.
     */
    private var currentPosition: Int = 0

    /**
     * The hidden-menu dialog currently on screen; every show call overwrites it, so only the most
     * recent dialog can be dismissed through this field.
     */
    private var backdoorAlertDialog: AlertDialog? = null
    /**
     * Time of the first tap in the current tap window, or 0 before any tap.
     */
    private var startMillis: Long = 0L
    /**
     * Taps counted inside the window that starts at startMillis.
     */
    private var count: Int = 0

    /**
     * Listeners and the event collector are set up here, before onViewCreated runs setupVideoView.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The video is configured only once the view exists, because setupVideoView posts work
        // onto the video view.
        setupVideoView()
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen comes back, the force flag is reset and the chosen phone type is
        // cleared with an empty Optional, so a provider picked earlier from the hidden menu does
        // not carry over.
        viewModel.isForce.accept(false)
        viewModel.onPhoneType.accept(Optional(null))

        binding?.also {
            it.videoView?.also { videoView ->
                if (currentPosition > 0) {
                    videoView.seekTo(currentPosition)
                }
                videoView.start()
            }
        }
    }

    private fun setupUI() {
        setupTermsView()
        setupPhoneLogin()
        setupBackdoorLogin()
        setupGoogleLogin()
    }

    private fun setupGoogleLogin() {
        binding?.also {
            it.googleLoginButton?.setOnClickListener {
                Analytics.Builder()
                    .setEventProperty("via", "google")
                    .logEvent(context, "welcome_page_login_clicked")
                viewModel.inputs.googleLogin(requireActivity())
            }

        }
    }

    private fun setupVideoView() {
        // Builds an android.resource URI from the package name and the raw resource id; it is null
        // when the fragment has no activity.
        val videoPath = activity?.packageName?.let { "android.resource://$it/${R.raw.logo_intro}" }

        binding?.apply {
            videoView?.apply {
                // Posting defers setting the URI until the view's message queue runs, after the
                // current layout pass.
                post {
                    setVideoURI(Uri.parse(videoPath))
                    // Restarting on completion makes the intro loop without end.
                    setOnCompletionListener {
                        it.start()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        binding?.apply {
            videoView?.apply {
                pause()
                // The position is read after pausing and kept in the fragment field, since the
                // view may be recreated before onResume seeks back to it.
                this@LoginFragment.currentPosition = binding?.videoView?.currentPosition ?: 0
            }
        }
    }

    private fun setupTermsView() {
        binding?.logoTextView?.also {
            // The width of the rendered text sets the horizontal extent of the gradient.
            val textWidth = it.paint.measureText(it.text.toString())
            // The gradient runs from (0, 0) to (textWidth, textSize); for a 200 px wide text it
            // fades from the first to the second color across those 200 px, and CLAMP keeps the
            // end colors beyond that range.
            val textShader: Shader = LinearGradient(0f, 0f, textWidth, it.textSize, intArrayOf(
                    Color.parseColor("#FFFFFF"), Color.parseColor("#B6FFF7")), null, Shader.TileMode.CLAMP)
            it.paint.shader = textShader
        }

        val spannableString = SpannableString(getString(R.string.registration_text_service_policy))
        val textToFind = spannableString.toString()
        val termsTextToFind = getString(R.string.registration_text_terms_of_service)
        // The span bounds come from finding the terms phrase inside the full sentence; a phrase
        // found at index 20 with length 16 gives a span from 20 up to 36.
        val termsStart = textToFind.indexOf(termsTextToFind)
        val termsEnd = termsStart + getString(R.string.registration_text_terms_of_service).length

        // The color span and the clickable span cover the same range, so the colored words are
        // exactly the tappable ones.
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the in-app web view titled with the phrase itself and pointed at the
                // service agreement URL resource.
                IntentUtils.startWebView(requireContext(), getString(R.string.registration_text_terms_of_service), getString(R.string.url_service_agreement))
            }
        }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val policyTextToFind = getString(R.string.registration_text_privacy_policy)
        // Same lookup as for the terms phrase, done against the same plain sentence text.
        val policyStart = textToFind.indexOf(policyTextToFind)
        val policyEnd = policyStart + getString(R.string.registration_text_privacy_policy).length
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                IntentUtils.startWebView(requireContext(), getString(R.string.registration_text_privacy_policy), getString(R.string.url_privacy_policy))
            }
        }, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding?.also {
            it.termsTextView.text = spannableString
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // render but never fire.
            it.termsTextView.movementMethod = LinkMovementMethod.getInstance()

            val problemText = getString(R.string.welcome_page_text_login_problem)
            val problemSpannableString = SpannableString(problemText)
            // A flag of 0 applies the underline to the whole text.
            problemSpannableString.setSpan(UnderlineSpan(), 0, problemSpannableString.length, 0)

            it.problemTextView.text = problemSpannableString
            it.problemTextView.setOnClickListener {
                // The query parameter is appended straight onto the URL resource, so that string
                // has to end with a separator such as ? or & for the result to parse.
                IntentUtils.startWebView(requireContext(), getString(R.string.welcome_page_text_login_problem), "${getString(R.string.welcome_page_link_login_problem_url)}platform=android")
            }
        }
    }

    private fun setupPhoneLogin() {
        binding?.also {
            // Logs the click with via set to sms, then navigates to the phone verification
            // destination.
            it.phoneLoginButton?.setOnClickListener {
                Analytics.Builder()
                    .setEventProperty("via", "sms")
                    .logEvent(context, "welcome_page_login_clicked")
                findNavController().navigate(R.id.nav_verify_phone)
            }
        }
    }

    private fun setupFacebookLogin() {
    }

    private fun setupBinding() {
        // Collection runs in the view lifecycle scope; with CREATED as the target state it stays
        // active while the screen is stopped and is cancelled only when the view is destroyed,
        // restarting if it is created again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.loginUiEvent.collect(::handleUi)
            }
        }
    }

    /**
     * Exhaustive dispatch over LoginUiEvent; each event either navigates, shows one dialog or
     * changes loading visibility.
     */
    internal fun handleUi(loginUiEvent: LoginUiEvent) {
        when (loginUiEvent) {
            LoginUiEvent.EnableFacebookLogin -> setupFacebookLogin()
            is LoginUiEvent.PhoneLogin ->
                findNavController().navigate(R.id.nav_verify_phone)
            is LoginUiEvent.AccountDeleted ->
                showAccountDeletedDialog(loginUiEvent.until)
            LoginUiEvent.LoginMethodDeprecated -> showLoginMethodDeprecatedDialog()
            // The fraud dialog lives on the activity and is shown only when the host is a
            // WelcomeActivity; under any other host the event is ignored.
            LoginUiEvent.PhoneNumberError -> {
                (this.activity as? WelcomeActivity)?.showPhoneNumberFraudDialog()
            }
            is LoginUiEvent.DeviceBlocked ->
                showDeviceBlockedDialog(loginUiEvent.days)
            is LoginUiEvent.SetLoading ->
                setLoading(loginUiEvent.isLoading, loginUiEvent.progressBar)
        }
    }

    /**
     * until is an absolute time in epoch milliseconds, compared against the current clock.
     */
    private fun showAccountDeletedDialog(until: Long) {
        val remainingTime = until - Date().time
        // When the deadline has already passed, no dialog is shown at all.
        if (remainingTime > 0) {
            // Splits the remainder into whole days and leftover whole hours; 90,000,000 ms gives
            // 90,000,000 / 86,400,000 = 1 day and 3,600,000 / 3,600,000 = 1 hour.
            val description = String.format(
                    getString(R.string.dialog_text_description_account_already_deleted),
                    remainingTime / 86400000,
                    remainingTime % 86400000 / 3600000
            )

            // A single-button dialog whose only button carries no action of its own.
            val dialog = CommonDialog.Builder()
                    .setTitle(getString(R.string.dialog_text_title_account_already_deleted))
                    .setDesc(description)
                    .setPositiveButton(getString(R.string.dialog_button_account_already_deleted_confirm))
                    .singleButton()

            dialog.show(childFragmentManager)
        }
    }

    private fun showLoginMethodDeprecatedDialog() {
        val dialog = CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_reject_sign_up_fb))
            .setDesc(getString(R.string.dialog_text_description_reject_sign_up_fb))
            .setPositiveButton(getString(R.string.dialog_button_reject_sign_up_confirm))
            .singleButton()

        dialog.show(childFragmentManager)
    }

    private fun showDeviceBlockedDialog(days: Int) {
        // The day count is inserted into the localized description through its format placeholder.
        val description = String.format(getString(R.string.dialog_text_description_reject_register_suspend_account), days)

        val dialog = CommonDialog.Builder()
                .setTitle(getString(R.string.dialog_text_title_reject_register_suspend_account))
                .setDesc(description)
                .setPositiveButton(getString(R.string.dialog_button_reject_register_suspend_account_contact), object : DialogAction() {
                    // The positive button opens the contact URL from resources instead of just
                    // closing the dialog.
                    override fun action() {
                        IntentUtils.openUrl(
                                requireContext(),
                                getString(R.string.dialog_buttom_cta_url_facebook)
                        )
                    }
                })

        dialog.show(childFragmentManager)
    }

    private fun setupBackdoorLogin() {
        binding?.apply {
            // Seven taps on the logo, each within a second of the first, open the debug options.
            logoImageView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The window is anchored to the first tap, not the latest one: taps at 0, 300,
                    // 600, 900 ms all count, while a tap at 1,100 ms starts a new window with a
                    // count of 1.
                    val currentTimeMillis = System.currentTimeMillis()
                    if (startMillis != 0L && (currentTimeMillis - startMillis) <= 1000) {
                        count++
                    } else {
                        startMillis = currentTimeMillis
                        count = 1
                    }
                    // Only the exact value 7 opens the menu; an eighth tap in the same window
                    // raises the count to 8 and does nothing until a new window starts.
                    if (count == 7) {
                        showBackdoorOptions()
                    }
                }
                // Returning true consumes every touch event, so the logo view receives no regular
                // click handling.
                true
            }
        }
    }

    private fun showBackdoorOptions() {
        // Vibration confirms the seventh tap before the dialog appears.
        requireContext().vibrate()

        val builder = MaterialAlertDialogBuilder(requireContext())

        val linearLayout = LinearLayout(requireContext()).also {
            it.id = View.generateViewId()
            it.orientation = LinearLayout.VERTICAL
            // setPadding takes raw pixel values, whereas the sizes further down go through the px
            // extension.
            it.setPadding(50, 20, 50, 20)
        }

        val textView = AppCompatTextView(requireContext()).also { textView ->
            textView.id = View.generateViewId()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                40.px
            ).also {
                it.topMargin = 10.px
                it.bottomMargin = 5.px
            }
            textView.layoutParams = params
            textView.text =
                "Welcome to Datewell!\nThe BEST dating App!"
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
        }
        linearLayout.addView(textView)

        // Each provider button closes and forgets this dialog first, then hands the matching
        // PhoneType to the view model.
        linearLayout.addView(createOptionButton("Firebase") {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
            viewModel.inputs.onCustomPhoneLogin(WelcomeViewModel.PhoneType.FIREBASE)
        })

        linearLayout.addView(createOptionButton("Mitake") {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
            viewModel.inputs.onCustomPhoneLogin(WelcomeViewModel.PhoneType.MITAKE)
        })

        linearLayout.addView(createOptionButton("Twilio") {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
            viewModel.inputs.onCustomPhoneLogin(WelcomeViewModel.PhoneType.TWILIO)
        })

        // The current dialog is dismissed before the next one is shown, because showing it
        // reassigns backdoorAlertDialog.
        linearLayout.addView(createOptionButton("Account / Password") {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
            showBackdoorLoginDialog()
        })

        linearLayout.addView(createOptionButton("Alex Domain") {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
            showChangeDomainDialog()
        })

        linearLayout.addView(createCancelButton {
            backdoorAlertDialog?.dismiss()
            backdoorAlertDialog = null
        })

        builder.setView(linearLayout)
        // Not cancelable, so back or an outside tap cannot close it; only a button does, and every
        // button also clears the field.
        builder.setCancelable(false)

        // show returns the dialog it created, which is kept so the buttons can dismiss it.
        backdoorAlertDialog = builder.show()
    }

    /**
     * A full-width filled button 50 px-extension units tall; the caller's listener decides what a
     * tap does, including closing the dialog.
     */
    private fun createOptionButton(title: String, listener: View.OnClickListener): MaterialButton {
        val button = MaterialButton(requireContext()).also {
            it.id = View.generateViewId()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 50.px
            ).also { layoutParams ->
                layoutParams.topMargin = 5.px
            }

            it.layoutParams = params
            it.text = title
            it.isAllCaps = false
            it.cornerRadius = 20.px
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.fbBottom))
            it.setOnClickListener(listener)
        }

        return button
    }

    /**
     * Same size and shape as the option button but drawn as an outlined button with a bottom
     * margin, marking it as the last entry.
     */
    private fun createCancelButton(listener: View.OnClickListener): MaterialButton {
        val button = MaterialButton(requireContext()).also {
            it.id = View.generateViewId()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 50.px
            ).also { layoutParams ->
                layoutParams.topMargin = 5.px
                layoutParams.bottomMargin = 5.px
            }

            it.layoutParams = params
            it.text = "Cancel"
            it.isAllCaps = false
            it.cornerRadius = 20.px
            it.strokeWidth = 1.px
            it.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fbBottom))
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bgSecondaryColor))
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
            it.setOnClickListener(listener)
        }

        return button
    }

    /**
     * Collects a code and a password and forwards them as one pair to the view model.
     */
    private fun showBackdoorLoginDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        val linearLayout = LinearLayout(requireContext()).also {
            it.orientation = LinearLayout.VERTICAL
            it.setPadding(50, 20, 50, 20)
        }

        val textView = AppCompatTextView(requireContext()).also { textView ->
            textView.id = View.generateViewId()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                20.px
            ).also {
                it.topMargin = 15.px
            }
            textView.layoutParams = params
            textView.text =
                "Account / Password"
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
        }
        linearLayout.addView(textView)

        val usernameEditText = EditText(requireContext()).also {
            it.setSingleLine()
            it.hint = "Code"
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
        }
        linearLayout.addView(usernameEditText)

        val passwordEditText = EditText(requireContext()).also {
            it.setSingleLine()
            it.hint = "You should know"
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
        }
        linearLayout.addView(passwordEditText)

        linearLayout.addView(
            createButtonsLinearLayout {
                backdoorAlertDialog?.dismiss()
                backdoorAlertDialog = null
                val username = usernameEditText.text.toString()
                val password = passwordEditText.text.toString()
                // Both fields must be non-empty; otherwise the dialog simply closes and nothing is
                // sent.
                if (username.isNotEmpty() && password.isNotEmpty()) {
                    // The pair is pushed into the onBackdoorLogin relay as (code, password), in
                    // that order.
                    viewModel.inputs.onBackdoorLogin.accept(Pair(username, password))
                }
            }
        )

        builder.setView(linearLayout)
        // This dialog may be dismissed with back or an outside tap, unlike the option menu.
        builder.setCancelable(true)

        backdoorAlertDialog = builder.show()
    }

    private fun showChangeDomainDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        val linearLayout = LinearLayout(requireContext()).also {
            it.orientation = LinearLayout.VERTICAL
            it.setPadding(50, 20, 50, 20)
        }

        val textView = AppCompatTextView(requireContext()).also { textView ->
            textView.id = View.generateViewId()
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                20.px
            ).also {
                it.topMargin = 15.px
            }
            textView.layoutParams = params
            textView.text =
                "Alex Alex Domain"
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
        }
        linearLayout.addView(textView)

        val domainEditText = EditText(requireContext()).also {
            it.setSingleLine()
            it.hint = "Domain"
            // Prefills the field with the stored CUSTOM_DOMAIN value; when none is stored, the
            // field stays empty.
            it.setText(requireContext().selledexSharedPreferences.getString("CUSTOM_DOMAIN", null))
            it.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
        }
        linearLayout.addView(domainEditText)

        linearLayout.addView(
            createButtonsLinearLayout {
                backdoorAlertDialog?.dismiss()
                backdoorAlertDialog = null
                // The text is stored as typed, with no trimming or checking, so an empty field
                // saves an empty string.
                val domain = domainEditText.text.toString()
                // The androidx edit extension applies the change asynchronously by default, not
                // with a blocking commit.
                requireContext().selledexSharedPreferences.edit {
                    putString("CUSTOM_DOMAIN", domain)
                }
            }
        )

        builder.setView(linearLayout)
        builder.setCancelable(true)

        backdoorAlertDialog = builder.show()
    }

    /**
     * Builds a horizontal Cancel and Confirm row; both buttons have weight 1, so they split the
     * width equally.
     */
    private fun createButtonsLinearLayout(listener: View.OnClickListener): LinearLayout {
        val linearLayout = LinearLayout(requireContext()).also { layout ->
            layout.orientation = LinearLayout.HORIZONTAL
            // Raw pixel padding, like the dialog containers above.
            layout.setPadding(0, 15, 0, 15)
            MaterialButton(requireContext()).apply {
                id = View.generateViewId()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 50.px
                ).also {
                    it.rightMargin = 10.px
                    it.weight = 1f
                }

                layoutParams = params
                text = "Cancel"
                isAllCaps = false
                cornerRadius = 20.px
                strokeWidth = 1.px
                strokeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.fbBottom))
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bgSecondaryColor))
                setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryTextColor))
                // Cancel only closes and forgets the dialog; it never calls the listener.
                setOnClickListener {
                    backdoorAlertDialog?.dismiss()
                    backdoorAlertDialog = null
                }
            }.also {
                layout.addView(it)
            }

            MaterialButton(requireContext()).apply {
                id = View.generateViewId()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 50.px
                ).also {
                    it.weight = 1f
                }

                layoutParams = params
                text = "Confirm"
                isAllCaps = false
                cornerRadius = 20.px
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.fbBottom))
                // Confirm runs the caller's listener, which has to close the dialog itself.
                setOnClickListener(listener)
            }.also {
                layout.addView(it)
            }
        }

        return linearLayout
    }

    /**
     * isLoading hides the buttons, the problem link and the terms text; progressBar decides
     * whether the spinner is touched at all.
     */
    private fun setLoading(isLoading: Boolean, progressBar: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not shift
        // while loading.
        val viewVisibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding?.apply {
            buttonsLinearLayout.visibility = viewVisibility
            problemTextView.visibility = viewVisibility
            termsTextView.visibility = viewVisibility
            // SetLoading(true, false) hides the buttons but leaves the spinner in whatever state
            // it already had.
            if (progressBar) {
                contentLoadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
