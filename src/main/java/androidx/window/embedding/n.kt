package androidx.window.embedding

import android.app.Activity
import androidx.window.reflection.Predicate2

/**
 * Stops at the first matching rule; an empty rule collection never matches.
 */
class n(
    @JvmField val a: b,
) : Predicate2<Activity> {
    /** Tests if any of the rules held by [a] matches [activity]. */
    @Suppress("UNCHECKED_CAST")
    override fun test(activity: Activity): Boolean =
        (a.a as Iterable<a>).any { rule -> rule.a(activity) }
}
