/*
 * Holds one atomic request count, starting at zero, for callers to share.
 */
package androidx.camera.camera2.internal

import java.util.concurrent.atomic.AtomicInteger

class CaptureRequestCounter(executor: androidx.camera.core.impl.utils.executor.g) {
    @JvmField
    val requestCount: AtomicInteger = AtomicInteger(0)
}
