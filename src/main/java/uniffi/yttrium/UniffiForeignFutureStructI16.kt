/*
 * Mirrors a native struct with a signed 16-bit result (range -32768 to 32767) followed by a call
 * status. UniffiByValue is the by-value form. uniffiSetValue assigns both fields, so afterwards
 * both instances reference one status object.
 */
package uniffi.yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI16 (
    @JvmField internal var `returnValue`: Short = 0.toShort(),
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        `returnValue`: Short = 0.toShort(),
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI16 (
        `returnValue`,
        `callStatus`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFutureStructI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
