/*
 * Collects UI events while the fragment is at least STARTED, restarting on each start and
 * suspending until it is destroyed.
 */
package me.selledex.uc.module.userProfile.stranger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SetupBindingCoroutine(private val fragment: StrangerProfileFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UiEventCollectCoroutine(fragment).run()
        }
    }
}
