/*
 * Activity-pair predicate whose test never yields a result; each call exits by exception.
 */
package androidx.window.embedding

import android.util.Pair
import androidx.window.reflection.Predicate2

class k : Predicate2<Pair<*, *>> {
    /** Always throws [NullPointerException]. */
    override fun test(activitiesPair: Pair<*, *>): Boolean {
        throw NullPointerException()
    }
}
