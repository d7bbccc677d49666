/*
 * Intent predicate whose test never yields a result; each call ends by exception.
 */
package androidx.window.embedding

import android.content.Intent
import androidx.window.reflection.Predicate2

class i : Predicate2<Intent> {
    /** Always throws [NullPointerException]. */
    override fun test(intent: Intent): Boolean {
        throw NullPointerException()
    }
}
