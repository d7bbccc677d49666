/*
 * Carries a matched profile that Gson reads from JSON and that passes between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must agree field for field, and the
 * two nullable non-string fields each get a flag int ahead of their value. getAuraTierValue turns
 * the free-form tier string into an AuraTier or null.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MutualLike(
    @SerializedName(value = "id")
    var id: String? = null,
    @SerializedName(value = "title") var title: String? = null,
    @SerializedName(value = "subTitle")
    var subTitle: String? = null,
    @SerializedName(value = "description")
    var description: String? = null,
    @SerializedName(value = "imageUrl")
    var imageUrl: String? = null,
    @SerializedName(value = "isCustomAvatar")
    var isCustomAvatar: Boolean? = null,
    @SerializedName(value = "gender") var gender: Int? = null,
    @SerializedName(value = "backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName(value = "isDIDVerified")
    var isDIDVerified: Boolean = false,
    @SerializedName(value = "auraTier")
    var auraTier: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            it.writeString(title)
            it.writeString(subTitle)
            it.writeString(description)
            it.writeString(imageUrl)
            // Nullable values are written as a presence flag followed by the value
            if (isCustomAvatar != null) {
                it.writeInt(1)
                // A present true value writes the ints 1, 1 and a present false writes 1, 0, while
                // null writes only 0, so the reader must check the flag before reading a second
                // int.
                it.writeInt(if ((isCustomAvatar)!!) 1 else 0)
            } else {
                it.writeInt(0)
            }
            if (gender != null) {
                it.writeInt(1)
                it.writeInt(gender!!)
            } else {
                it.writeInt(0)
            }
            it.writeString(backgroundImageUrl)
            it.writeInt(if (isDIDVerified) 1 else 0)
            it.writeString(auraTier)
        }
    }

    /**
     * Upper-cases the string before valueOf, so a lowercase tier still matches an upper-case
     * constant name; a name matching no constant makes valueOf throw, which is caught and yields
     * null, and a null field also yields null.
     */
    fun getAuraTierValue(): AuraTier? = try {
        auraTier?.uppercase()?.let { AuraTier.valueOf(it) }
    } catch (e: Exception) {
        null
    }

    class Creator : Parcelable.Creator<MutualLike> {
        override fun createFromParcel(source: Parcel): MutualLike = MutualLike(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            when (source.readInt()) {
                // Flag 0 means the value was null and no second int follows; any other flag reads
                // the stored int, where nonzero means true.
                0 -> null
                else -> source.readInt() != 0
            },
            when (source.readInt()) {
                0 -> null
                else -> source.readInt()
            },
            source.readString(),
            source.readInt() != 0,
            source.readString(),
        )

        override fun newArray(size: Int): Array<MutualLike?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MutualLike> = Creator()
    }
}
