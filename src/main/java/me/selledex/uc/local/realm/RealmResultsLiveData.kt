/*
 * Turns RealmResults into LiveData that emits the whole result set on each Realm change
 * notification. The listener exists only while the LiveData has active observers. No value is set
 * at construction.
 */
package me.selledex.uc.local.realm

import androidx.lifecycle.MutableLiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class RealmResultsLiveData<T : RealmModel> internal constructor(private val results: RealmResults<T> ) : MutableLiveData<RealmResults<T> >() {

    private var listener: RealmChangeListener<RealmResults<T> > = RealmChangeListener { t ->
        value = t
    }

    override fun onActive() {
        super.onActive()
        results.addChangeListener(listener)
    }

    override fun onInactive() {
        super.onInactive()
        results.removeChangeListener(listener)
    }
}
