/*
 * Shows a sign-in option screen with a Google login button and an underlined link to login-problem
 * help. The onCreateView override sets up the toolbar on the host activity first, then wires the
 * click handlers. The Google button logs an analytics event and passes the activity to the welcome
 * view model's inputs. That view model comes from activityViewModels, so it is the one held by the
 * host activity.
 */
package me.selledex.uc.module.welcome.phonelogin

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentChooseSnsLoginBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.welcome.WelcomeViewModel

class ChooseSNSLoginFragment : HiltChooseSNSLoginFragment<FragmentChooseSnsLoginBinding>() {

    private val viewModel: WelcomeViewModel.Type by activityViewModels<WelcomeViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()

        setupUI()
    }

    private fun setupUI() {
        binding?.googleLoginButton?.setOnClickListener {
            Analytics.Builder()
                    .setEventProperty("via", "google")
                    .logEvent(context, "sns_option_page_login_clicked")
            viewModel.inputs.googleLogin(requireActivity())
        }

        binding?.problemTextView?.apply {
            val content = SpannableString(getString(R.string.welcome_page_text_login_problem))
            // The underline runs from index 0 to the string's length with no span flags, so it
            // covers the whole help text.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            text = content

            setOnClickListener {
                // The platform parameter is appended with no separator, so it joins directly onto
                // whatever the URL resource ends with.
                IntentUtils.startWebView(requireContext(),
                        getString(R.string.welcome_page_text_login_problem),
                        getString(R.string.welcome_page_link_login_problem_url) + "platform=android")
            }
        }
    }

    private fun setupToolbar() {
        // If the host is not an AppCompatActivity, this returns at once, leaving the toolbar
        // without an action bar or a navigation click handler.
        val appCompatActivity = activity as? AppCompatActivity ?: return
        binding?.let { binding ->
            appCompatActivity.setSupportActionBar(binding.toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            appCompatActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

            // Both icons are read null-safely; when no icon is set, the white tint is skipped.
            binding.toolbar.navigationIcon?.setTint(Color.WHITE)
            binding.toolbar.overflowIcon?.setTint(Color.WHITE)
            // The navigation click pops this destination through the navigation controller.
            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
