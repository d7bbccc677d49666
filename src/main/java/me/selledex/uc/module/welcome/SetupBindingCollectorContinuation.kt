/*
 * Collects the welcome view model's UI events while the activity's lifecycle keeps this coroutine
 * running, handing each event to UiEventCollector.
 */
package me.selledex.uc.module.welcome

import kotlinx.coroutines.CoroutineScope

class SetupBindingCollectorContinuation(
    val activity: WelcomeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.welcomeViewModel.viewModel.uiEvent.collect(UiEventCollector(activity))
    }
}
