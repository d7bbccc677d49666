/*
 * Handles a click according to type. 0 cancels an audio recording in ChatRoomActivity, and 1 or
 * any other value calls a navigation method on a fragment's NavController. target must be the
 * class that the type expects, or the cast throws ClassCastException.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.navigation.fragment.findNavController
import me.selledex.uc.manager.AudioPlayerHelper
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsThreadsFragment
import me.selledex.uc.module.welcome.passwordlogin.PasswordLoginFragment

class ChatRoomClickListener(val target: Any, val type: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (type) {
      0 -> {
        // Cancels the recording and removes the recorded file
        val activity = target as ChatRoomActivity
        activity.showRecordingView(false)
        val helper = activity.recorderHelper
        helper.stop()
        val file = helper.file
        if (file != null && file.exists()) {
          file.delete()
        }
        // Once the reference is cleared, a later stop in RecordingClickListener finds no file and
        // shows nothing.
        helper.file = null
        AudioPlayerHelper.stop()
      }
      1 -> (target as NewsFeedEditorSettingsThreadsFragment).findNavController().e()
      else -> (target as PasswordLoginFragment).findNavController().f()
    }
  }
}
