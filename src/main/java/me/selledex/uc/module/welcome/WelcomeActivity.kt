/*
 * Hosts the welcome screen, whose navigation graph includes a login fragment, and turns one-shot
 * UI events from WelcomeViewModel into side effects. It logs a visit event, then collects the view
 * model's event flow for as long as the activity exists. Each event is dispatched to one action:
 * sending the user id to KFactorUtils, applying a locale, moving back in the navigation graph,
 * toggling loading, showing a toast, or replacing this activity with onboarding or the main
 * screen. Two public methods show fixed-text dialogs on request.
 */
package me.selledex.uc.module.welcome

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityWelcomeBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.KFactorUtils
import me.selledex.uc.libs.utils.ParticleInitUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import qiu.niorgai.StatusBarCompat

class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    /**
     * Declared as the Type interface but created as the ViewModel class, so only the outputs are
     * used here.
     */
    private val viewModel: WelcomeViewModel.Type by viewModels<WelcomeViewModel.ViewModel>()
    override val checkLogin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the visit is logged only
        // once per real entry.
        if (savedInstanceState == null) {
            Analytics.Builder().logEvent(this, "welcome_page_visit")
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        StatusBarCompat.translucentStatusBar(this, true)
        setupBinding()
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // CREATED keeps collection running from creation until destruction, so events are
            // still handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.welcomeUiEvent.collect(::handleUi)
            }
        }
    }

    private fun handleUi(event: WelcomeViewModel.WelcomeUiEvent) {
        when (event) {
            is WelcomeViewModel.WelcomeUiEvent.SetKFactor -> {
                KFactorUtils.sendLogin(event.userId, this)
            }
            is WelcomeViewModel.WelcomeUiEvent.SetLanguage -> {
                setLanguage(event.locale)
                // Applies the same locale to the activity and to ParticleInitUtils so both stay in
                // step.
                ParticleInitUtils.setupLanguage(event.locale)
            }
            WelcomeViewModel.WelcomeUiEvent.BackToLogin -> {
                // Passing false keeps loginFragment and removes only the destinations above it; if
                // loginFragment is not on the back stack, nothing is popped.
                findNavController(R.id.nav_host_fragment).popBackStack(R.id.loginFragment, false)
            }
            WelcomeViewModel.WelcomeUiEvent.GoProfiling -> {
                // Finishing first takes this activity out of the back stack, so Back from
                // onboarding does not return here.
                finish()
                startActivity(Intent(this, OnBoardingActivity::class.java))
            }
            is WelcomeViewModel.WelcomeUiEvent.GoHomePage -> {
                finish()
                IntentUtils.openMainActivity(this, newPassword = event.newPassword)
            }
            is WelcomeViewModel.WelcomeUiEvent.SetLoading -> {
                setLoading(event.isLoading)
            }
            is WelcomeViewModel.WelcomeUiEvent.Toast -> {
                toastLong(event.text)
            }
        }
    }

    /**
     * Shows a single button with no action attached, so tapping it only closes the dialog.
     */
    fun showVerificationExceededDialog() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_phone_verify_too_many_times))
            .setDesc(getString(R.string.dialog_text_description_phone_verify_too_many_times))
            .setPositiveButton(getString(R.string.dialog_button_title_phone_verify_too_many_times_confirm))
            .singleButton()
            .show(supportFragmentManager)
    }

    fun showPhoneNumberFraudDialog() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_fraud_sign_up))
            .setDesc(getString(R.string.dialog_text_description_fraud_sign_up))
            .setPositiveButton(getString(R.string.dialog_button_open_facebook), object: DialogAction() {
                override fun action() {
                    // The URL comes from a string resource.
                    IntentUtils.openUrl(this@WelcomeActivity, getString(R.string.dialog_buttom_cta_url_facebook))
                }
            })
            .show(supportFragmentManager)
    }
}
