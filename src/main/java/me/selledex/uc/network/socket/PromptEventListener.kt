/*
 * Parses a socket prompt event into a Prompt and publishes it on the manager's prompts relay;
 * parse failures are reported and dropped.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.Prompt

class PromptEventListener(private val manager: SocketManagerImpl): Emitter.Listener {
    override fun call(vararg args: Any?) {
        args.getOrNull(0)
        SocketManagerImpl.acknowledge(*args)

        val prompt = try {
            manager.gson.fromJson(Prompt::class.java, args[0].toString())
        } catch (e: Exception) { e.reportException(); null }

        prompt?.let { manager.prompts.accept(it) }
    }
}
