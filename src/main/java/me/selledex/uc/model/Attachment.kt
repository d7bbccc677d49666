/*
 * Describes a media attachment that is stored in Realm under its id, filled from JSON by Gson and
 * passed between components as a Parcelable. Builder creates a new local attachment from a file on
 * disk: setFile records the paths and, for images, the pixel size and MIME type, then build stamps
 * a fresh random id and the current time.
 */
package me.selledex.uc.model

import android.graphics.BitmapFactory
import android.os.Parcelable
import android.webkit.MimeTypeMap

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlinx.parcelize.Parcelize

import java.io.File
import java.util.UUID

/**
 * The class is open and every parameter has a default, which gives Realm the subclassable type and
 * no-argument constructor it needs. filePath and blurPath carry no SerializedName, so Gson maps
 * them under their Kotlin names.
 */
@Parcelize
@RealmClass
open class Attachment(
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("attachmentType")
    var type: String? = null,
    @SerializedName("mimeType")
    var mimeType: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName("createdAt")
    var createAt: Long = 0L,
    @SerializedName("unlockType")
    var unlockType: String? = null,
    var filePath: String? = null,
    var blurPath: String? = null,
    @SerializedName("audioInfo")
    var audioInfo: String? = null
) : RealmModel, Parcelable {

    class Type {
        companion object {
            const val IMAGE = "image"
            const val AUDIO = "audio"
            const val VIDEO = "video"

            const val FILE = "file"
        }
    }

    class MimeType {
        companion object {
            const val IMAGE_JPEG = "image/jpeg"
            const val VIDEO_MP4 = "video/mp4"
            const val AUDIO_MPEG = "audio/mpeg"
        }
    }

    class Builder {
        private var filePath: String? = null
        private var mimeType: String? = null
        private var width: Int = 0
        private var height: Int = 0
        private var unlockType: String? = null
        private var blurPath :String? =null
        private var audioInfo: String? = null

        /**
         * For images, inJustDecodeBounds makes BitmapFactory read only the header, return null and
         * fill outWidth and outHeight, so a large photo is sized without loading its pixels. For
         * any other type only the paths are kept.
         */
        fun setFile(filePath: String, type: String ,blurPath :String? =null) = apply {
            this.filePath = filePath
            this.blurPath =blurPath
            when (type) {
                Type.IMAGE -> {
                    val inJustDecodeBounds = BitmapFactory.Options()

                    inJustDecodeBounds.inJustDecodeBounds = true
                    val src = BitmapFactory.decodeFile(
                        File(
                            filePath
                        ).absolutePath,
                        inJustDecodeBounds
                    )

                    height = inJustDecodeBounds.outHeight
                    width = inJustDecodeBounds.outWidth
                    mimeType = getMimeType(filePath)
                }
                Type.AUDIO -> {
                }
                Type.VIDEO -> {
                }
            }
        }

        fun setUnlockType(type: String?) = apply {
            this.unlockType = type
        }

        fun setAudioInfo(audioInfo: String?) = apply {
            this.audioInfo = audioInfo
        }

        /**
         * Each call makes a new id and timestamp, so building twice from one Builder yields two
         * attachments with different primary keys.
         */
        fun build(): Attachment {
            return Attachment().apply {
                id = UUID.randomUUID().toString()
                this.filePath = this@Builder.filePath
                this.mimeType = this@Builder.mimeType
                this.width = this@Builder.width
                this.height = this@Builder.height
                this.createAt = System.currentTimeMillis()
                this.unlockType = this@Builder.unlockType
                this.blurPath =this@Builder.blurPath
                this.audioInfo = this@Builder.audioInfo
            }
        }


        /**
         * Takes the extension from the path and looks up its type, so "photo.jpg" gives "jpg" and
         * then "image/jpeg". An unknown extension yields null.
         */
        fun getMimeType(url: String): String? {
            var type: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return type
        }
    }
}
