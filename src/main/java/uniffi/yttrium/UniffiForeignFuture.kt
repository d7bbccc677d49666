/*
 * Mirrors a native struct that pairs a Long future handle with a free callback. JNA lays the
 * callback out as a function pointer, which is null when none is given. UniffiByValue passes it by
 * value, and uniffiSetValue copies both fields.
 */
package uniffi.yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var `handle`: Long = 0.toLong(),
    `free`: ForeignFutureFree? = null,
) : Structure() {
    // Taken from the constructor argument
    @JvmField internal var `free`: ForeignFutureFree? = `free`

    internal class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: ForeignFutureFree? = null,
    ): UniffiForeignFuture (
        `handle`,
        `free`,
    ), Structure.ByValue

     internal fun uniffiSetValue (other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

}
