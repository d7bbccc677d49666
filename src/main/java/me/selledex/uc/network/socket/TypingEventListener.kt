/*
 * Parses a socket typing event into a Typing value and publishes it on the manager's typing relay;
 * parse failures are reported and dropped.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.Typing

class TypingEventListener(private val manager: SocketManagerImpl): Emitter.Listener {
    override fun call(vararg args: Any?) {
        args.getOrNull(0)
        SocketManagerImpl.acknowledge(*args)

        val typing = try {
            manager.gson.fromJson(Typing::class.java, args[0].toString())
        } catch (e: Exception) { e.reportException(); null }

        typing?.let { manager.typing.accept(it) }
    }
}
