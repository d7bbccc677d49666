package me.selledex.uc.libs.stateful

import androidx.lifecycle.withResumed
import com.google.android.gms.internal.measurement.q2
import me.selledex.uc.module.likeList.LikeUsersActivity

/**
 * The casts throw ClassCastException unless holder.a is a LikeUsersActivity and holder.b is an
 * ArrayList.
 */
internal class EmptyStateCoroutine(
    private val holder: q2
) {
    // Notifies every listener once the activity is at least resumed.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        (holder.a as LikeUsersActivity).withResumed {
            (holder.b as ArrayList<StateListener<*>>).forEach { it.onEmpty() }
        }
    }
}
