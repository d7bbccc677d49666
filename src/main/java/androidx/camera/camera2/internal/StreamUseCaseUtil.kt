/*
 * Holds the config key for a stream's use case value and, from API 33, tables of which capture
 * types each value allows, alone or as a stream-sharing group. The helpers copy a config with the
 * value set, test a pairing against the tables, and decide whether a preview needs under-exposure
 * handling. The tables are built once in init and stay empty below API 33.
 */
package androidx.camera.camera2.internal

import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk
import androidx.camera.core.impl.p3

object StreamUseCaseUtil {
    @JvmField
    val streamUseCaseKey: androidx.camera.core.impl.j

    @JvmField
    val streamUseCasesByLevel: Map<Long, Set<Any?>>

    @JvmField
    val streamSharingUseCases: Map<Long, Set<Any?>>

    init {
        val cls = java.lang.Long.TYPE
        // The key is typed as the primitive long and named camera2.streamSpec.streamUseCase.
        streamUseCaseKey = androidx.camera.core.impl.g1.a.a(cls, "camera2.streamSpec.streamUseCase")
        streamUseCasesByLevel = buildMap<Long, Set<Any?>> {
            if (Build.VERSION.SDK_INT >= 33) {
                put(4L, arrayOf(p3.b.PREVIEW, p3.b.METERING_REPEATING, p3.b.IMAGE_ANALYSIS).toSet())
                put(1L, arrayOf(p3.b.PREVIEW, p3.b.METERING_REPEATING, p3.b.IMAGE_ANALYSIS).toSet())
                put(2L, androidx.compose.foundation.layout.g2.j(p3.b.IMAGE_CAPTURE))
                put(3L, androidx.compose.foundation.layout.g2.j(p3.b.VIDEO_CAPTURE))
            }
        }
        streamSharingUseCases = buildMap<Long, Set<Any?>> {
            if (Build.VERSION.SDK_INT >= 33) {
                put(4L, arrayOf(p3.b.PREVIEW, p3.b.IMAGE_CAPTURE, p3.b.VIDEO_CAPTURE).toSet())
                put(3L, arrayOf(p3.b.PREVIEW, p3.b.VIDEO_CAPTURE).toSet())
            }
        }
    }

    @JvmStatic
    fun withStreamUseCase(baseConfig: androidx.camera.core.impl.g1, streamUseCase: Long?): androidx.camera.camera2.impl.a? {
        // Returns null when the config already holds this exact value, null included. Otherwise a
        // mutable copy gets the value and is wrapped.
        val key = streamUseCaseKey
        if (baseConfig.d(key) && baseConfig.a(key) == streamUseCase) {
            return null
        }
        val mutableConfig = androidx.camera.core.impl.m2.V(baseConfig)
        mutableConfig.X(key, streamUseCase)
        return androidx.camera.camera2.impl.a(mutableConfig)
    }

    @JvmStatic
    fun isStreamUseCaseSupported(captureType: p3.b, streamUseCase: Long, useCases: List<p3.b>): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            // Stream sharing needs the list to match the stored set in size and members. For
            // example, value 3 with [PREVIEW, VIDEO_CAPTURE] passes and [PREVIEW] fails on size,
            // but [PREVIEW, PREVIEW] also passes.
            if (captureType == p3.b.STREAM_SHARING) {
                if (!streamSharingUseCases.containsKey(streamUseCase)) {
                    return false
                }
                val streamSharingSet = streamSharingUseCases[streamUseCase]!!
                if (useCases.size != streamSharingSet.size) {
                    return false
                }
                for (useCase in useCases) {
                    if (!streamSharingSet.contains(useCase)) {
                        return false
                    }
                }
                return true
            }
            // Other capture types must be in the set stored for the value, so IMAGE_CAPTURE with 2
            // is true and with 1 is false.
            if (!streamUseCasesByLevel.containsKey(streamUseCase)) {
                return false
            }
            return streamUseCasesByLevel[streamUseCase]!!.contains(captureType)
        }
        return false
    }

    @JvmStatic
    fun needsPreviewUnderExposureFix(baseConfig: androidx.camera.core.impl.g1, useCase: p3.b): Boolean {
        // True only when the o3.C option is false or absent, the v1.O option is 2, and the use
        // case ordinal is 0. Any other ordinal returns false.
        val optionEnabled = baseConfig.c(androidx.camera.core.impl.o3.C, false) as Boolean
        if (!optionEnabled) {
            val optionKey = androidx.camera.core.impl.v1.O
            if (baseConfig.d(optionKey)) {
                val optionValue = (baseConfig.a(optionKey) as Number).toInt()
                val ordinal = useCase.ordinal
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        androidx.camera.camera2.internal.compat.quirk.d.a_4.c(PreviewUnderExposureQuirk::class.java)
                    }
                } else if (optionValue == 2) {
                    return true
                }
            }
        }
        return false
    }
}
