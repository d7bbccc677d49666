// Stand-in for krealmextensions' RealmConfigStore (com.github.vicpin:krealmextensions, not served): the Realm
// configuration registered per model class; classes with none use the default Realm.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel

object RealmConfigStore {
    private val configurations = HashMap<Class<*>, RealmConfiguration>()

    fun <T : RealmModel> init(modelClass: Class<T>, realmConfiguration: RealmConfiguration) {
        configurations[modelClass] = realmConfiguration
    }

    fun <T> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configurations[modelClass]
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

/** The Realm registered for this object's class, else the default one. */
internal fun <T : RealmModel> T.getRealm(): Realm =
    RealmConfigStore.fetchConfiguration(javaClass)?.realm() ?: Realm.getDefaultInstance()
