/*
 * Describes a topic that Gson fills from JSON, that Realm stores with id as its primary key, and
 * that Parcelize passes between Android components. Type and Status hold the string values that
 * type and status are compared against. isSubscribed and isPrivate have no backing field, so they
 * are worked out on each read rather than stored.
 */
package me.selledex.uc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.queryFirst
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.Parcelize

@RealmClass
@Parcelize
open class Topic(
    /**
     * topic id
     */
    @SerializedName("id")
    @PrimaryKey
    var id: String? = null,
    /**
     * topic name
     */
    @SerializedName("name")
    var name: String? = null,
    /**
     * publishability of topic
     */
    @SerializedName("isPublishable")
    var isPublishable: Boolean = true,
    /**
     * subscribability of topic
     */
    @SerializedName("isSubscribable")
    var isSubscribable: Boolean = true,
    /**
     * sort order of topic
     */
    @SerializedName("sort")
    var sort: Int = 0,
    /**
     * type of topic
     */
    @SerializedName("type")
    var type: String? = null,
    /**
     * topic feature
     */
    @SerializedName("feature")
    var feature: TopicFeature? = null,
    /**
     * topic language
     */
    @SerializedName("language")
    var language: String = "zh",
    /**
     * is topic a default of the news feed list
     */
    @SerializedName("isNewsFeedListDefault")
    var isNewsFeedListDefault: Boolean = false,
    /**
     * is topic a default when creating a post
     */
    @SerializedName("isCreatePostDefault")
    var isCreatePostDefault: Boolean = false,
    /**
     * topic status
     */
    var status: String = Status.NORMAL
) : RealmModel, Parcelable {

    class Type {
        companion object {
            const val PUBLIC = "public"
            const val PRIVATE = "private"
        }
    }

    class Status {
        companion object {
            const val NORMAL = "normal"
            const val DELETE = "deleted"
        }
    }

    val isSubscribed: Boolean
        get() {
            var isSubscribed = false
            // Queries Realm for the first Me record on every read. If there is no record, or it
            // has no interests, the result stays false.
            val me = Me().queryFirst()
            me?.interests?.forEach { topic ->
                if (id != null && id == topic.id) {
                    isSubscribed = true
                }
            }
            return isSubscribed
        }

    /**
     * Uses string equality, so a null type gives false instead of throwing, and only the exact
     * lowercase value matches.
     */
    val isPrivate: Boolean
        get() = type.equals(Type.PRIVATE)

    fun hasSubscribeIcon(): Boolean = isSubscribable

    fun hasFeature(): Boolean = feature != null
}
