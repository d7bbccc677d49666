/*
 * Holds MRZ fields and their check digits as mutable strings, each defaulting to empty. @Parcelize
 * generates the Parcelable code from the constructor properties.
 */
package com.solsato.enginelib.engine

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DMRZField(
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
    var overallCheckDigit: String = ""
) : Parcelable {

    /**
     * Returns ten quoted lines, surname through personalNumber, and leaves out all five check
     * digits. The last line has no trailing newline, so an all-empty object gives ten '' lines
     * joined by nine newlines.
     */
    fun toCustomString(): String {
        val sb = StringBuilder()

        sb.append("'$surname'\n")
        sb.append("'$givenName'\n")
        sb.append("'$birthDate'\n")
        sb.append("'$expiryDate'\n")
        sb.append("'$country'\n")
        sb.append("'$documentNumber'\n")
        sb.append("'$documentType'\n")
        sb.append("'$sex'\n")
        sb.append("'$nationality'\n")
        sb.append("'$personalNumber'")

        return sb.toString()
    }
}
