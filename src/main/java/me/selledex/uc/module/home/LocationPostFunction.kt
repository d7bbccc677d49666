/*
 * Wraps a MutableLiveData as a one-argument function so location callbacks can post each fix,
 * including null, straight into it.
 */
package me.selledex.uc.module.home

import android.location.Location
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter forwarding a new location fix into home-screen LiveData.
 */
internal class LocationPostFunction(
    receiver: MutableLiveData<Location?>
) : FunctionReferenceImpl(1, receiver, MutableLiveData::class.java, "postValue", "postValue(Ljava/lang/Object;)V", 0),
    (Location?) -> Any? {
    override fun invoke(location: Location?) {
        // The constructor passes the LiveData to FunctionReferenceImpl as its bound receiver, so
        // it is read back and cast here.
        @Suppress("UNCHECKED_CAST") val data = this.receiver as MutableLiveData<Location?>
        // postValue lets the fix arrive from any thread.
        data.postValue(location)
    }
}
