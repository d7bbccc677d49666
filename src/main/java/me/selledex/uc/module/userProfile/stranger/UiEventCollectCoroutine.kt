/*
 * Feeds each event of the view model's eventStream to a new UiEventCollector until collection is
 * cancelled.
 */
package me.selledex.uc.module.userProfile.stranger

internal class UiEventCollectCoroutine(private val fragment: StrangerProfileFragment) {
    suspend fun run() {
        fragment.strangerViewModel.stateHolder.eventStream.collect(
            UiEventCollector(
                fragment
            )
        )
    }
}
