/*
 * One-argument callback that switches on a: 0 tests an Intent against a rule set, while 1 and any
 * other value call query and task helpers.
 */
package androidx.window.embedding

import android.content.Intent
import app.cash.sqldelight.db.SqlCursor
import com.google.android.gms.tasks.CancellationTokenSource
import com.valtatix.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries

class q(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (a) {
            0 -> {
                val rules = b as Set<a>
                val intent = input as Intent
                // True when any rule's b accepts the intent; an empty set gives false.
                rules.any { rule -> rule.b(intent) }
            }
            1 -> OptionalNamespaceDaoQueries.h(b as String, input as SqlCursor)
            else -> kotlinx.coroutines.tasks.b(b as CancellationTokenSource, input as Throwable?)
        }
}
