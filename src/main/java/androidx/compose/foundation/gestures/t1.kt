/*
 * Lets one coroutine park until another signals it: d() locks the mutex and clears both flags, c()
 * sets b and unlocks the mutex, and J0 waits on the mutex unless b or c is already set, then
 * reports b.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class t1(@JvmField val a_4: Density) : q1, Density by a_4 {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false

    @JvmField
    val d: Mutex = Mutex(false)

    override suspend fun J0(): Boolean {
        // Waits until the lock taken in d() is released by c().
        if (!this.b && !this.c) {
            this.d.lock()
            this.d.unlock()
        }
        return this.b
    }

    fun c() {
        this.b = true
        // The isLocked check stops a second c() from unlocking an already unlocked Mutex, which
        // would throw.
        if (this.d.isLocked) {
            this.d.unlock()
        }
    }

    suspend fun d() {
        this.d.lock()
        this.b = false
        this.c = false
    }
}
