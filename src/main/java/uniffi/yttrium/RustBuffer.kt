/*
 * Mirrors the native byte buffer (capacity, length, data pointer). It can release the buffer
 * through the native free call or view its filled bytes as a big-endian ByteBuffer.
 */
package uniffi.yttrium

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var `capacity`: Long = 0
    @JvmField var `len`: Long = 0
    @JvmField var `data`: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    /**
     * Copies the pointer, not the memory, so both structs then refer to the same native bytes.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        // Releases the buffer on the native side and checks the returned status
        internal fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.ffi_yttrium_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Returns null when data is null. Otherwise it views only the first len bytes and ignores
     * capacity, so len 4 with capacity 16 yields a 4-byte buffer.
     */
    fun asByteBuffer(): ByteBuffer? =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
