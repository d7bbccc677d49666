/*
 * Binds the shared Realm list parceler to Carousel elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.Carousel

object CarouselRealmListParceler: RealmListParceler<Carousel> {

    override val clazz: Class<Carousel>
        get() = Carousel::class.java
}
