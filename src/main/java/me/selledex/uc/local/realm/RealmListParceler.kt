/*
 * A kotlinx.parcelize Parceler for a nullable RealmList. Each implementor supplies only the
 * element class, whose class loader is used to read the elements back. It forwards to the
 * readRealmList and writeRealmList helpers.
 */
package me.selledex.uc.local.realm

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.parcelize.Parceler

interface RealmListParceler<T : RealmModel 	> : Parceler<RealmList<T>?> where  T: Parcelable {

    val clazz: Class<T>

    override fun create(parcel: Parcel): RealmList<T>? {
        return parcel.readRealmList(clazz)
    }

    override fun RealmList<T>?.write(parcel: Parcel, flags: Int) {

        parcel.writeRealmList(this)
    }
}
