/*
 * Binds the shared Realm list parceler to TopicFeature elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.TopicFeature

object TopicFeatureRealmListParceler: RealmListParceler<TopicFeature> {

    override val clazz: Class<TopicFeature>
        get() = TopicFeature::class.java
}
