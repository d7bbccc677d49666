/*
 * Click handler for sending a paid voice message: it logs the click, then starts recording only if
 * microphone permission is already granted, and otherwise asks for it.
 */
package me.selledex.uc.module.chatRoom

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import me.selledex.uc.libs.analytics.Analytics

class ContinueClickListener(private val activity: ChatRoomActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        Analytics.Tracker().trackEvent(activity, "send_paid_voice_button_clicked")
        val recorderHelper = activity.recorderHelper
        if (ContextCompat.checkSelfPermission(recorderHelper.context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns without recording; the outcome arrives in the activity's permission callback
            // under request code 200.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 200)
            return
        }
        recorderHelper.startRecording()
    }

}
