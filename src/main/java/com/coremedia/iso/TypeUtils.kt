/*
 * Converts between strings and UTF-8 bytes with null passing through, measures encoded length,
 * parses unsigned decimal strings with overflow checks, builds Kotlin Lazy values, and looks up
 * the P-256 elliptic curve through BouncyCastle. The curve lookup tries BouncyCastle's custom
 * curve table first and falls back to its standard named-curve table, either by OID or by name.
 * The parsers refuse signs other than a single leading plus and return null instead of wrapping on
 * overflow. The class also implements two interfaces by delegation and exposes two distinct shared
 * instances.
 */
package com.coremedia.iso

import androidx.compose.foundation.text.s3
import com.google.android.gms.internal.ads.zzhgt
import com.google.android.gms.internal.ads.zzhgz
import com.google.android.gms.internal.ads.zzhkx
import com.google.android.gms.internal.ads.zzhna
import com.google.android.gms.internal.ads.zzhpt
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.measurement.internal.u
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec

public open class TypeUtils : zzhpt, u {
    override fun zza(): Any? {
        return zzaic.zzc()
    }

    /**
     * Casts the input to zzhkx, so any other zzhgt subtype throws ClassCastException.
     */
    override fun zza(input: zzhgt): zzhgz {
        return zzhna.zza(input as zzhkx)
    }

    public companion object {
        @JvmField
        public val instance: TypeUtils = TypeUtils()

        @JvmField
        public val altInstance: TypeUtils = TypeUtils()

        /**
         * Decodes a UTF-8 encoded `String` from a `byte[]`.
         *
         * @param bs the bytes to decode.
         * @return the decoded `String`, or null if `bs` is null.
         */
        @JvmStatic
        public fun decodeUtf8(bs: ByteArray?): String? {
            // Null input gives null; malformed UTF-8 sequences are replaced by the String
            // constructor rather than rejected.
            if (bs == null) return null
            return String(bs, Charsets.UTF_8);
        }

        /**
         * Encodes a `String` into a `byte[]` using UTF-8.
         *
         * @param s the `String` to encode into an `byte[]`.
         */
        @JvmStatic
        public fun encodeUtf8(s: String?): ByteArray? {
            if (s == null) return null
            return s.toByteArray(Charsets.UTF_8);
        }

        /**
         * Looks up the parameter spec of the P-256 curve.
         *
         * @return a spec for the curve, or null if it is unknown.
         */
        @JvmStatic
        public fun createP256Spec(
        ): ECNamedCurveParameterSpec? {
            val cName = "P-256"

            // The name is only treated as an OID if it looks like one
            var oid: ASN1ObjectIdentifier?
            try {
                // An OID string needs a first arc of 0 to 2 followed by a dot; for "P-256" the
                // second character is '-', so the name lookup is used.
                oid = if (cName[1] == '.') {
                    val first = cName[0]
                    if (first >= '0' && first <= '2') {
                        ASN1ObjectIdentifier(cName)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: IllegalArgumentException) {
                // A string that looks like an OID but is malformed falls back to lookup by name.
                oid = null
            }

            // getByNameLazy returns a holder whose parameters are built only when read here.
            var params: X9ECParameters? = if (oid != null) {
                CustomNamedCurves.getByOID(oid)
            } else {
                CustomNamedCurves.getByNameLazy(cName)?.parameters
            }
            if (params == null) {
                // The standard table is consulted only when the custom table has no entry, using
                // the same OID-or-name choice.
                params = if (oid != null) {
                    ECNamedCurveTable.getByOID(oid)
                } else {
                    ECNamedCurveTable.getByName(cName)
                }
            }
            if (params == null) {
                return null
            }
            // The spec keeps the curve name together with its curve, generator g, order n,
            // cofactor h and seed.
            return ECNamedCurveParameterSpec(
                cName,
                params.curve,
                params.g,
                params.n,
                params.h,
                params.seed
            )
        }

        @JvmStatic
        public fun <T> createLazy(mode: LazyThreadSafetyMode, fn: () -> T?): Lazy<T?> {
            // SYNCHRONIZED locks so fn runs once, PUBLICATION lets several threads run fn but
            // keeps the first result, NONE does no locking.
            return lazy(mode, fn);
        }

        @JvmStatic
        public fun <T> createUnsafeLazy(fn: () -> T?): Lazy<T?> {
            // lazy without a mode uses LazyThreadSafetyMode.SYNCHRONIZED, so fn runs at most once
            // even across threads.
            return lazy(fn)
        }

        @JvmStatic
        public fun String.parseIntOrNull(): UInt? {
            s3.b(10)
            if (this.isEmpty()) return null

            val start: Int

            val firstChar = this[0]
            // Only a leading plus followed by at least one more character is allowed; "-5" and a
            // lone "+" both give null.
            if (firstChar < '0') { // Possible leading "+"
                if (length == 1 || firstChar != '+') return null

                start = 1
            } else {
                start = 0
            }
            // While result stays at or below this bound, multiplying by 10 cannot overflow, so the
            // check is skipped.
            val limitForMaxRadix = 119304647u // UInt.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix

            var result = 0u
            var index = start
            while (index < length) {
                // Character.digit also accepts non-ASCII decimal digits, and any other character
                // gives null.
                val digit = Character.digit(this[index], 10)
                if (digit < 0) return null
                // Crossing the bound once tightens it to UInt.MAX_VALUE / 10 = 429496729; crossing
                // again means overflow: "42949672950" fails here.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / 10u
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10u
                result = beforeAdding + digit.toUInt()
                // A smaller sum means the addition wrapped: "4294967295" parses, but "4294967296"
                // wraps to 0 and gives null.
                if (result < beforeAdding) return null

                index++
            }

            return result
        }

        @JvmStatic
        public fun String.parseLongOrNull(): ULong? {
            s3.b(10)
            if (this.isEmpty()) return null

            val start: Int

            val firstChar = this[0]
            if (firstChar < '0') { // Possible leading "+"
                if (this.length == 1 || firstChar != '+') return null

                start = 1
            } else {
                start = 0
            }
            // Same scheme as parseIntOrNull with 64-bit bounds; the tightened bound is
            // 1844674407370955161.
            val limitForMaxRadix = 512409557603043100uL // ULong.MAX_VALUE / 36
            var limitBeforeMul = limitForMaxRadix

            var result = 0uL
            var index = start
            while (index < length) {
                val digit = Character.digit(this[index], 10)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / 10uL
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * 10uL
                result = beforeAdding + digit.toUInt().toULong()
                // Detects wrap-around on the final digit: "18446744073709551615" parses, while
                // "18446744073709551616" gives null.
                if (result < beforeAdding) return null

                index++
            }

            return result
        }

        /**
         * Returns number of bytes necessary to encode this string to UTF-8
         *
         * @param s string to check
         * @return number of bytes necessary to encode this string
         */
        @JvmStatic
        public  fun utf8Length(s: String?): Int {
            // Encodes the whole string to count bytes, so "é" counts 2 and "€" counts 3; null
            // gives 0.
            if (s != null) {
                val temp = s.toByteArray(Charsets.UTF_8)
                return temp.size
            }
            return 0
        }
    }
}
