/*
 * Bundles three one-argument callbacks chosen by kind. Kind 0 calls invalidateContentRect on the
 * action mode in the j target's h field when it is non-null. Kind 1 forwards a CompletableFuture
 * and a Throwable to FutureKt.a and returns its result. Any other kind records a total count on a
 * MissionBoardActivity's scroll listener and clears its loading flag.
 */
package androidx.compose.foundation.text.contextmenu.internal

import kotlinx.coroutines.future.FutureKt
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import java.util.concurrent.CompletableFuture

class b(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled callbacks runs
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val actionMode = (target as j).h
                if (actionMode != null) {
                    actionMode.invalidateContentRect()
                }
                return Unit
            }
            1 -> return FutureKt.a(target as CompletableFuture<*>?, value as Throwable?)
            else -> {
                val activity = target as MissionBoardActivity
                val count = value as Int?
                val listener = activity.scrollListener
                if (listener != null) {
                    // A null count throws only when a listener exists. With no listener, the count
                    // is ignored.
                    listener.totalCount = count!!
                }
                val currentListener = activity.scrollListener
                if (currentListener != null) {
                    currentListener.loading = false
                }
                return Unit
            }
        }
    }
}
