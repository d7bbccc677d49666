/*
 * Wraps a RealmResults query as LiveData. While observed, it emits the first row each time the
 * results change. Empty results leave the last value in place.
 */
package me.selledex.uc.local.realm

import androidx.lifecycle.MutableLiveData
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

// Observe a specific model object
class RealmModelLiveData<T : RealmModel>(private val results: RealmResults<T>): MutableLiveData<T>() {
    /**
     * Indexing would throw on empty results, so the size check also keeps the previous value.
     */
    private val listener = RealmChangeListener<RealmResults<T> > { t ->
        if (t.size > 0) {
            value = t[0]
        }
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
