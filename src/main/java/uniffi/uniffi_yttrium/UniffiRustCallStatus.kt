/*
 * Mirrors the native call status: a code byte, then an error buffer. Codes 0, 1 and 2 read as
 * success, error and panic, and any other code makes all three getters false.
 */
package uniffi.uniffi_yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField internal var `code`: Byte = 0
    @JvmField internal var `error_buf`: RustBuffer.ByValue = RustBuffer.ByValue()

    companion object {
    }

    class ByValue: UniffiRustCallStatus(), Structure.ByValue
    val isSuccess: Boolean
        get() = code == 0.toByte()

    val isError: Boolean
        get() = code == 1.toByte()

    val isPanic: Boolean
        get() = code == 2.toByte()
}
