/*
 * Parses the first socket argument as a VerifyDidTaskResponse and launches VerifyDidTaskCoroutine
 * with the manager and response on the manager's dispatcher.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.VerifyDidTaskResponse

internal class VerifyDidTaskListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // An empty args array or unparsable JSON is reported and yields null, so no coroutine is
        // launched.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(VerifyDidTaskResponse::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { response ->
            launchOn(manager.dispatcher) { VerifyDidTaskCoroutine(manager, response) }
        }
    }
}
