/*
 * Collects the activity's UI events while it is at least CREATED, and restarts collection whenever
 * it returns to that state.
 */
package me.selledex.uc.module.password

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SetupPasswordActivity.SetupPasswordCoroutine() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        UiEventCollectionCoroutine()
    }
}
