package androidx.window.embedding

import android.content.Intent
import androidx.window.reflection.Predicate2

/**
 * Stops at the first matching rule; an empty rule collection never matches.
 */
class o(
    @JvmField val a: b,
) : Predicate2<Intent> {
    /** Tests if any of the rules held by [a] matches [intent]. */
    @Suppress("UNCHECKED_CAST")
    override fun test(intent: Intent): Boolean =
        (a.a as Iterable<a>).any { rule -> rule.b(intent) }
}
