/*
 * Mirrors a native struct holding a 32-bit float future result and then its call status, in the
 * order FieldOrder fixes for JNA layout. UniffiByValue passes it by value, and uniffiSetValue
 * overwrites both fields from another instance.
 */
package uniffi.yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32 (
    @JvmField internal var `returnValue`: Float = 0.0f,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        `returnValue`: Float = 0.0f,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF32 (
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
