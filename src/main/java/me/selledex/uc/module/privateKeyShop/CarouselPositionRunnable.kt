/*
 * When run, moves the activity's item carousel to the position given at construction.
 */
package me.selledex.uc.module.privateKeyShop

internal class CarouselPositionRunnable(private val activity: PrivateKeyShopActivity, private val position: Int) : Runnable {
    override fun run() {
        activity.binding.itemCarousel.currentPosition = position
    }
}
