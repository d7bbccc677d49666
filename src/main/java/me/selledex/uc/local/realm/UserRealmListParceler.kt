/*
 * Binds the shared Realm list parceler to User elements.
 */
package me.selledex.uc.local.realm

import me.selledex.uc.model.User

object UserRealmListParceler: RealmListParceler<User> {

    override val clazz: Class<User>
        get() = User::class.java
}
