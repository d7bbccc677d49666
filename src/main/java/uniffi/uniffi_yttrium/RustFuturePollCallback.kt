package uniffi.uniffi_yttrium

import com.sun.jna.Callback

// FFI type for callback interface RustFuturePollCallback
internal interface RustFuturePollCallback : Callback
