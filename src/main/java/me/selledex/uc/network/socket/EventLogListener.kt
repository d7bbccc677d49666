/*
 * Socket listener that calls acknowledge on its arguments and does nothing else.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter

internal class EventLogListener : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()
    }
}
