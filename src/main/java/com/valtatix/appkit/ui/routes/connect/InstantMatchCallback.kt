/*
 * Dispatches one callback value by kind. Kind 0 hands a Throwable to a ConnectViewModel handler
 * and returns its result. Any other kind launches a ConfirmMatchJob for the InstantMatch and
 * returns Unit at once.
 */
package com.valtatix.appkit.ui.routes.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmViewModel

/**
 * Callback that runs one of two handlers depending on [kind]:
 * 0 forwards an error to [ConnectViewModel], any other value hands an [InstantMatch] to [InstantMatchConfirmViewModel].
 */
class InstantMatchCallback(val owner: ViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return ConnectViewModel.U0(owner as ConnectViewModel, value as Throwable)
            else -> {
                val viewModel = owner as InstantMatchConfirmViewModel
                val match = value as InstantMatch
                // The job runs in viewModelScope, so it is cancelled when this view model is
                // cleared.
                viewModel.viewModelScope.launch(block = InstantMatchConfirmViewModel.ConfirmMatchJob(match, viewModel, null))
                return Unit
            }
        }
    }
}
