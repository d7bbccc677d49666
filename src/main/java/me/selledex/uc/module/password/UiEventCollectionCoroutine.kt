/*
 * Passes each event from the view model's flow to UiEventCollector, suspending until collection is
 * cancelled.
 */
package me.selledex.uc.module.password

suspend fun SetupPasswordActivity.UiEventCollectionCoroutine() {
    viewModel.value.viewModel.events.collect(UiEventCollector(this))
}
