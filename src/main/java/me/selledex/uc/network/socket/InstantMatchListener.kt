/*
 * Parses the first socket argument into an InstantMatch, starts ChatRoomUpdateCoroutine for any
 * chat room, then hands the match to manager.instantMatches.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.InstantMatch

internal class InstantMatchListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // Empty args or bad JSON throw here; the error is reported and null stops all later steps.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(InstantMatch::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { match ->
            match.chatRoom?.let {
                launchOn(manager.dispatcher) { ChatRoomUpdateCoroutine(it, manager) }
            }

            manager.instantMatches.accept(match)
        }
    }
}
