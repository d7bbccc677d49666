/*
 * Handles a click according to type. 0 stops the audio recording in ChatRoomActivity and switches
 * its layout to the recorded-audio view, storing the file's uri and duration text. Any other value
 * calls a navigation method on a NewsFeedEditorSettingsTwitterFragment's NavController.
 */
package me.selledex.uc.module.chatRoom

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsTwitterFragment

class RecordingClickListener(val target: Any, val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // Stops the recording and shows the recorded audio with its duration
        val helper = (target as ChatRoomActivity).recorderHelper
        helper.stop()
        val file = helper.file
        if (file != null) {
          val uri = Uri.fromFile(file)
          val duration = helper.duration
          val seconds: Long = 60
          // The duration is split into minutes and seconds, so 125 gives 02:05, and 6000 or more
          // gives three minute digits, such as 100:00.
          val durationText = String.format("%02d:%02d", duration / seconds, duration % seconds)
          val listener = helper.listener
          // With no listener, or with no file, the layout stays as it is and nothing is stored on
          // the activity.
          if (listener != null) {
            val activity = listener.activity
            val binding = activity.binding
            binding.recordingLayout.visibility = View.GONE
            binding.recordedAudioLayout.visibility = View.VISIBLE
            binding.recordedDurationTextView.text = durationText
            activity.audioUri = uri
            activity.audioDuration = durationText
          }
        }
      }
      else -> (target as NewsFeedEditorSettingsTwitterFragment).findNavController().e()
    }
  }
}
