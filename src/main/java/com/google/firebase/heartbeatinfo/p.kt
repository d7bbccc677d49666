package com.google.firebase.heartbeatinfo

import com.google.android.gms.internal.ads.h5
import me.selledex.uc.R
import me.selledex.uc.module.subscription.promotion.noAd.NoAdFragment
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/** One-argument function whose body is chosen by [a]; [b] is the captured object. */
class p(obj: Any?, index: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = index

    @JvmField
    val b: Any? = obj

    override fun invoke(obj: Any?): Any? {
        when (a) {
            0 -> {
                // Both casts throw ClassCastException if this function was built with the wrong
                // captured object or called with a non-preferences argument.
                val storage = b as s
                val prefs = obj as androidx.datastore.preferences.core.a
                val countKey = s.c
                var count = 0L
                // Every Set-valued entry is either cut down to the single current heartbeat or
                // removed, and count ends as the number of sets kept.
                for (entry in prefs.a().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as androidx.datastore.preferences.core.d.a<Any>
                        val value = entry.value as Set<*>
                        val heartbeat = storage.b(System.currentTimeMillis())
                        if (value.contains(heartbeat)) {
                            // Keep only the current heartbeat in this set.
                            val heartbeats = HashSet<Any>(1)
                            val element: Any = Objects.requireNonNull(heartbeat)
                            if (!heartbeats.add(element)) {
                                throw IllegalArgumentException(
                                    androidx.compose.runtime.m.a(element, "duplicate element: ")
                                )
                            }
                            prefs.e(key, Collections.unmodifiableSet(heartbeats))
                            count += 1L
                            continue
                        }
                        // A set that lacks the current heartbeat is dropped entirely.
                        prefs.d(key)
                    }
                }
                // With no sets kept, the count key is removed rather than stored as zero.
                if (count == 0L) {
                    prefs.d(countKey)
                } else {
                    prefs.e(countKey, count)
                }
                return null
            }
            else -> {
                // Every index other than 0 lands here, and requireContext throws if the fragment
                // is no longer attached.
                val fragment = b as NoAdFragment
                val it = obj as com.solvara.spantastic.b
                val color = fragment.requireContext().getColor(R.color.secondaryTextColor)
                h5.b(it, color)
                h5.e(it)
                h5.d(it)
                return Unit
            }
        }
    }
}
