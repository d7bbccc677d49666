package uniffi.uniffi_yttrium

import com.sun.jna.Structure

/**
 * Handle first, then free; this order must match the native layout.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    free: UniffiForeignFutureFree? = null,
) : Structure() {
    // Not taken from the constructor argument; only the native side fills it in
    @JvmField internal var free: UniffiForeignFutureFree? = null

    /**
     * Copies only handle; free keeps whatever value this instance already holds.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
    }

    internal class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle,free,), Structure.ByValue
}
