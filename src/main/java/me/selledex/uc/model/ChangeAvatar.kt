/*
 * Flattens a list of avatar URLs and a generating flag into a Parcel and rebuilds them from it,
 * writing a count, then each Avatar's string, then the flag as an int.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeAvatar(val avatars: List<Avatar>, val isGenerating: Boolean) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChangeAvatar> = object : Parcelable.Creator<ChangeAvatar> {
            override fun newArray(size: Int): Array<ChangeAvatar?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(source: Parcel): ChangeAvatar {
                // The count written first sizes the list and drives the loop, so a count of zero
                // yields an empty list.
                val size = source.readInt()
                val avatars = ArrayList<Avatar>(size)
                for (i in 0 until size)
                    avatars.add(Avatar.CREATOR.createFromParcel(source))
                // Read only after every avatar; any nonzero int becomes true.
                val isGenerating = source.readInt() != 0
                return ChangeAvatar(avatars, isGenerating)
            }
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must mirror createFromParcel: two avatars write 2, then two strings, then 1 or 0.
        dest.writeInt(avatars.size)
        avatars.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isGenerating) 1 else 0)
    }

    data class Avatar(val avatarUrl: String) : Parcelable {
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Avatar> = object : Parcelable.Creator<Avatar> {
                override fun newArray(size: Int): Array<Avatar?> {
                    return arrayOfNulls(size)
                }
                override fun createFromParcel(source: Parcel): Avatar {
                    // The !! throws if a null string sits at this position.
                    return Avatar(source.readString()!!)
                }
            }
        }
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatarUrl)
        }
    }
}
