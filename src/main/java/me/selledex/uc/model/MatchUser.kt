/*
 * Holds one user's profile as read from JSON through Gson's SerializedName keys, and carries it
 * between Android components as a Parcelable. writeToParcel and createFromParcel move the fields
 * by position, not by name, so both must list them in the same order. getAuraTierEnum turns the
 * free-text tier into an AuraTier constant for callers that need a typed value.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchUser(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("displayName")
    var displayName: String? = null,

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null,

    @SerializedName("auraTier")
    var auraTier: String? = null,

    @SerializedName("isCustomAvatar")
    var isCustomAvatar: Boolean = false,

    @SerializedName("isDIDVerified")
    var isDIDVerified: Boolean = false,

    @SerializedName("birthday")
    var birthday: Long = 0L,

    @SerializedName("gender")
    var gender: Int = 0,

    @SerializedName("bio")
    var bio: String? = null,

    @SerializedName("interests")
    var interests: List<InterestTag>? = null,

    @SerializedName("chattyPoint")
    var chattyPoint: Int = 0

) : Parcelable {

    /**
     * The text is uppercased first, so "gold" and "GOLD" resolve to the same constant. The result
     * is null when auraTier is null, or when no constant has that name, because valueOf then
     * throws IllegalArgumentException.
     */
    fun getAuraTierEnum(): AuraTier? {
        return try {
            auraTier?.uppercase()?.let { AuraTier.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * A field added to the class needs a write here and a read at the same position in
     * createFromParcel. Otherwise every later read picks up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        dest.writeString(auraTier)
        // Booleans go out as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isCustomAvatar) 1 else 0)
        dest.writeInt(if (isDIDVerified) 1 else 0)
        dest.writeLong(birthday)
        dest.writeInt(gender)
        dest.writeString(bio)
        // A leading flag keeps null apart from an empty list. Null writes just 0, an empty list
        // writes 1, 0, and two tags write 1, 2, then each tag.
        if (interests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(interests?.size ?: 0)
            interests?.forEach { dest.writeParcelable(it, flags) }
        }
        dest.writeInt(chattyPoint)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MatchUser> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(p: Parcel) = MatchUser().apply {
            id = p.readString()
            displayName = p.readString()
            avatarUrl = p.readString()
            auraTier = p.readString()
            isCustomAvatar = p.readInt() != 0
            isDIDVerified = p.readInt() != 0
            birthday = p.readLong()
            gender = p.readInt()
            bio = p.readString()
            // The count is read only when the flag is nonzero, which matches the layout the writer
            // produced.
            interests = if (p.readInt() == 0) null else
                (0 until p.readInt()).map {
                    p.readParcelable<InterestTag>(MatchUser::class.java.classLoader)
                } as List<InterestTag>
            chattyPoint = p.readInt()
        }
        override fun newArray(size: Int) = arrayOfNulls<MatchUser>(size)
    }
}
