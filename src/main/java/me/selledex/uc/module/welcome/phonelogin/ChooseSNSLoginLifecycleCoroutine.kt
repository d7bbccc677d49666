/*
 * Collects the welcome view model's navigation effects while the fragment is at least CREATED, and
 * opens each URL effect's address with IntentUtils.
 */
package me.selledex.uc.module.welcome.phonelogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.welcome.WelcomeEffect
import me.selledex.uc.module.welcome.WelcomeViewModelHolder

internal suspend inline fun ChooseSNSLoginFragment.collectUi() {
    // Collection starts on reaching CREATED and is cancelled once the lifecycle drops below it.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        (viewModel.value as WelcomeViewModelHolder).primaryViewModel.navigationSharedFlow.collect {
            // Effects other than OpenUrlEffect do nothing here.
            when (it) {
                is WelcomeEffect.OpenUrlEffect -> {
                    IntentUtils.openUrl(requireContext(), it.url)
                }
            }
        }
    }
}
