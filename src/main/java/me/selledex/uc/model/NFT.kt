/*
 * Describes a token with eight optional string attributes and an optional support flag, filled by
 * Gson from the serialized names and flattened into a Parcel. The open class takes its CREATOR
 * from the companion object. Reading must mirror the write order: eight strings, then the encoded
 * flag.
 */
package me.selledex.uc.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class NFT(
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("tokenAddress") var tokenAddress: String? = null,
    @SerializedName("tokenId") var tokenId: String? = null,
    @SerializedName("blockchain") var blockchain: String? = null,
    @SerializedName("contractType") var contractType: String? = null,
    @SerializedName("nftUri") var nftUri: String? = null,
    @SerializedName("tokenUri") var tokenUri: String? = null,
    var isSupported: Boolean? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(tokenAddress)
        dest.writeString(tokenId)
        dest.writeString(blockchain)
        dest.writeString(contractType)
        dest.writeString(nftUri)
        dest.writeString(tokenUri)
        // presence flag first, then the value itself
        val isSupported = this.isSupported
        // Flag layout: null writes 0; true writes 1 then 1; false writes 1 then 0. The early
        // return is only correct because the flag is the last field written.
        if (isSupported == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(if (isSupported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NFT> {
        override fun createFromParcel(parcel: Parcel): NFT {
            // The last argument reads the presence int first and reads the value int only when
            // that is non-zero, undoing the flag layout used when writing.
            return NFT(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NFT?> {
            return arrayOfNulls(size)
        }
    }
}
