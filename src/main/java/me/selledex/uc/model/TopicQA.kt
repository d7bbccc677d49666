/*
 * Pairs a question with its answer for Parcel transfer. The question's fields are written first
 * and the answer's follow in the same parcel, and CREATOR reads both back in that order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * When no answer is given, a new one is built from the question's id.
 */
data class TopicQA (
    var topicQuestion: TopicQuestion,
    var topicAnswer: TopicAnswer = TopicAnswer(topicQuestion.id)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        topicQuestion.writeToParcel(parcel, flags)
        topicAnswer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicQA> {
            override fun createFromParcel(parcel: Parcel): TopicQA = TopicQA(
                TopicQuestion.CREATOR.createFromParcel(parcel),
                parcelableCreator<TopicAnswer>().createFromParcel(parcel))
            override fun newArray(size: Int): Array<TopicQA?> = arrayOfNulls(size)
        }
    }
}
