/*
 * Writes a nullable RealmList to a Parcel and reads it back. The format is a presence int, then
 * the size, then each element as a Parcelable. Reads must follow the same order as writes.
 */
@file:JvmName("ParcelableRealmKt")

package me.selledex.uc.local.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel

fun <T> Parcel.readRealmList(clazz: Class<T>): RealmList<T>? where T : RealmModel, T : Parcelable {

    var realmList: RealmList<T>? = null
    // Any positive flag means a list follows, so an empty list comes back as empty, not null.
    if (readInt() > 0) {
        realmList = RealmList()
        val count = readInt()
        for (i in 0 until count) {
            realmList.add(readParcelable(clazz.classLoader))
        }
    }
    return realmList
}

fun <T> Parcel.writeRealmList(realmList: RealmList<T>?) where T : RealmModel, T : Parcelable {

    // A list of two gives 1, 2, then two parcelables. A null list gives just 0.
    writeInt(if (realmList == null) 0 else 1)
    if (realmList == null) return
    writeInt(realmList.size)
    for (element in realmList) {
        writeParcelable(element as Parcelable, 0)
    }
}
