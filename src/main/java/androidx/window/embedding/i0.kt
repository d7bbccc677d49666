/*
 * Implements zzhqo by building an object through zzhxf, and holds a companion of unrelated static
 * helpers. The companion has one shared instance and three pure functions: one turns two packed
 * float pairs into a Rect, one writes a class's JVM type descriptor, and one makes an AdError.
 * None of them keep state, so they can be called in any order.
 */
package androidx.window.embedding

import androidx.compose.ui.geometry.Rect
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.ads.zzhqo
import com.google.android.gms.internal.ads.zzhxf
import com.google.android.gms.internal.ads.zzhxg
import com.google.android.gms.internal.ads.zzhxh
import com.google.android.gms.internal.ads.zzhxi
import com.google.android.gms.internal.ads.zzhxj
import com.google.android.gms.internal.ads.zzhxk
import com.google.android.gms.internal.ads.zzhyy
import java.security.GeneralSecurityException

class i0 : zzhqo {
    @Throws(GeneralSecurityException::class)
    override fun zza_4(): Any? {
        // Value is unused.
        val preset: zzhxk = zzhyy.zza
        // The builder starts from 0, and four setters each take a static field. Then zze makes the
        // result; the method declares that this can throw GeneralSecurityException.
        val builder = zzhxf(0)
        builder.zzc(zzhxh.zzc)
        builder.zzb(zzhxg.zzb)
        builder.zza(zzhxi.zzb)
        builder.zzd(zzhxj.zza)
        return builder.zze()
    }

    companion object {
        const val b = 0

        @JvmField
        val a = i0()

        /** Builds a rect from a packed offset [pair1] and a packed size [pair2]. */
        @JvmStatic
        fun a(pair1: Long, pair2: Long): Rect {
            // The high 32 bits of pair1 are the raw float bits of left, and the low 32 bits are
            // those of top.
            val left = Float.fromBits((pair1 shr 32).toInt())
            val top = Float.fromBits((pair1 and 0xFFFFFFFF).toInt())
            // pair2 holds width and height, so right and bottom are offsets from left and top;
            // pair1 (10f, 20f) with pair2 (30f, 40f) gives Rect(10, 20, 40, 60).
            val right = Float.fromBits((pair2 shr 32).toInt()) + left
            val bottom = Float.fromBits((pair2 and 0xFFFFFFFF).toInt()) + top
            return Rect(left, top, right, bottom)
        }

        /** Append the bytecode [Class] name to a [StringBuilder]. */
        @JvmStatic
        fun b(
            componentType: Class<*>,
            sb: StringBuilder,
        ) {
            var componentType = componentType
            // Each array level adds one "[" before the element type, so int[][] becomes "[[I".
            while (componentType.isArray) {
                sb.append("[")
                componentType = componentType.componentType
            }
            // These checks compare against primitive Class objects (Int::class.java is int), so a
            // boxed java.lang.Integer goes to the object branch.
            if (componentType == Void.TYPE) {
                sb.append("V")
            } else if (componentType == Int::class.java) {
                sb.append("I")
            } else if (componentType == Long::class.java) {
                sb.append("J")
            } else if (componentType == Short::class.java) {
                sb.append("S")
            } else if (componentType == Byte::class.java) {
                sb.append("B")
            } else if (componentType == Boolean::class.java) {
                sb.append("Z")
            } else if (componentType == Char::class.java) {
                sb.append("C")
            } else if (componentType == Float::class.java) {
                sb.append("F")
            } else if (componentType == Double::class.java) {
                sb.append("D")
            } else {
                // An object type becomes L, then its binary name with slashes, then ";". String
                // gives "Ljava/lang/String;" and Map.Entry gives "Ljava/util/Map$Entry;".
                sb.append("L")
                sb.append(componentType.name.replace('.', '/'))
                sb.append(";")
            }
        }

        @JvmStatic
        fun c(errorCode: Int, description: String): AdError =
            AdError(errorCode, description, "com.google.ads.mediation.inmobi")
    }
}
