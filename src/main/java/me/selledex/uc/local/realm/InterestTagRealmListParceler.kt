/*
 * Binds the shared Realm list parceler to InterestTag elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.InterestTag

object InterestTagRealmListParceler: RealmListParceler<InterestTag> {

    override val clazz: Class<InterestTag>
        get() = InterestTag::class.java
}
