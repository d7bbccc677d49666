/*
 * Mirrors a native record of a handle and a free callback, which JNA lays out in the annotated
 * order; uniffiSetValue copies both fields into this instance, and UniffiByValue is the form
 * passed by value.
 */
package uniffi.uniffi_yttrium

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    free: UniffiForeignFutureFree? = null,
) : Structure() {
    // Taken from the constructor argument
    @JvmField internal var free: UniffiForeignFutureFree? = free

    /**
     * Copies handle and free from other.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

    internal class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle,free,), Structure.ByValue
}
