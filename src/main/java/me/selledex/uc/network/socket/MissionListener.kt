/*
 * Parses the first socket argument as a Mission and forwards it to the static
 * MissionBoardViewModel.missionRelay rather than to the manager.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.Mission
import me.selledex.uc.module.missionBoard.MissionBoardViewModel

internal class MissionListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // Parse failures or an empty args array are reported and give null, so the relay is
        // skipped.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(Mission::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { mission ->
            MissionBoardViewModel.missionRelay.accept(mission)
        }
    }
}
