/*
 * Runs as the callback for a chosen camera filter. It stores the filter in selectedFilter and
 * hands it to the renderer in filterState if one exists. It then clears cached values on the
 * activity's camera holder when the filter check passes, and gives a short vibration. The renderer
 * is read on each call, so a null renderer only skips that step.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.h2
import androidx.media3.extractor.ts.k0
import com.applovin.impl.oc
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

class FilterSelectHandler(
    val filterState: h2<CameraRenderer?>,
    val activity: CameraFilterActivity,
    val context: Context,
    val selectedFilter: h2<CameraFilter>
) : (CameraFilter) -> Unit {
    override fun invoke(filter: CameraFilter) {
        selectedFilter.value = filter
        val renderer = filterState.value
        if (renderer != null) {
            renderer.filterType = filter
        }
        if (filter.intensity !=
            null || k0.h(
                arrayOf(
                    CameraFilter.BIG_EYES,
                    CameraFilter.FISH_EYE,
                    CameraFilter.SQUEEZE_FACE,
                    CameraFilter.BOBBLE_HEAD
                )
            ).contains(filter) || filter != CameraFilter.ORIGINAL
        ) {
            // Clears all six cached fields together, numbers to zero and the rest to null, so none
            // of them outlives the filter change.
            val holder = activity.cameraHolder
            holder.cachedResult = null
            holder.cachedAmount = 0.0f
            holder.cachedPrimary = null
            holder.cachedSecondary = null
            holder.cachedExtra = null
            holder.cachedCount = 0
        }
        // Short haptic feedback; any failure is ignored
        try {
            val sdk = Build.VERSION.SDK_INT
            var vibrator: Vibrator? = null
            // API 31 and later get the vibrator from VibratorManager, older versions from the
            // vibrator service; a failed cast leaves it null and no vibration happens.
            if (sdk >= 31) {
                val manager = context.getSystemService("vibrator_manager") as? VibratorManager
                if (manager != null) {
                    vibrator = manager.defaultVibrator
                }
            } else {
                vibrator = context.getSystemService("vibrator") as? Vibrator
            }
            if (sdk >= 26) {
                vibrator?.vibrate(oc.b())
            } else {
                vibrator?.vibrate(20L)
            }
        } catch (e: Exception) {
        }
    }
}
