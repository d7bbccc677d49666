/*
 * Hosts the monetization flow in a single container, starting with the first screen once the view
 * exists and switching to the finish screen when the view model emits Next. View model events are
 * collected while the activity is started, and they switch loading, change the screen or open a
 * link. Each resume is forwarded to the view model.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMonetizationBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity

class MonetizationActivity : BaseBindingActivity<ActivityMonetizationBinding>() {

    private val viewModel: MonetizationViewModel.Type by viewModels<MonetizationViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Loading is shown before any event arrives, and only a SetLoading event turns it off.
        setLoading(true)
        setupBinding()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        showFragment(MonetizationFragment(), "MonetizationFragment")
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on start, so events are not
            // handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.handleErrors().collect { handleUi(it) }
            }
        }
    }

    private fun handleUi(event: MonetizationViewModel.UiEvent) {
        when (event) {
            MonetizationViewModel.UiEvent.Next -> showFragment(MonetizationFinishFragment(), MonetizationFinishFragment.TAG)
            is MonetizationViewModel.UiEvent.SetLoading -> setLoading(event.isLoading)
            is MonetizationViewModel.UiEvent.OpenUrl -> launch(Dispatchers.IO) {
                UiUtils.loadTypeformLinks(event.url) {
                    IntentUtils.openUrl(this@MonetizationActivity, it)
                }
            }
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        try {
            // Popping inclusively removes an earlier entry with this tag and everything above it,
            // so the same screen never stacks twice.
            supportFragmentManager.popBackStackImmediate(tag, POP_BACK_STACK_INCLUSIVE)
            val beginTransaction = supportFragmentManager.beginTransaction()
            // If a fragment with this tag survives the pop, the transaction is left empty and that
            // fragment stays.
            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                beginTransaction.replace(R.id.main_container, fragment, tag)
                beginTransaction.addToBackStack(tag)
            }
            beginTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // Allowing state loss means a late event does not throw after the state is saved, and
            // the next line applies the change at once.
            beginTransaction.commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
