/*
 * Binds the shared Realm list parceler to QuickReply elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.QuickReply

object QuickReplyRealmListParceler: RealmListParceler<QuickReply> {

    override val clazz: Class<QuickReply>
        get() = QuickReply::class.java
}
