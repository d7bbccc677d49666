/*
 * Holds an unlock response: key type, topic, title, description and a list of questions, with Gson
 * key names. The Parcel form writes the scalars and topic, then a count, then each question
 * inline. The private constructor reads them back in the same order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnlockResult(@SerializedName("keyType") var keyType: String? = null,
                        @SerializedName("topic") var topic: Topic? = null,
                        @SerializedName("title") var title: String? = null,
                        @SerializedName("description") var description: String? = null,
                        @SerializedName("questions") var questions: MutableList<TopicQuestion> = mutableListOf()) : Parcelable {
    /**
     * Field order must match writeToParcel exactly, or every later read is shifted.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(UnlockResult::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            mutableListOf<TopicQuestion>().apply {
                // The count written by writeToParcel sets how many questions are read; with a
                // count of 0 the range 1..0 is empty and no question is read, and with 2 exactly
                // two are read.
                for (i in 1..parcel.readInt())
                    add(TopicQuestion.CREATOR.createFromParcel(parcel))
            })

    /**
     * A new list is built on each access, wrapping each question in a TopicQA, so changes to
     * questions show up on the next read.
     */
    val topicQAs: List<TopicQA>
        get() = questions.map { TopicQA(topicQuestion = it) }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyType)
        dest.writeParcelable(topic, flags)
        dest.writeString(title)
        dest.writeString(description)
        // The count goes before the items so the reader knows how many inline TopicQuestion
        // records follow.
        dest.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnlockResult> {
        override fun createFromParcel(parcel: Parcel): UnlockResult {
            return UnlockResult(parcel)
        }

        override fun newArray(size: Int): Array<UnlockResult?> {
            return arrayOfNulls(size)
        }
    }
}
