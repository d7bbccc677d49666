/*
 * Holds audio attachment data (a remains string and a list of amplitude values) that Realm can
 * store and that can also travel through a Parcel. writeToParcel and createFromParcel must keep
 * the same field order, remains first and then amplitudes.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class AttachmentAudioInfo(
    @SerializedName("remains") var remains: String? = null,
    @SerializedName("amplitudes") var amplitudes: RealmList<Double>? = null,
) : RealmModel, Parcelable {
    override fun describeContents() = 0

    /**
     * createFromParcel reads in this same order, so reordering or adding a field on one side only
     * would make the reads misalign. A null amplitudes list is written through writeValue and
     * reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(remains)
        writeValue(amplitudes)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentAudioInfo> {
        // writeValue stores the list as a plain List, so it is rebuilt as a RealmList here
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = AttachmentAudioInfo(
            remains = parcel.readString(),
            amplitudes = (parcel.readValue(AttachmentAudioInfo::class.java.classLoader) as List<Double>?)
                ?.let { RealmList<Double>().apply { addAll(it) } }
        )

        override fun newArray(size: Int): Array<AttachmentAudioInfo?> = arrayOfNulls(size)
    }
}
