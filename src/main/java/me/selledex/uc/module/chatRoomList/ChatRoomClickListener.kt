package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.ActivityMainBinding
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.module.maintab.InstantChatAbTestingCoroutine
import me.selledex.uc.module.maintab.MainActivity

/**
 * action 0 expects a ChatRoomListAdapter owner with a ChatRoom payload. Any other value expects a
 * MainActivity with an ActivityMainBinding. Other pairs throw ClassCastException.
 */
class ChatRoomClickListener(
    private val action: Int,
    private val owner: Any,
    private val payload: Any,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val adapter = owner as ChatRoomListAdapter
                val room = payload as ChatRoom
                adapter.fragment.onAvatarClicked(room)
            }
            else -> {
                val activity = owner as MainActivity
                val instantChatBinding = payload as ActivityMainBinding
                // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
                // destroyed.
                activity.lifecycleScope.launch { InstantChatAbTestingCoroutine(activity, instantChatBinding)() }
            }
        }
    }
}
