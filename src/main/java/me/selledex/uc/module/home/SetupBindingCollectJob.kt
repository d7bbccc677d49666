/*
 * Starts feed list collection each time the view lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below that state.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SetupBindingCollectJob(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.getViewLifecycleOwner()
            .repeatOnLifecycle(Lifecycle.State.STARTED) { ObserveLifecycleJob(fragment).invoke() }
    }
}
