/*
 * Mirrors a native struct holding a 32-bit Int future result and its call status, in the order
 * FieldOrder fixes for JNA layout. UniffiByValue passes it by value, and uniffiSetValue copies the
 * result and the status reference.
 */
package uniffi.yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32 (
    @JvmField internal var `returnValue`: Int = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        `returnValue`: Int = 0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32 (
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
