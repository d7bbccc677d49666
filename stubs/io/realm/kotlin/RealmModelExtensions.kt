// Stand-in for realm-android-kotlin-extensions' io.realm.kotlin.deleteFromRealm (the Realm library is left out because
// its native code can't load here).
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}
