/*
 * Parses the first socket argument as an NFTPet and passes it to manager.nftPets.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.NFTPet

internal class NftPetListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // Any exception here, including a missing argument, is reported and yields null, so
        // nothing is forwarded.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(NFTPet::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { nftPet ->
            manager.nftPets.accept(nftPet)
        }
    }
}
