/*
 * Collects the view model's UI events into handleUi while the lifecycle is at least CREATED, and
 * cancels collection below that state.
 */
package me.selledex.uc.module.welcome.phonelogin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SendSMSCodeFragment.setupBindingLambda() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        loginViewModel.value.getViewModel().uiEventsAlias
            .collect { handleUi(it) }
    }
}
