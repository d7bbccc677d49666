package uniffi.uniffi_yttrium

import com.sun.jna.Callback

// FFI type for callback interface ForeignFutureCallback
internal interface ForeignFutureCallback : Callback
