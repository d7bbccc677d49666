/*
 * Runs a two-page password flow, either setting a new password or resetting one, and then shows a
 * shared finish page. The intent extra picks the first page and the button label. A tap on the
 * button hides the keyboard, disables the button and sends the mode into the view model's input
 * relay. The view model turns the button back on through its output relay or SetButton events. A
 * Finish event sets RESULT_OK, moves to the finish page and rewires the button to close the
 * activity.
 */
package me.selledex.uc.module.password

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivitySetupPasswordBinding
import me.selledex.uc.libs.view.base.BaseBindingActivity

class SetupPasswordActivity : Hilt_SetupPasswordActivity<ActivitySetupPasswordBinding>() {

    companion object {
        const val EXTRA_IS_SETUP_NEW = "EXTRA_IS_SETUP_NEW"
    }

    private val viewModel: SetupPasswordViewModel.Type by viewModels<SetupPasswordViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // This defaults to true, so an intent without the extra shows the new-password flow.
        val isSetupNew = intent.getBooleanExtra(EXTRA_IS_SETUP_NEW, true)
        setupUI(isSetupNew)
        setupBinding()
    }

    private fun setupUI(isSetupNew: Boolean) {
        val fragments = if (isSetupNew) {
            listOf(
                FragmentSetupPassword(),
                FragmentSetupPasswordFinish()
            )
        } else {
            listOf(
                FragmentResetPassword(),
                FragmentSetupPasswordFinish()
            )
        }

        // Swiping is blocked, so the page changes only through the Finish event's setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // With saving off, the pager does not restore its own state when the activity is
        // recreated.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // The adapter returns the prebuilt instances, so index 0 is the form page and
                // index 1 is always the finish page.
                return fragments[position]
            }
        }

        binding.nextButton.text = getString(
            if (isSetupNew) R.string.set_password_page_button_submit
            else R.string.change_password_page_button_submit
        )
        binding.nextButton.setOnClickListener {
            // Hide the soft keyboard before moving on
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                binding.root.windowToken,
                0
            )
            // The button stays off until the view model re-enables it, which stops repeated
            // submits.
            binding.nextButton.isEnabled = false

            viewModel.inputs.onNextRelay.accept(isSetupNew)
        }
    }

    private fun setupBinding() {
        viewModel.outputs.nextEnabledRelay.bindToLifecycle(this).subscribe(binding.nextButton::setEnabled)

        lifecycleScope.launch {
            // Collecting from CREATED keeps events handled even while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    private fun handleUi(event: SetupPasswordViewModel.UiEvent) {
        when (event) {
            is SetupPasswordViewModel.UiEvent.SetButton -> {
                binding.nextButton.isEnabled = event.isEnabled
            }
            SetupPasswordViewModel.UiEvent.Finish -> {
                setResult(Activity.RESULT_OK)

                // Index 1 is FragmentSetupPasswordFinish in both page lists.
                binding.viewPager.setCurrentItem(1, true)
                binding.nextButton.text = getString(R.string.set_password_successfully_page_button_done)
                // This replaces the submit listener, so later taps only close the activity.
                binding.nextButton.setOnClickListener { finish() }
            }
        }
    }
}
