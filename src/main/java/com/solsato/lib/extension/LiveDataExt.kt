/*
 * Helpers to merge two LiveData streams and expose a mutable one as read-only.
 */
package com.solsato.lib.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {

    val result = MediatorLiveData<R>()

    // Either source emitting recomputes block from both current values, so the other may still be
    // null.
    result.addSource(this) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }

    return result
}

/**
 * Only an upcast; the same object is returned.
 */
fun<T> MutableLiveData<T>.toLiveData(): LiveData<T> {
    return this
}
