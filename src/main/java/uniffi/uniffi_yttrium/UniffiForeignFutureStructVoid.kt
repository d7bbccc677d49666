/*
 * Mirrors a native struct that carries only a call status, for futures that return nothing.
 * UniffiByValue passes it by value, and uniffiSetValue copies the status reference.
 */
package uniffi.uniffi_yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid (
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructVoid (
        `callStatus`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }

}
