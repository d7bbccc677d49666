/*
 * Runs a deferred action picked by caseId: case 0 drains a session's pending list, and any other
 * id calls a cancel lambda if one is set.
 */
package androidx.camera.camera2.internal

// Shared Runnable; caseId selects which captured action runs.
class DeferredRunnable(@JvmField val target: Any?, @JvmField val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val session = target as w3
                // Under the session's a_4 lock, a non-empty b_3 goes to p and is cleared in
                // finally, so it is emptied even when p throws.
                synchronized(session.a_4) {
                    if (!session.b_3.isEmpty()) {
                        try {
                            session.p(session.b_3)
                        } finally {
                            session.b_3.clear()
                        }
                    }
                }
            }
            else -> {
                val seekCancelRef = target as kotlin.jvm.internal.Ref.ObjectRef<*>
                val seekCancelLambda = seekCancelRef.element as Function0<*>?
                seekCancelLambda?.invoke()
            }
        }
    }
}
