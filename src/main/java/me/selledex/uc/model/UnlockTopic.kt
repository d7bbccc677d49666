/*
 * Carries a private key and the answers for a topic unlock, and writes them to a Parcel as the
 * key, then a count, then each answer inline.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UnlockTopic(
  @SerializedName("privateKey")
  val privateKey: String,
  @SerializedName("answers")
  val answers: MutableList<TopicAnswer>
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(privateKey)
    dest.writeInt(answers.size)
    answers.forEach { it.writeToParcel(dest, flags) }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UnlockTopic> {
    override fun createFromParcel(parcel: Parcel): UnlockTopic {
      // The key is read first and must not be null, or the assertion throws. MutableList then
      // calls the answer reader once per counted index, in order.
      return UnlockTopic(
        parcel.readString()!!,
        MutableList(parcel.readInt()) { parcelableCreator<TopicAnswer>().createFromParcel(parcel) })
    }

    override fun newArray(size: Int): Array<UnlockTopic?> {
      return arrayOfNulls(size)
    }
  }
}
