/*
 * Binds the native library's exported functions to a JNA interface and hands out one lazily
 * created instance that must pass a contract-version check first. The declarations cover buffer
 * management and, for each return-value family, a poll, cancel, free and complete group keyed by a
 * Long future handle. Calls that can fail take a UniffiRustCallStatus that the native side fills
 * in, so errors arrive as data rather than as exceptions.
 */
package uniffi.uniffi_yttrium

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers share one load. If
         * the initializer throws, nothing is cached and the next access tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // This first load, through the integrity-checking interface, is used only for the
            // version check, and its result is discarded once also returns.
            Native.load(findLibraryName(), IntegrityCheckingUniffiLib::class.java).also {
                // Refuse a native library built for another FFI contract version
                if (29 != it.ffi_uniffi_yttrium_uniffi_contract_version()) {
                    // The throw happens before the second load, so INSTANCE is never handed out
                    // for a mismatched library.
                    throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
                }
            }
            // The value of this last expression becomes INSTANCE. JNA binds each method below to
            // the exported symbol of the same name, so names and parameter types must match the
            // native signatures exactly.
            Native.load(findLibraryName(), UniffiLib::class.java)
        }
    }

    /**
     * The status argument is a plain Structure, which JNA passes by reference, so native code
     * writes code and error_buf into the caller's object.
     */
    fun ffi_uniffi_yttrium_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_uniffi_yttrium_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun ffi_uniffi_yttrium_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue, uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_uniffi_yttrium_rustbuffer_reserve(`buf`: RustBuffer.ByValue, `additional`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The handle is a plain Long, so nothing here stops a handle from one family reaching another
     * family's functions; keeping them paired is up to the caller.
     */
    fun ffi_uniffi_yttrium_rust_future_poll_u8(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_u8(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_u8(`handle`: Long, 
    ): Unit
    /**
     * The result comes back as the return value while success or failure arrives in
     * uniffi_out_err, so check the status before using the value. A native byte 0xFF reads as Byte
     * -1.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_u8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_uniffi_yttrium_rust_future_poll_u32(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_u32(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_u32(`handle`: Long, 
    ): Unit
    /**
     * u32 maps to the signed Int, so 4294967295 arrives as -1.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_uniffi_yttrium_rust_future_poll_u64(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_u64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_u64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_uniffi_yttrium_rust_future_poll_void(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_void(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_void(`handle`: Long, 
    ): Unit
    /**
     * Even with nothing to return, failure is still reported through uniffi_out_err.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_poll_rust_buffer(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_rust_buffer(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_rust_buffer(`handle`: Long, 
    ): Unit
    /**
     * Results of variable size come back as a RustBuffer returned by value.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_uniffi_yttrium_rust_future_poll_u16(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_u16(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_u16(`handle`: Long, 
    ): Unit
    /**
     * u16 maps to the signed Short, so 65535 arrives as -1.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_u16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_uniffi_yttrium_rust_future_poll_i8(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_i8(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_i8(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_uniffi_yttrium_rust_future_poll_i16(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_i16(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_i16(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_i16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_uniffi_yttrium_rust_future_poll_i32(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_i32(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_i32(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_i32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_uniffi_yttrium_rust_future_poll_i64(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_i64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_i64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_i64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_uniffi_yttrium_rust_future_poll_f32(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_f32(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_f32(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_f32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    fun ffi_uniffi_yttrium_rust_future_poll_f64(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_f64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_f64(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_complete_f64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    fun ffi_uniffi_yttrium_rust_future_poll_pointer(`handle`: Long, `callback`: RustFuturePollCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_cancel_pointer(`handle`: Long, 
    ): Unit
    fun ffi_uniffi_yttrium_rust_future_free_pointer(`handle`: Long, 
    ): Unit
    /**
     * The result is a raw JNA Pointer, with no Kotlin wrapper applied here.
     */
    fun ffi_uniffi_yttrium_rust_future_complete_pointer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
}
