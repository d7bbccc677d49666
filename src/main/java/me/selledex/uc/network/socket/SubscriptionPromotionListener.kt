/*
 * Parses the first socket argument as a SubscriptionPromotion, launches
 * SubscriptionPromotionSaveCoroutine with it, and sends its end time to
 * MainViewModel.subscriptionPromotionRelay.
 */
package me.selledex.uc.network.socket

import io.socket.emitter.Emitter
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.module.maintab.MainViewModel

internal class SubscriptionPromotionListener(private val manager: SocketManagerImpl) : Emitter.Listener {

    override fun call(vararg args: Any) {
        args.acknowledge()

        // Failures are reported and yield null, skipping both steps below.
        val result = try {
            val json = args[0].toString()
            manager.gson.parse(SubscriptionPromotion::class.java, json)
        } catch (ex: Exception) {
            ex.reportException()
            null
        }

        result?.let { promotion ->
            launchOn(manager.dispatcher) { SubscriptionPromotionSaveCoroutine(promotion) }

            // A null endAt is sent as 0L, paired with the fixed tag "promotion".
            MainViewModel.subscriptionPromotionRelay.accept(
                Pair(promotion.endAt ?: 0L, "promotion"),
            )
        }
    }
}
