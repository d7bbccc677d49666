/*
 * Carousel item stored in Realm under its JSON _id as primary key, read from JSON by Gson and made
 * Parcelable by the parcelize plugin.
 */
package me.selledex.uc.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import me.selledex.uc.local.realm.CarouselButtonRealmListParceler

/**
 * RealmList has no built-in parcel support, so the buttons list is written and read through
 * CarouselButtonRealmListParceler.
 */
@RealmClass
@Parcelize
@TypeParceler<RealmList<CarouselButton>?, CarouselButtonRealmListParceler>()
open class Carousel(
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null,

    @SerializedName("contentType")
    var contentType: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("buttons")
    var buttons: RealmList<CarouselButton>? = null

) : RealmModel, Parcelable
