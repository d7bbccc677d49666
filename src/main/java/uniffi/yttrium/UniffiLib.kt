package uniffi.yttrium

import com.sun.jna.Library
import com.sun.jna.Native

// A JNA binding of the yttrium native library; loaded on first access.
internal interface UniffiLib : Library {
    companion object {
        internal val INSTANCE: UniffiLib by lazy {
            Native.load(getLibraryName(), UniffiLib::class.java)
        }
    }

    fun ffi_yttrium_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}
