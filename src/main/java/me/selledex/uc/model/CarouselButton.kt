/*
 * One carousel button, stored in Realm and Parcelable; its url serves as the primary key, so it
 * must be unique among stored buttons.
 */
package me.selledex.uc.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlinx.parcelize.Parcelize

@RealmClass
@Parcelize
open class CarouselButton(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("payload")
    var payload: String? = null,

    @PrimaryKey

    @SerializedName("url")
    var url: String? = null

) : RealmModel, Parcelable
