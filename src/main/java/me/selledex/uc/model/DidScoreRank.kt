/*
 * Realm-stored pair of nullable ints, type and score, that can also travel in a Parcel. A Parcel
 * int cannot be null, so each value is written as a presence flag followed by the value.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class DidScoreRank(
        type: Int? = null,
        score: Int? = null) :
        RealmModel, Parcelable {
    var type: Int? = type
    var score: Int? = score

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null value writes only the flag 0; for example, type=null and score=5 write 0, 1, 5.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }

        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DidScoreRank> {
        override fun createFromParcel(source: Parcel): DidScoreRank {
            // Each flag is read first, and the value is read only when the flag is not 0, matching
            // the write order.
            return DidScoreRank(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt())
        }

        override fun newArray(size: Int): Array<DidScoreRank?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DidScoreRank> = Creator()
    }
}
