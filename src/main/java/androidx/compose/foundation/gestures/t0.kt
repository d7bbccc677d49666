/*
 * Mixes unrelated jobs behind one tag: zza_4 returns either a zzhir builder result or a zzags
 * value, a always throws a null-argument IllegalArgumentException, b through f handle indirect
 * pointer events, and g builds a remembered saveable holder inside a composition. The event
 * helpers work on Longs that pack an x float in the high 32 bits and a y float in the low 32. b
 * smooths a position over up to three events kept in a u0, projects it onto one axis and hands it
 * to tracker. e and f project a delta and a position the same way.
 */
package androidx.compose.foundation.gestures

import com.google.android.gms.internal.ads.zzeb
import com.google.android.gms.internal.ads.zzhir
import com.google.android.gms.internal.ads.zzhis
import com.google.android.gms.internal.ads.zzhkr
import com.google.android.gms.internal.ads.zzhqo
import com.google.android.gms.internal.ads.zznx
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

/**
 * a_4 is a tag choosing the branch of zza_4: 2 takes the builder path, and any other value takes
 * the zzags path.
 */
class t0(@JvmField val a_4: Int) :
    zzhqo, zzeb, com.google.android.gms.measurement.internal.u {
    override fun zza_4(): Any {
        when (a_4) {
            2 -> {
                zzhkr.zza
                // The builder is filled in this order with the shown values, and zze() returns
                // what it built; the bare zzhkr.zza read above discards its value.
                val builder = zzhir(0)
                builder.zzb(12)
                builder.zza(32)
                builder.zzc(16)
                builder.zzd(zzhis.zza)
                return builder.zze()
            }
            else -> {
                // Reached for every tag but 2, including c_3's 4; the zzfy.a_4 read discards its
                // value and the result is zzags.zzO().
                zzfy.a_4
                return zzags.zzO()
            }
        }
    }

    /**
     * Only checks the type: a non-null argument that is not a zznx throws ClassCastException, and
     * null or a zznx returns with no other effect.
     */
    override fun zza(o: Any?) {
        o as zznx?
    }

    companion object {
        /**
         * Shared instance with tag 2, so its zza_4 builds through zzhir.
         */
        @JvmField
        val b_3: t0 = t0(2)

        /**
         * Shared instance with tag 4, which falls to the zzags branch.
         */
        @JvmField
        val c_3: t0 = t0(4)

        /**
         * Never returns normally; it always throws, naming a parameter and a method chosen from i.
         * Example: i = 5 gives 'subtype' and 'assertSubtype', i = 4 gives 'b' and
         * 'assertEqualTypeConstructors', and i = 0 gives 'a' and 'assertEqualTypes'.
         */
        @JvmStatic
        fun a(i: Int) {
            val args: Array<String?> = arrayOfNulls(3)
            when (i) {
                1,  4 -> args[0] = "b"
                2,  7 -> args[0] = "typeCheckingProcedure"
                5,  10 -> args[0] = "subtype"
                6,  11 -> args[0] = "supertype"
                8 -> args[0] = "type"
                9 -> args[0] = "typeProjection"
                else -> args[0] = "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            when (i) {
                3,  4 -> {
                    args[2] = "assertEqualTypeConstructors"
                }
                5,  6,  7 -> {
                    args[2] = "assertSubtype"
                }
                8,  9 -> {
                    args[2] = "capture"
                }
                10,  11 -> {
                    args[2] = "noCorrespondingSupertype"
                }
                else -> {
                    args[2] = "assertEqualTypes"
                }
            }
            // The three args fill the three %s placeholders in order: parameter, class, method.
            throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
        }

        /**
         * state.b must be non-null whenever the event resets history or is averaged, because both
         * paths use history!!. The final position is combined with offset through geometry.b.e.
         */
        @JvmStatic
        fun b(
            tracker: androidx.compose.ui.input.pointer.util.e,
            event: androidx.compose.ui.input.indirect.c,
            orientation: p1?,
            axis: androidx.compose.ui.input.indirect.b,
            state: u0,
            offset: Long
        ) {
            val history = state.b
            // The raw event position is used unchanged for c-type and d-type events, because both
            // skip the averaging block.
            var x = Float.fromBits((event.c shr 32).toInt())
            var y = Float.fromBits((event.c and 0xffffffffL).toInt())
            // A d-type event restarts smoothing: the ring index returns to 0 and j() clears
            // history, so the next averaged event starts from an empty window.
            if (d(event)) {
                state.a = 0
                history!!.j()
            }
            // Keeps the last three events in a ring and uses the mean of their positions.
            if (!c(event) && !d(event)) {
                val events = history!!
                // Once three events are held, the slot at state.a is overwritten; until then
                // events are appended. Example: with the index at 0, the fourth event replaces
                // slot 0 (the oldest) and state.a becomes 1.
                if (events.b == 3) {
                    events.o(state.a++, event)
                } else {
                    events.g(event)
                }
                // Wraps the index so it stays in 0..2.
                if (state.a == 3) {
                    state.a = 0
                }
                val xItems = events.a
                val xCount = events.b
                var sumX = 0.0f
                // Sums x across the held events; with x values 10, 20 and 30, the mean set below
                // is 20.
                for (index in 0 until xCount) {
                    sumX += Float.fromBits(((xItems[index] as androidx.compose.ui.input.indirect.c).c shr 32).toInt())
                }
                val count = events.b
                x = sumX / count
                val yItems = events.a
                var sumY = 0.0f
                for (index in 0 until count) {
                    sumY += Float.fromBits(((yItems[index] as androidx.compose.ui.input.indirect.c).c and 0xffffffffL).toInt())
                }
                y = sumY / events.b
            }
            // Repacks the possibly averaged x and y into the same high/low 32-bit layout.
            var position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            if (orientation != null) {
                // axis.a 1 selects x and 2 selects y; any other value leaves the position
                // unprojected. The chosen value goes on the orientation's axis with the other
                // coordinate set to 0, so y = 7 under Horizontal becomes (7, 0).
                val axisValue = when (axis.a) {
                    1 -> Float.fromBits((position shr 32).toInt())
                    2 -> Float.fromBits((position and 0xffffffffL).toInt())
                    else -> null
                }
                if (axisValue != null) {
                    position = if (orientation == p1.Horizontal) {
                        (axisValue.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        (0.0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }
            (tracker.a_4 as androidx.compose.ui.input.pointer.util.b).a(
                event.b_3,
                androidx.compose.ui.geometry.b.e(position, offset)
            )
        }

        /**
         * True when h is set and d_3 is clear; b does not average such events.
         */
        @JvmStatic
        fun c(event: androidx.compose.ui.input.indirect.c): Boolean {
            return event.h && !event.d_3
        }

        /**
         * The mirror of c: h is clear and d_3 is set, and b treats the event as a reset. When h
         * equals d_3, neither c nor d holds and b averages the event.
         */
        @JvmStatic
        fun d(event: androidx.compose.ui.input.indirect.c): Boolean {
            return !event.h && event.d_3
        }

        /**
         * Projects event.g the way b projects the position, then combines it with f's projected
         * position through geometry.b.d.
         */
        @JvmStatic
        fun e(
            event: androidx.compose.ui.input.indirect.c,
            orientation: p1?,
            axis: androidx.compose.ui.input.indirect.b,
            force: Boolean
        ): Long {
            var delta = event.g
            if (orientation != null) {
                val axisValue = when (axis.a) {
                    1 -> Float.fromBits((delta shr 32).toInt())
                    2 -> Float.fromBits((delta and 0xffffffffL).toInt())
                    else -> null
                }
                if (axisValue != null) {
                    delta = if (orientation == p1.Horizontal) {
                        (axisValue.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    } else {
                        (0.0f.toRawBits().toLong() shl 32) or (axisValue.toRawBits().toLong() and 0xffffffffL)
                    }
                }
            }
            val result = androidx.compose.ui.geometry.b.d(f(event, orientation, axis), delta)
            // If event.i is set and force is false, the combined value is dropped and 0L is
            // returned, which unpacks to x = 0.0f and y = 0.0f because both floats' raw bits are
            // 0.
            if (!force && event.i) {
                return 0L
            }
            return result
        }

        /**
         * With no orientation, or an axis.a other than 1 or 2, the raw event.c is returned.
         * Example: axis.a = 1, orientation Vertical and position (5, 7) give (0, 5).
         */
        @JvmStatic
        fun f(
            event: androidx.compose.ui.input.indirect.c,
            orientation: p1?,
            axis: androidx.compose.ui.input.indirect.b
        ): Long {
            if (orientation == null) {
                return event.c
            }
            val axisValue = when (axis.a) {
                1 -> Float.fromBits((event.c shr 32).toInt())
                2 -> Float.fromBits((event.c and 0xffffffffL).toInt())
                else -> return event.c
            }
            return if (orientation == p1.Horizontal) {
                (axisValue.toRawBits().toLong() shl 32) or (0xffffffffL and 0.0f.toRawBits().toLong())
            } else {
                (0.0f.toRawBits().toLong() shl 32) or (0xffffffffL and axisValue.toRawBits().toLong())
            }
        }

        /**
         * Returns a holder restored or created through saveable.c.b, and on every call sets its c
         * from composer.X(saveable.q.a).
         */
        @JvmStatic
        fun g(composer: androidx.compose.runtime.q): androidx.compose.runtime.saveable.l {
            composer.s(1967007413)
            val inputs = arrayOfNulls<Any>(0)
            var cached = composer.M()
            // M() yields the stored slot; if it is the q.a.a sentinel, the m(0) initializer is
            // created once and stored with G, so later calls reuse it.
            if (cached === androidx.compose.runtime.q.a.a) {
                cached = androidx.compose.runtime.saveable.m(0)
                composer.G(cached)
            }
            val init = cached as Function0<*>
            val holder = androidx.compose.runtime.saveable.c.b(
                inputs,
                androidx.compose.runtime.saveable.l.e,
                init,
                composer,
                384
            ) as androidx.compose.runtime.saveable.l
            holder.c = composer.X(androidx.compose.runtime.saveable.q.a) as androidx.compose.runtime.saveable.n
            // The s call at entry and this p call bracket all slot reads and writes, and no path
            // between them returns early.
            composer.p()
            return holder
        }
    }
}
