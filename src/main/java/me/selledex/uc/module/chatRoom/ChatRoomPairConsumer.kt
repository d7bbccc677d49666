/*
 * Unpacks a nested ((progress, (visible, animate)), scale) value from RxJava and posts an
 * animation of the earning image onto that view's queue. activity must hold a ChatRoomActivity
 * before accept runs.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Consumer

class ChatRoomPairConsumer : Consumer<Pair<*, *>> {
    var activity: Any? = null

    override fun accept(pair: Pair<*, *>) {
        val (progressPair, ratio) = pair
        val (progress, flags) = progressPair as Pair<*, *>
        val progressValue = (progress as Number).toDouble()
        val (visible, animate) = flags as Pair<Boolean, Boolean>
        val scale = ratio as Float
        // Offset derived from the progress within the current hundred.
        val offset = -(scale / 100 * (progressValue % 100).toFloat())
        // With progress 250 and scale 40, the offset above is -(0.4 * 50) = -20.
        val binding = (activity as ChatRoomActivity).binding
        binding.earningImageView.post(ChatRoomAnimationRunnable(visible, animate, binding.earningImageView, scale, offset))
    }
}
