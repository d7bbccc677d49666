package uniffi.uniffi_yttrium

import com.sun.jna.Callback

// FFI type for the callback that frees a foreign future by its handle
internal interface UniffiForeignFutureFree : Callback {
    fun callback(handle: Long)
}
