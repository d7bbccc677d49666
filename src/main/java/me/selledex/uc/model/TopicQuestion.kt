/*
 * Holds a question's id, text and image URL, which Gson fills from the JSON keys questionId,
 * question and imageUrl, and sends them through a Parcel as three strings.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicQuestion(
    @field:SerializedName("questionId")
    var id: String? = null,
    @field:SerializedName("question")
    var question: String? = null,
    @field:SerializedName("imageUrl")
    var imageUrl: String? = null
): Parcelable {

    /**
     * Writes exactly three strings in the order CREATOR reads them; TopicQA reads the answer right
     * after these three values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicQuestion> {
            override fun createFromParcel(parcel: Parcel): TopicQuestion =
                TopicQuestion(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<TopicQuestion?> = arrayOfNulls(size)
        }
    }
}
