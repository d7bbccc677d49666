/*
 * Turns a click paired with a shop item into an (activity, item) pair, logging a buy-button
 * analytics event first; the pair's first value is ignored.
 */
package me.selledex.uc.module.privateKeyShop

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.PrivateKeyShopItem

internal class BuyClickMapper(private val activity: PrivateKeyShopActivity) : Function<Pair<Any?, PrivateKeyShopItem>, Pair<PrivateKeyShopActivity, PrivateKeyShopItem>> {
        override fun apply(pair: Pair<Any?, PrivateKeyShopItem>): Pair<PrivateKeyShopActivity, PrivateKeyShopItem> {
            val item = pair.second
            val tracker = Analytics.Tracker()
            // The item's topicId is added to the tracker before trackEvent is called.
            tracker.putEventParam(item.topicId, "type")
            tracker.trackEvent(activity, "buy_key_button_clicked")
            return Pair(activity, item)
        }
    }
