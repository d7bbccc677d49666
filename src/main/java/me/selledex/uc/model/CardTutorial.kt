/*
 * Holds one tutorial card's image link and texts, filled by Gson from JSON and passed between
 * Android components as a Parcelable; the hand-written CREATOR and writeToParcel must agree on
 * field order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The title property is filled from the JSON key subTitle, not title.
 */
data class CardTutorial(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("subTitle")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("step")
    var step: String? = null,

    @SerializedName("button")
    var buttonText: String? = null
) : Parcelable {
    companion object {
        /**
         * Zero-based step indices: the first step is 0.
         */
        const val STEP_1 = 0
        const val STEP_2 = 1
        const val STEP_3 = 2

        @JvmField
        val CREATOR: Parcelable.Creator<CardTutorial> = object : Parcelable.Creator<CardTutorial> {
            override fun createFromParcel(parcel: Parcel): CardTutorial {
                // Reads the five strings in the order writeToParcel writes them (imageUrl, title,
                // description, step, buttonText), so adding or reordering a field must change both
                // sides.
                return CardTutorial(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardTutorial?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(step)
        dest.writeString(buttonText)
    }

}
