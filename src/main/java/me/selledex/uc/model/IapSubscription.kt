/*
 * Describes one subscription offer that the mission board IAP adapter uses as an item: localized
 * titles, per-key original prices and store price strings, filled by Gson and carried as a
 * Parcelable. Each map is written as a presence flag (0 for null, 1 otherwise), then a size, then
 * key/value pairs. The Parcel constructor reads the same sequence field by field, so adding or
 * reordering a field means changing both sides.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import me.selledex.uc.module.missionBoard.MissionBoardIAPRecyclerViewAdapter

data class IapSubscription(
    @SerializedName("id")
    override val id: String,

    @SerializedName("title")
    val title: Map<String, String>?,

    @SerializedName("period")
    val period: String,

    @SerializedName("discount")
    val discount: String?,

    @SerializedName("original_price")
    val originalPriceList: Map<String, String>?,

    @SerializedName("free_dm_times")
    val freeDmTimes: Int,

    override var storePrice: String?,

    var originalPrice: String?,

    var monthlyPrice: String?,

    var language: String?
) : Parcelable, MissionBoardIAPRecyclerViewAdapter.Item {

    /**
     * Every IapSubscription reports itself as a subscription and never as a consumable.
     */
    override val isSub: Boolean
        get() = true
    override val isConsumable: Boolean
        get() = false
    /**
     * readString returns nullable values, so each map is built as LinkedHashMap<String?, String?>
     * and then cast, and the suppression silences that cast warning. LinkedHashMap keeps entries
     * in the order they were written.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // Presence flag, then entry count and key/value pairs, matching writeToParcel
        if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                repeat(size) { put(parcel.readString(), parcel.readString()) }
            }
        } as Map<String,String>?,
        parcel.readString()!!,
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                repeat(size) { put(parcel.readString(), parcel.readString()) }
            }
        } as Map<String,String>?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Looks up the title by the lowercased language and falls back to the "default" key, so a
     * language of "EN" looks up "en". The result is null when title is null or when neither key is
     * present.
     */
    val title_2: String?
        get() = title?.let { map ->
            map[language?.lowercase()] ?: map["default"]
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null map writes only the 0 flag and no size, and the constructor reads a size only
        // after a nonzero flag.
        if(title == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(title.size)
            title.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeString(period)
        parcel.writeString(discount)
        if(originalPriceList == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(originalPriceList.size)
            originalPriceList.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        parcel.writeInt(freeDmTimes)
        parcel.writeString(storePrice)
        parcel.writeString(originalPrice)
        parcel.writeString(monthlyPrice)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IapSubscription> {
            override fun createFromParcel(parcel: Parcel): IapSubscription {
                return IapSubscription(parcel)
            }

            override fun newArray(size: Int): Array<IapSubscription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
