package uniffi.uniffi_yttrium

import com.sun.jna.Pointer
import com.sun.jna.Structure

// Bytes owned by the Kotlin side, lent to the native library (length first, then the data pointer).
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
