package androidx.media3.exoplayer

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.ads.lt0
import java.util.ArrayList

class s0(
    @JvmField val a: Any?
) : androidx.media3.common.util.t.a<Any?> {
    override fun invoke(listener: Any?) {
        val playbackInfo = a as g2
        listener as androidx.media3.common.e0.c
        listener.onPlayerErrorChanged(playbackInfo.f)
    }

    /** Opens the system details settings page of this app. */
    fun a(unused: lt0, list: ArrayList<*>?) {
        val activity = a as AppCompatActivity
        val intentAction = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The "package" scheme with a null fragment gives "package:<packageName>", which points
        // the settings screen at this app.
        val intentData = Uri.fromParts("package", activity.packageName, null)
        val intent = Intent(intentAction).apply { data = intentData }
        activity.startActivity(intent)
    }
}
