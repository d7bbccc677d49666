/*
 * Holds an identity's category and role as the raw strings the server sends, in a form Realm can
 * store and Android can pass in a Parcel. The typed getters convert each string to its enum on
 * every read.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class Identity(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("role")
    var role: String? = null
) : RealmModel, Parcelable {

    /**
     * Null when category is null or holds a string no IdentityCategory entry uses.
     */
    val identityCategory: IdentityCategory? get() = category?.let { IdentityCategory.fromServerValue(it) }

    val identityRole: IdentityRole? get() = role?.let { IdentityRole.fromServerValue(it) }

    override fun describeContents(): Int = 0

    /**
     * Writes category then role; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category)
        dest.writeString(role)
    }

    companion object CREATOR : Parcelable.Creator<Identity> {
        override fun createFromParcel(parcel: Parcel): Identity = Identity(
            category = parcel.readString(),
            role = parcel.readString()
        )

        override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
    }
}
