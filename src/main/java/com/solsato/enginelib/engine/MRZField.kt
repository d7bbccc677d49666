/*
 * Holds the fields of a machine-readable zone as strings, all empty by default, and makes them
 * Parcelable so they can be passed between Android components. writeToParcel writes all fifteen
 * strings in declaration order, and the Parcel constructor reads them back in that same order. The
 * two sequences must stay aligned, or values land in the wrong fields. toCustomString renders only
 * the first ten fields and leaves out every check digit.
 */
package com.solsato.enginelib.engine

import android.os.Parcel
import android.os.Parcelable

data class MRZField(
    var surname: String = "",
    var givenName: String = "",
    var birthDate: String = "",
    var expiryDate: String = "",
    var country: String = "",
    var documentNumber: String = "",
    var documentType: String = "",
    var sex: String = "",
    var nationality: String = "",
    var personalNumber: String = "",
    var documentNumberCheckDigit: String = "",
    var birthDateCheckDigit: String = "",
    var expiryDateCheckDigit: String = "",
    var optionalDataCheckDigit: String = "",
    var overallCheckDigit: String= "",
) : Parcelable {
    fun toCustomString(): String {
        // Each value is wrapped in single quotes and separated by a newline. For example, surname
        // "DOE" and givenName "JOHN" begin the output as 'DOE', a newline, then 'JOHN'.
        return "\'${surname}\'\n\'${givenName}\'\n\'${birthDate}\'\n\'${expiryDate}\'\n\'${country}\'\n\'${documentNumber}\'\n\'${documentType}\'\n\'${sex}\'\n\'${nationality}\'\n\'${personalNumber}\'";
    }
    /**
     * Reads in the exact order of writeToParcel. The !! throws NullPointerException on a null
     * string, but every written property is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(surname)
            writeString(givenName)
            writeString(birthDate)
            writeString(expiryDate)
            writeString(country)
            writeString(documentNumber)
            writeString(documentType)
            writeString(sex)
            writeString(nationality)
            writeString(personalNumber)
            writeString(documentNumberCheckDigit)
            writeString(birthDateCheckDigit)
            writeString(expiryDateCheckDigit)
            writeString(optionalDataCheckDigit)
            writeString(overallCheckDigit)
        }
    }

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable mechanism looks up a companion named CREATOR to rebuild instances, so this
     * name must not change.
     */
    companion object CREATOR : Parcelable.Creator<MRZField> {
        override fun createFromParcel(parcel: Parcel): MRZField {
            return MRZField(parcel)
        }

        /**
         * The array starts filled with nulls, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<MRZField?> {
            return arrayOfNulls(size)
        }
    }

}
