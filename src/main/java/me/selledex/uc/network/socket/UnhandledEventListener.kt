/*
 * Socket listener that only calls acknowledge on its arguments.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter

internal class UnhandledEventListener : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()
    }
}
