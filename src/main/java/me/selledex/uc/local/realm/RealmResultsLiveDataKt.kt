/*
 * Extension that wraps query results in RealmResultsLiveData, whose constructor is internal.
 */
@file:JvmName("RealmResultsLiveDataKt")

package me.selledex.uc.local.realm

import androidx.lifecycle.LiveData
import io.realm.RealmModel
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.asLiveData(): LiveData<RealmResults<T>> { return RealmResultsLiveData(this) }
