/*
 * Parses the first socket argument as a LimitedBot and passes it to manager.limitedBots.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.LimitedBot

internal class LimitedBotListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // Any exception, including a missing first argument, is reported and leaves null, so
        // nothing is forwarded.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(LimitedBot::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { bot ->
            manager.limitedBots.accept(bot)
        }
    }
}
