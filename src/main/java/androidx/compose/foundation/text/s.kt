/*
 * Runs one of several deferred actions chosen by a_4, each reading its input from b. Case 0
 * evaluates h5 on an optional m5. Cases 1 and 2 delegate to outside helpers. Any other value
 * resolves a dependency-injection scope for a ScopeActivity.
 */
package androidx.compose.foundation.text

import com.inmobi.media.Z2
import com.valtatix.appkit.ui.routes.account.what_is_network.WhatIsNetworkRouteKt
import org.koin.androidx.scope.ScopeActivity

class s(@JvmField val b: Any?, @JvmField val a_4: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (a_4) {
            // A null b yields false rather than running h5.
            0 -> return (b as m5?)?.let { h5(it, 0).invoke() as Boolean } ?: false
            1 -> return com.inmobi.media.q3.b(b as Z2)
            2 -> return WhatIsNetworkRouteKt.a(b as androidx.compose.ui.platform.g4)
            else -> {
                // Returns the activity's existing scope or creates and registers a new one.
                val activity = b as ScopeActivity
                val koin = com.google.android.gms.internal.play_billing.o2.a(activity)
                val scopeId = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.d.d(activity)
                val scopeRegistry = koin.c
                // The id from d.d is the lookup key, so a second call for the same activity finds
                // the registered scope and skips creation.
                var scope = scopeRegistry.c.get(scopeId) as org.koin.core.scope.a?
                if (scope == null) {
                    val archetype = org.koin.androidx.scope.a.a_4
                    // The new scope is built from the same id, a qualifier derived from the
                    // activity's class, the activity itself as source, and archetype a_4.
                    scope = com.google.android.gms.internal.play_billing.o2.a(activity).a(
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.d.d(activity),
                        org.koin.core.qualifier.d(activity::class),
                        activity,
                        archetype
                    )
                    val callback = org.koin.androidx.scope.e()
                    // The callback and the lifecycle observer are attached only when the scope is
                    // newly created, so repeated calls do not add duplicates.
                    scope.h_3.add(callback)
                    activity.lifecycle.a(org.koin.androidx.scope.f(scope))
                }
                return scope
            }
        }
    }
}
