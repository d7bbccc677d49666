/*
 * Represents a news feed post with its author, text, image and creation time. It is stored as a
 * Realm object, filled by Gson, and passed around as a Parcelable whose read order mirrors its
 * write order.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class NewsFeedCard(
    id: String? = null,
    author: User? = null,
    text: String? = null,
    imageUrl: String? = null,
    createAt: String? = null,
    isBlur: Boolean = true
) : RealmModel, Parcelable {
    /**
     * As the Realm primary key, id can't be shared by two stored cards.
     */
    @PrimaryKey
    @SerializedName(value = "id")
    var id: String? = id

    @SerializedName(value = "author")
    var author: User? = author

    @SerializedName(value = "text")
    var text: String? = text

    @SerializedName(value = "imageUrl")
    var imageUrl: String? = imageUrl

    @SerializedName(value = "createdAt")
    var createAt: String? = createAt

    var isBlur: Boolean = isBlur

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(author, flags)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(createAt)
        // The parcel holds isBlur as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isBlur) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsFeedCard> {
        override fun createFromParcel(parcel: Parcel): NewsFeedCard {
            // The author is read with this class's class loader so that the nested User parcelable
            // can be resolved. Any nonzero int turns back into a true isBlur.
            return NewsFeedCard(
                parcel.readString(),
                parcel.readParcelable(NewsFeedCard::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewsFeedCard?> {
            return arrayOfNulls(size)
        }
    }

}
