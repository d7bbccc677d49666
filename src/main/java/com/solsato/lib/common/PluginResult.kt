/*
 * Carries a plugin's success result across Android parcels by hand. writeToParcel and
 * Creator.createFromParcel must keep the same order and types: string map, then photo, then
 * template map, with each map written as its entry count followed by key/value pairs.
 */
package com.solsato.lib.common

import android.os.Parcel
import android.os.Parcelable

data class PluginResult(
    val mapResult: Map<String, String>,
    val photoBitmapBase64: String,
    val templateMap: Map<String, Int>
) : Parcelable, AuthMeResult.Success {

    override fun describeContents() = 0

    /**
     * Each map starts with its size so the reader knows how many pairs follow; for example, two
     * entries write 2, key, value, key, value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mapResult.size)
        mapResult.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(photoBitmapBase64)

        dest.writeInt(templateMap.size)
        templateMap.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value)
        }
    }

    class Creator : Parcelable.Creator<PluginResult> {
        override fun createFromParcel(parcel: Parcel): PluginResult {
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were read.
            val map = LinkedHashMap<String, String>(mapSize)
            repeat(mapSize) {
                map[parcel.readString()!!] = parcel.readString()!!
            }
            val photo = parcel.readString()!!
            val templateSize = parcel.readInt()
            val template = LinkedHashMap<String, Int>(templateSize)
            repeat(templateSize) {
                template[parcel.readString()!!] = parcel.readInt()
            }
            return PluginResult(map, photo, template)
        }

        override fun newArray(size: Int) = arrayOfNulls<PluginResult>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PluginResult> = Creator()
    }
}
