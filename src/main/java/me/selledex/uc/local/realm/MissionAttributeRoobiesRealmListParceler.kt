/*
 * Binds the shared Realm list parceler to MissionAttributeRoobies elements, read with that class's
 * loader.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.MissionAttributeRoobies

object MissionAttributeRoobiesRealmListParceler: RealmListParceler<MissionAttributeRoobies> {

    override val clazz: Class<MissionAttributeRoobies>
        get() = MissionAttributeRoobies::class.java
}
