/*
 * Represents one page of gift payloads with its paging counters, parcelled as four ints followed
 * by a count-prefixed list. Each payload is written and read inline through NFTGiftPayload rather
 * than as a typed list.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTGifts(
    @SerializedName("totalSize") val totalSize: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("lastPage") val lastPage: Int,
    @SerializedName("payload") val payload: List<NFTGiftPayload>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalSize)
        dest.writeInt(page)
        dest.writeInt(limit)
        dest.writeInt(lastPage)
        // The list goes out as its size followed by each payload's fields; for two payloads that
        // is 2, then the four strings and long of the first, then those of the second.
        dest.run {
            writeInt(payload.size)
            for (p in payload) {
                p.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NFTGifts> {
        override fun createFromParcel(parcel: Parcel): NFTGifts {
            return NFTGifts(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.run {
                    // This count decides how many payloads are pulled from the parcel, so it must
                    // match the size written above; a count of 0 yields an empty list.
                    val size = readInt()
                    val r = ArrayList<NFTGiftPayload>(size)
                    for (i in 0 until size) {
                        r.add(NFTGiftPayload.CREATOR.createFromParcel(this))
                    }
                    r
                })
        }

        override fun newArray(size: Int): Array<NFTGifts?> {
            return arrayOfNulls(size)
        }
    }
}
