package uniffi.yttrium

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Objects handed to native code by number: the next handle comes from counter.
class UniffiHandleMap<T : Any> {
    val map = ConcurrentHashMap<Long, T>()
    val counter = AtomicLong(0)
}
