/*
 * Predicate over activity-and-intent pairs whose test never returns; each call exits by exception.
 */
package androidx.window.embedding

import android.util.Pair
import androidx.window.reflection.Predicate2

class l : Predicate2<Pair<*, *>> {
    /** Always throws [NullPointerException]. */
    override fun test(activityIntentPair: Pair<*, *>): Boolean {
        throw NullPointerException()
    }
}
