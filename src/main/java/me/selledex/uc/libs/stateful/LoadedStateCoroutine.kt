/*
 * Delivers one value to StateListener callbacks, suspending in withResumed until the activity is
 * resumed before onLoaded runs.
 */
package me.selledex.uc.libs.stateful

import androidx.lifecycle.withResumed
import com.google.android.gms.internal.measurement.q2
import me.selledex.uc.module.likeList.LikeUsersActivity

/**
 * The same value is passed to each listener, in list order.
 */
internal class LoadedStateCoroutine<T>(
    private val holder: q2,
    private val value: T
) {
    // Notifies every listener once the activity is at least resumed.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        (holder.a as LikeUsersActivity).withResumed {
            (holder.b as ArrayList<StateListener<T>>).forEach { it.onLoaded(value) }
        }
    }
}
