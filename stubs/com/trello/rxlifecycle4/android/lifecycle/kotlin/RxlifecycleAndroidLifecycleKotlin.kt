// Stand-in for rxlifecycle-android-lifecycle-kotlin 4.0.2 (not served): the bindToLifecycle extension,
// handing on to the served rxlifecycle-android-lifecycle 4.0.2 (AndroidLifecycle).
package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

/** Completes the stream at the lifecycle event that ends the one current at subscription. */
fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())
