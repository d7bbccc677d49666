/*
 * Binds the shared Realm list parceler to CarouselButton elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.CarouselButton

object CarouselButtonRealmListParceler: RealmListParceler<CarouselButton> {

    override val clazz: Class<CarouselButton>
        get() = CarouselButton::class.java
}
