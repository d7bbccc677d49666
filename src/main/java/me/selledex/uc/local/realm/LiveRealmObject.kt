/*
 * Exposes one Realm object as LiveData. A Realm change listener is attached only while there are
 * active observers and is removed once there are none. It emits the object on each change, or null
 * once it is deleted, and emits nothing before the first change.
 */
package me.selledex.uc.local.realm

import androidx.lifecycle.MutableLiveData
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmObjectChangeListener

class LiveRealmObject<T: RealmModel>(realmObject: T): MutableLiveData<T>() {

    // The observed Realm object, kept apart from the emitted LiveData value
    var realmValue: T? = realmObject


    /**
     * Deletion is mapped to null so observers can tell the object is gone.
     */
    private val listener = RealmObjectChangeListener<T> { t, changeSet ->
        if (!changeSet!!.isDeleted) {
            value = t
        } else {
            value = null
        }
    }

    override fun onActive() {
        super.onActive()
        // isValid is false for deleted objects or a closed Realm, so no listener is added then.
        if (realmValue != null && RealmObject.isValid(realmValue!!)) {
            RealmObject.addChangeListener(realmValue!!, listener)
        }
    }

    override fun onInactive() {
        super.onInactive()
        if (realmValue != null && RealmObject.isValid(realmValue!!)) RealmObject.removeChangeListener(realmValue!!, listener)
    }
}
