/*
 * Groups unrelated helpers behind one class. The instance methods implement three interfaces by
 * forwarding to static library calls. The companion holds three shared instances plus stateless
 * checks for key codes, radix bounds, case-insensitive characters and whitespace, and SQL helpers.
 * None of the helpers keep state, so any of them can be called in any order.
 */
package androidx.compose.foundation.text

import android.database.SQLException
import android.view.KeyEvent
import com.google.android.gms.ads.internal.overlay.zzr
import com.google.android.gms.internal.ads.zzdjz
import com.google.android.gms.internal.ads.zzhgt
import com.google.android.gms.internal.ads.zzhgz
import com.google.android.gms.internal.ads.zzhit
import com.google.android.gms.internal.ads.zzhlv
import com.google.android.gms.internal.ads.zzhpt
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.u
import java.security.GeneralSecurityException

open class s3 : zzdjz, zzhpt, u {

    @Throws(GeneralSecurityException::class)
    override fun zza(input: zzhgt): zzhgz = zzhlv.zza(input as zzhit)

    override fun zza_4(): Any = zzags.zzav()

    override fun zza(p0: Any?) {
        (p0 as zzr).zzdw()
    }

    companion object {
        @JvmField
        val a = s3()

        @JvmField
        val b = s3()

        @JvmField
        val c = s3()

        /**
         * The key code is taken from the upper 32 bits of d.c's value and compared with keyCode.
         */
        @JvmStatic
        fun a(keyCode: Int, ev: KeyEvent) =
            (androidx.compose.ui.input.key.d.c(ev) shr 32).toInt() == keyCode

        @JvmStatic
        fun b(radix: Int) {
            // Valid radices are 2 to 36 inclusive. For example, 36 passes while 1 or 37 throws
            // with the range in the message.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    androidx.appcompat.widget.c1.a(radix, "radix ", " was not in valid range ")
                        .append(kotlin.ranges.i(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun c(char: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char == char2) return true
            if (!ignoreCase) return false
            val upper = char.uppercaseChar()
            val upper2 = char2.uppercaseChar()
            // Comparing the lowercase of both uppercase forms also matches characters whose
            // uppercase forms differ but whose lowercase forms agree.
            return upper == upper2 || upper.lowercaseChar() == upper2.lowercaseChar()
        }

        /**
         * Prepares [sql] on [connection], runs it once and closes the statement.
         */
        @JvmStatic
        fun d(connection: androidx.sqlite.a, sql: String) {
            // use closes the statement even when Y throws.
            connection.a0(sql).use { statement -> statement.Y() }
        }

        @JvmStatic
        fun e(ch: Char) = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        @JvmStatic
        fun f(code: Int, message: String?): Nothing {
            // For code 5 and message "busy" the text is "Error code: 5, message: busy". A null
            // message leaves only the code part.
            val builder = buildString {
                append("Error code: ${code}")
                if (message != null) append(", message: $message")
            }
            throw SQLException(builder)
        }
    }
}
