/*
 * Shows the user's total earnings, four monetization conditions and a withdrawal-application
 * button, all driven by SetMe events from the view model. The activity collects the view model's
 * uiEvent flow while started and tells the view model on every resume. Each SetMe rebuilds the
 * earnings text, the condition check marks and the button's text, enabled state, colour and click
 * listener from the Me it carries. The button opens a link loaded from the user's monetization URL
 * only when the status allows applying.
 */
package me.selledex.uc.module.profile.deposit.monetizationcondition

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMonetizationConditionBinding
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.Me

class MonetizationConditionActivity :
    BaseBindingActivity<ActivityMonetizationConditionBinding>() {

    private val viewModelDelegate: MonetizationConditionViewModel.ViewModel by viewModels()
    /**
     * Callers go through the Type view, so the activity sees only inputs and outputs, not the
     * concrete ViewModel.
     */
    private val viewModel: MonetizationConditionViewModel.Type get() = viewModelDelegate

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so the view model hears about each return to
        // this screen.
        viewModel.inputs.onResume()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.infoImageView.setOnClickListener {
            IntentUtils.startWebView(
                this,
                "",
                getString(R.string.superlike_explanation_url),
            )
        }
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on the next start, so events
            // are handled only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent
                    .handleErrors()
                    .collect(::handleUi)
            }
        }
    }

    /**
     * An exhaustive when used as an expression, so any new UiEvent subtype needs a branch here.
     */
    private fun handleUi(event: MonetizationConditionViewModel.UiEvent): Unit = when (event) {
        is MonetizationConditionViewModel.UiEvent.SetMe -> {
            setMe(event.me)
        }
    }

    private fun setMe(user: Me) {
        binding.revenueTextView.text =
            user.earnings.formatted() + " " + getString(
                R.string.withdraw_dashboard_page_text_earn_total_currency,
            )
        val checkIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_shop_activation_checked)

        // Icons are only ever set, never reset: a null threshold or a false flag leaves that image
        // as it already was.
        user.monetizationThreshold?.let {
            if (it.registrationTime) {
                binding.condition1CheckImageView.setImageDrawable(checkIcon)
            }
            if (it.likeCount) {
                binding.condition2CheckImageView.setImageDrawable(checkIcon)
            }
            if (it.friendCount) {
                binding.condition3CheckImageView.setImageDrawable(checkIcon)
            }
            if (it.totalRevenue) {
                binding.condition4CheckImageView.setImageDrawable(checkIcon)
            }
        }

        // Only the exact status "noPermission" can enable the button; any other value, including
        // null, falls to the else branch.
        val (buttonText, enabled) = when (user.monetizationStatus) {
            "noPermission" -> {
                val text = getString(R.string.withdraw_require_page_button_withdraw)
                val applyEnabled = user.isApplyWithdrawEnabled()
                // The listener is replaced on each SetMe, so it always uses the latest user's URL;
                // a null URL makes the click do nothing.
                binding.confirmButton.setOnClickListener {
                    user.monetizationUrl?.let { typeformUrl ->
                        launch(Dispatchers.IO) {
                            UiUtils.loadTypeformLinks(typeformUrl) {
                                IntentUtils.openUrl(this@MonetizationConditionActivity, it)
                            }
                        }
                    }
                }
                text to applyEnabled
            }
            else -> {
                val text = getString(R.string.withdraw_require_page_button_withdraw_apply_received)
                // Clears a listener left over from an earlier noPermission user.
                binding.confirmButton.setOnClickListener(null)
                text to false
            }
        }

        binding.confirmButton.isEnabled = enabled

        binding.confirmButton.text = buttonText

        // For example, any status other than "noPermission" gives enabled false, so the text takes
        // the secondary colour.
        binding.confirmButton.setTextColor(
            when (enabled) {
                true -> Color.WHITE
                false -> ContextCompat.getColor(this, R.color.secondaryTextColor)
            }
        )
    }
}
