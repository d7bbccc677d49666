/*
 * Looks up high-speed video frame rate ranges for output sizes from the wrapped camera
 * characteristics, and sets up three lazily built values from the same instance.
 */
package androidx.camera.camera2.internal

import android.util.Range
import android.util.Size

class HighSpeedRangeResolver(characteristics: androidx.camera.camera2.internal.compat.z) {
    @JvmField
    val cameraCharacteristics: androidx.camera.camera2.internal.compat.z = characteristics

    @JvmField
    val supportedRangesLazy = com.coremedia.iso.h.e(p4(this, 0))

    @JvmField
    val highSpeedRangesLazy = com.coremedia.iso.h.e(q4(this, 0))

    @JvmField
    val resolutionLazy = com.coremedia.iso.h.e(r4(this, 0))

    /**
     * Returns null unless there are one or two surfaces of one size and that size has ranges. For
     * example, two 1920x1080 surfaces with ranges [30,120] and [120,120] yield only [120,120].
     */
    fun findFixedFpsRanges(surfaceSizes: List<Size>): Array<Range<Int>>? {
        val size = surfaceSizes.size
        if (1 <= size && size < 3 && surfaceSizes.distinct().size == 1) {
            val ranges = getHighSpeedFpsRanges(surfaceSizes[0]).takeIf { it.isNotEmpty() }
            if (ranges != null) {
                // two surfaces only allow fixed ranges
                val result = if (surfaceSizes.size == 2) ranges.filter { it.lower == it.upper } else ranges
                return result.toTypedArray()
            }
        }
        return null
    }

    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> {
        // Any throwable from the lookup turns into an empty list.
        val fpsRangesFor: Array<Range<Int>>? = try {
            cameraCharacteristics.c().a.a.getHighSpeedVideoFpsRangesFor(size)
        } catch (e: Throwable) {
            null
        }
        return fpsRangesFor?.toList() ?: emptyList()
    }

    companion object {
        @JvmField
        val HIGH_SPEED_FPS_RANGE: Range<Int> = Range(120, 120)

        @JvmStatic
        fun <T> intersectAll(lists: List<List<T>>): List<T> {
            if (lists.isEmpty()) {
                return emptyList()
            }
            val intersection = lists.first().toMutableList()
            for (other in lists.drop(1)) {
                intersection.retainAll(other)
            }
            return intersection
        }
    }
}
