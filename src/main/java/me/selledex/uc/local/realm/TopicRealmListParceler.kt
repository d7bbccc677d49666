/*
 * Binds the shared Realm list parceler to Topic elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.Topic

object TopicRealmListParceler: RealmListParceler<Topic> {


    override val clazz: Class<Topic>
        get() = Topic::class.java
}
