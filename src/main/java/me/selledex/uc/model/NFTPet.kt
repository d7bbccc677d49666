/*
 * Holds one pet record that Gson fills from JSON keys, and carries it between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel form a matched pair: they must
 * handle the same fields in the same order with the same presence flags, because a parcel has no
 * field names and one extra or missing read shifts every value after it. A nested PetNextLevel is
 * written inline through its own writeToParcel, so its layout must stay in step with this one.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NFTPet(
    @SerializedName("id")
    val id: String,

    @SerializedName("nftId")
    val nftId: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("level")
    var level: Int?,

    @SerializedName("isActive")
    val isActive: Boolean?,

    @SerializedName("chatStatus")
    var status: String?,

    @SerializedName("levelUpSuccessAt")
    var levelUpSuccessAt: Long?,

    @SerializedName("messages")
    val messages: List<String>,

    @SerializedName("nextLevel")
    var nextLevel: PetNextLevel?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("maxMintLimit")
    var maxMintLimit: Int?,

    @SerializedName("mintCount")
    var mintCount: Int?

) : Parcelable{
    /**
     * String constants for the status property, which Gson fills from the JSON key chatStatus
     * rather than status.
     */
    class Status {
        companion object {
            const val NORMAL = "normal"
            const val LEVEL_UP = "level_up"
            const val FROZEN = "frozen"
        }
    }

    /**
     * String constants for the type property.
     */
    class Type {
        companion object {
            const val ROO = "roo"
            const val ALPHA_CELL = "alpha_cell"
        }
    }

    /**
     * Returns 0 because nothing written here needs special handling, such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written with writeString like the nullable strings, and createFromParcel asserts
        // it non-null with !!, so a null id set by Gson would fail only when read back.
        parcel.writeString(id)
        parcel.writeString(nftId)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        val level = this.level
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as an int after the flag: false writes 1 then 0, while null
            // writes only 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(status)
        val levelUpSuccessAt = this.levelUpSuccessAt
        if (levelUpSuccessAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(levelUpSuccessAt)
        }
        // messages has no presence flag; writeStringList records its own length.
        parcel.writeStringList(messages)
        val nextLevel = this.nextLevel
        if (nextLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested pet level's fields follow the flag directly, and createFromParcel hands
            // the parcel to PetNextLevel.CREATOR at the same point.
            nextLevel.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        val maxMintLimit = this.maxMintLimit
        if (maxMintLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxMintLimit)
        }
        val mintCount = this.mintCount
        if (mintCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mintCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<NFTPet> {
        override fun createFromParcel(parcel: Parcel): NFTPet {
            // Reads run in exactly the order that writeToParcel writes.
            val id = parcel.readString()!!
            val nftId = parcel.readString()
            val imageUrl = parcel.readString()
            val name = parcel.readString()
            // For level 5 the parcel holds 1, 5: the first readInt returns 1, so the second reads
            // 5. A flag of 0 skips the second read, so the next field starts right after the flag.
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any non-zero stored value reads back as true.
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val status = parcel.readString()
            val levelUpSuccessAt = if (parcel.readInt() == 0) null else parcel.readLong()
            // The !! holds because writeToParcel always writes the non-null messages list.
            val messages = parcel.createStringArrayList()!!
            val nextLevel = if (parcel.readInt() == 0) null else PetNextLevel.CREATOR.createFromParcel(parcel)
            val type = parcel.readString()
            val maxMintLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val mintCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return NFTPet(id, nftId, imageUrl, name, level, isActive, status, levelUpSuccessAt, messages, nextLevel, type, maxMintLimit, mintCount)
        }

        /**
         * Required by Parcelable.Creator; the array starts with every slot null.
         */
        override fun newArray(size: Int): Array<NFTPet?> {
            return arrayOfNulls(size)
        }
    }
}
