/*
 * Shows which sign-in methods are linked to the account and lets the user link Google or
 * Farcaster, or open the delete-account dialog. Button labels and enabled states come from the
 * view model's Me data, and one-off UI events update them after a successful bind. The Farcaster
 * flow spans a pause: the click asks the view model to post, a DirectToWrapcaster event opens the
 * browser, and the next onResume completes the binding.
 */
package me.selledex.uc.module.profile.accountsetting

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityAccountSettingBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.deleteaccount.DeleteAccountDialog

class AccountSettingActivity : Hilt_AccountSettingActivity<ActivityAccountSettingBinding>() {

    /**
     * The viewModels delegate keeps the instance across configuration changes; the activity
     * reaches it only through inputs and outputs.
     */
    private val viewModel: AccountSettingActivityViewModel.Type by viewModels<AccountSettingActivityViewModel.ViewModel>()

    // Set when the Farcaster flow was started; the binding is completed once the activity resumes.
    private var isFarcasterBindingPending = false

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
        // The flag is cleared before bindfarcaster runs, so a later resume cannot trigger a second
        // bind.
        if (isFarcasterBindingPending) {
            isFarcasterBindingPending = false
            viewModel.inputs.bindfarcaster()
        }
    }

    private fun setupUI() {
        setupToolbar()
        binding.googleLoginButton.setOnClickListener {
            viewModel.inputs.bindGoogle(this)
        }
        binding.farcasterButton.setOnClickListener {
            // The flag is set before the post because the browser launch that follows pauses this
            // activity, and returning from it runs onResume.
            isFarcasterBindingPending = true
            viewModel.inputs.postfarcaster()
        }
        binding.deleteAccountButton.setOnClickListener {
            DeleteAccountDialog.show(supportFragmentManager)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupBinding() {
        // Every emitted Me re-renders all three account buttons.
        viewModel.outputs.meLiveData.observe(this) { setupMe(it) }
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, so handleUi only touches views while they are visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.accountSettingUiEvent.handleErrors()
                    .collect {
                        handleUi(it)
                    }
            }
        }
    }

    private fun handleUi(event: AccountSettingActivityViewModel.AccountSettingUiEvent) {
        when (event) {
            is AccountSettingActivityViewModel.AccountSettingUiEvent.DirectToWrapcaster -> {
                IntentUtils.openUrl(this, event.url)
            }
            is AccountSettingActivityViewModel.AccountSettingUiEvent.BindfGoogleSuccess -> {
                // The label and disabled state match the bound state that setupMe shows, without
                // waiting for a refreshed Me.
                binding.googleLoginButton.text = getString(R.string.registration_button_google_bind)
                binding.googleLoginButton.isEnabled = false
            }
            is AccountSettingActivityViewModel.AccountSettingUiEvent.BindFarcasterSuccess -> {
                binding.farcasterButton.text = getString(R.string.registration_button_farcaster_bind)
                binding.farcasterButton.isEnabled = false
            }
        }
    }

    private fun setupMe(me: Me) {
        binding.phoneButton.apply {
            // The phone button is shown only when a number exists, and in that case it is
            // disabled; a null or empty number hides it.
            isEnabled = me.phoneNumber.isNullOrEmpty()
            visibility = if (me.phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding.googleLoginButton.apply {
            // A null or empty email shows the unlinked label and keeps the button enabled; any
            // email shows the bound label and disables it.
            text = if (me.googleEmail.isNullOrEmpty()) getString(
                R.string.registration_button_google
            ) else getString(R.string.registration_button_google_bind)
            isEnabled = me.googleEmail.isNullOrEmpty()
        }
        binding.farcasterButton.apply {
            // The farcasterId check works the same way as the Google one.
            text = if (me.farcasterId.isNullOrEmpty()) getString(
                R.string.registration_button_farcaster
            ) else getString(R.string.registration_button_farcaster_bind)
            isEnabled = me.farcasterId.isNullOrEmpty()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow behaves the same as the system back action.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
