/*
 * While the activity is at least STARTED, collects the view model's UI events and passes each to
 * handleUi on the main thread.
 */
package me.selledex.uc.module.mutuallike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MutualLikeActivity.setupBindingContinuation() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    uiState.viewModel.uiEvents.collect { uiEvent ->
        lifecycleScope.launch(Dispatchers.Main) {
            handleUi(uiEvent)
        }
    }
}
