/*
 * Pairs a nullable questionId with its answer, mapped from JSON by Gson and made parcelable
 * through Parcelize.
 */
package me.selledex.uc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicAnswer(
    @SerializedName("questionId")
    var questionId: String? = null,
    @SerializedName("answer")
    var answer: String? = null
) : Parcelable
