/*
 * Holds a 64-bit double future result followed by its call status, matching a native struct in
 * declared field order. The result defaults to 0.0. uniffiSetValue copies both fields from another
 * instance, after which the two share one status object.
 */
package uniffi.yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64 (
    @JvmField internal var `returnValue`: Double = 0.0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        `returnValue`: Double = 0.0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructF64 (
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFutureStructF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
