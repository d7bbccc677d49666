/*
 * Ties UI event collection to the activity lifecycle. repeatOnLifecycle starts the collector when
 * the activity reaches CREATED and cancels it once the activity falls below that state.
 */
package me.selledex.uc.module.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class SetupBindingContinuation(
    val activity: WelcomeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, SetupBindingCollectorContinuation(activity))
    }
}
