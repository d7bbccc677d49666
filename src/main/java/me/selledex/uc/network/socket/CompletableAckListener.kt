/*
 * Completes the given deferred with true when any acknowledgement JSON arrives; the payload itself
 * is ignored.
 */
package me.selledex.uc.network.socket

import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

class CompletableAckListener(private val ack: CompletableDeferred<Boolean>): (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        ack.complete(true)
    }
}
