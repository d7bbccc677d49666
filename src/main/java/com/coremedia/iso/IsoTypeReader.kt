/*
 * Reads unsigned integers, fixed-point numbers and text fields from a ByteBuffer, advancing its
 * position past the bytes consumed, so successive calls walk a record's fields in order. The 8, 16
 * and 24 bit readers and the fixed-point readers assemble values byte by byte, high byte first,
 * through unsignedByte, while readUInt32 relies on ByteBuffer.getInt. Fixed-point readers build a
 * signed integer and divide by a power of two. Text readers pass raw bytes to
 * TypeUtils.decodeUtf8. The class also implements two interfaces by delegation and adds Throwable
 * helpers in its companion.
 */
package com.coremedia.iso

import com.google.android.gms.internal.ads.zzdgy
import com.google.android.gms.internal.ads.zzdjz
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.u
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.ByteBuffer

public class IsoTypeReader : zzdjz, u {
    /**
     * Casts the argument to zzdgy before calling zzL, so an argument of any other type, or null,
     * throws instead of being ignored.
     */
    override fun zza(l: Any?) {
        (l as zzdgy).zzL()
    }

    override fun zza(): Any? {
        return zzags.zzg()
    }

    public companion object {
        /**
         * instance and altInstance are two separate objects, so identity comparisons between them
         * are false.
         */
        @JvmField
        public val instance: IsoTypeReader = IsoTypeReader()

        @JvmField
        public val altInstance: IsoTypeReader = IsoTypeReader()

        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        public fun Throwable.addSuppressed(exception: Throwable) {
            // Skipped for self-suppression because Throwable.addSuppressed throws
            // IllegalArgumentException when given the same throwable.
            if (this !== exception) {
                kotlin.internal.IMPLEMENTATIONS.addSuppressed(this, exception)
            }
        }

        /**
         * Reads a single 8 bit unsigned integer from the ByteBuffer.
         *
         * @param bb the data source
         * @return the value of the encountered byte
         */
        @JvmStatic
        public fun readUInt8(bb: ByteBuffer): Int {
            // Consumes one byte; for example the byte 0xFF yields 255 rather than -1.
            return unsignedByte(bb.get())
        }

        @JvmStatic
        public fun unsignedByte(b: Byte): Int {
            // Negative bytes are lifted by 256: -1 becomes 255 and -128 becomes 128, so the result
            // is always 0 to 255.
            return if (b < 0) {
                256 + b
            } else {
                b.toInt()
            }
        }

        @JvmStatic
        public fun readFixed8_8(bb: ByteBuffer): Float {
            val out = ByteArray(2)
            bb.get(out)
            val i = unsignedByte(out[0]) shl 8 and 65280
            val i1 = unsignedByte(out[1]) and 255
            // The toShort keeps the high bit as the sign: bytes 0x01 0x80 give 384 / 256 = 1.5,
            // while 0xFF 0x00 give -256 / 256 = -1.0.
            return (i or i1).toShort().toFloat() / (1 shl 8).toFloat()
        }

        @JvmStatic
        public fun readFixed16_16(bb: ByteBuffer): Double {
            val out = ByteArray(4)
            bb.get(out)
            val i = unsignedByte(out[0]) shl 24 and -16777216
            val i1 = unsignedByte(out[1]) shl 16 and 16711680
            val i2 = unsignedByte(out[2]) shl 8 and 65280
            val i3 = unsignedByte(out[3]) and 255
            // The combined Int is signed: bytes 00 01 80 00 give 98304 / 65536 = 1.5, and FF FF 00
            // 00 give -1.0.
            return (i or i1 or i2 or i3).toDouble() / (1 shl 16).toDouble()
        }

        @JvmStatic
        public fun readFixed2_30(bb: ByteBuffer): Double {
            val out = ByteArray(4)
            bb.get(out)
            val i = unsignedByte(out[0]) shl 24 and -16777216
            val i1 = unsignedByte(out[1]) shl 16 and 16711680
            val i2 = unsignedByte(out[2]) shl 8 and 65280
            val i3 = unsignedByte(out[3]) and 255
            // Same four-byte assembly as readFixed16_16 but scaled by 2^30: 0x40000000 gives 1.0
            // and 0xC0000000 gives -1.0.
            return (i or i1 or i2 or i3).toDouble() / (1 shl 30).toDouble()
        }

        @JvmStatic
        public fun readUInt16(bb: ByteBuffer): Int {
            val v1 = readUInt8(bb)
            // The first byte read becomes the high byte regardless of the buffer's byte order:
            // 0x12 0x34 gives 4660.
            return v1 shl 8 or readUInt8(bb)
        }

        @JvmStatic
        public fun readUInt24(bb: ByteBuffer): Int {
            val v1 = readUInt16(bb)
            // Sixteen high bits then one low byte: 0x01 0x02 0x03 gives 66051.
            return v1 shl 8 or readUInt8(bb)
        }

        @JvmStatic
        public fun readUInt32(bb: ByteBuffer): Long {
            // getInt follows the buffer's configured byte order, unlike the byte-by-byte readers
            // above.
            val i = bb.getInt().toLong()
            // A negative Int is mapped to its unsigned value by adding 2^32, so -1 becomes
            // 4294967295.
            return if (i < 0L) i + 4294967296L else i
        }

        @JvmStatic
        public fun readUInt64(bb: ByteBuffer): Long {
            val v1 = readUInt32(bb) shl 32
            // A high word of 0x80000000 or more turns negative after the shift and throws, after
            // those four bytes are already consumed.
            if (v1 < 0L) {
                throw RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt")
            } else {
                return v1 + readUInt32(bb)
            }
        }

        @JvmStatic
        public fun readString(byteBuffer: ByteBuffer): String? {
            val out = ByteArrayOutputStream()
            // Reads up to and including a zero byte, which is dropped; with no zero byte before
            // the limit, get throws BufferUnderflowException.
            while (true) {
                val b = byteBuffer.get()
                if (b.toInt() == 0) {
                    break
                }
                out.write(b.toInt())
            }
            return TypeUtils.decodeUtf8(out.toByteArray())
        }

        @JvmStatic
        public fun readStringOfLength(i: Int, bb: ByteBuffer): String? {
            // Reads exactly i bytes, keeping any zero bytes in the decoded text; too few remaining
            // bytes throw BufferUnderflowException.
            val out = ByteArray(i)
            bb.get(out)
            return TypeUtils.decodeUtf8(out)
        }

        @JvmStatic
        public fun readIso639(bb: ByteBuffer): String {
            val u16 = readUInt16(bb)

            var result = ""
            var i: Int
            i = 10
            // Unpacks three 5-bit letters at shifts 10, 5 and 0, each offset by 0x60, ignoring the
            // top bit; 0x15C7 yields 5, 14, 7, that is "eng".
            while (i >= 0) {
                val c = u16 shr i and 0x1f
                result += (c + 0x60).toChar()
                i -= 5
            }
            return result
        }

        @JvmStatic
        public fun readFourCc(byteBuffer: ByteBuffer): String {
            val out = ByteArray(4)
            byteBuffer.get(out)
            // ISO-8859-1 maps each byte to exactly one char, so the result always has four
            // characters whatever the byte values.
            return String(out, Charsets.ISO_8859_1);
        }

        @JvmStatic
        public fun Throwable.stackTraceToString(): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            this.printStackTrace(pw)
            // Flushing makes sure everything printed reaches the StringWriter before its contents
            // are read.
            pw.flush()
            return sw.toString()
        }
    }
}
