/*
 * Turns a socket chat-room event into a ChatRoom, answers the server's callback with the room id,
 * then hands the room to ChatRoomLatestCoroutine on the manager's scope.
 */
package me.selledex.uc.network.socket

import io.socket.client.Ack
import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.ChatRoom
import org.json.JSONObject

class ChatRoomEventListener(private val manager: SocketManagerImpl): Emitter.Listener {
    override fun call(vararg args: Any?) {
        args.getOrNull(0)
        SocketManagerImpl.acknowledge(*args)

        // An empty args array or an unparsable payload throws here, is reported, and leaves room
        // null, so nothing below runs.
        val room = try {
            manager.gson.fromJson(ChatRoom::class.java, args[0].toString())
        } catch (e: Exception) { e.reportException(); null }

        room?.let {
            when {
                args.isNotEmpty() && args[args.size - 1] is Ack -> (args[args.size - 1] as Ack).call(JSONObject().apply {
                    put("chatRoomId", it.id)
                })
            }

            manager.scope.launchOn { ChatRoomLatestCoroutine(it, manager) }
        }
    }
}
