/*
 * Activity predicate whose test never yields a result; each call ends by exception.
 */
package androidx.window.embedding

import android.app.Activity
import androidx.window.reflection.Predicate2

class h : Predicate2<Activity> {
    /** Always throws [NullPointerException]. */
    override fun test(activity: Activity): Boolean {
        throw NullPointerException()
    }
}
