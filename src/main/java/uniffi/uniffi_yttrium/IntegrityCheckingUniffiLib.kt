package uniffi.uniffi_yttrium

import com.sun.jna.Library

// A JNA binding used only to read the native library's FFI contract version before UniffiLib is handed out.
internal interface IntegrityCheckingUniffiLib : Library {
    fun ffi_uniffi_yttrium_uniffi_contract_version(): Int
}
