/*
 * Enumerates card types, with lookup from a native integer and readable labels.
 */
package com.solsato.enginelib.engine

enum class CardClass {
    Invalid,
    UnknownCard,
    Passport,
    TWN_IDCard_Front,
    TWN_IDCard_Back,
    TWN_DriverLicense_Front,
    TWN_DriverLicense_Back,
    TWN_ResidentCard_Front,
    TWN_ResidentCard_Back,
    TWN_HealthCard_Front,
    TWN_VehiclesLicense_Front,
    None;

    companion object {
        /**
         * Maps an integer by declaration order: 0 is Invalid and 2 is Passport, while 11 and
         * out-of-range values such as -1 or 12 give None, so reordering the entries changes the
         * mapping.
         */
        fun fromInt(value: Int) = CardClass.values().find { it.ordinal == value } ?: None
    }

    override fun toString(): String {
        return when (this) {

            UnknownCard -> "Unknown card"
            Passport -> "Passport"
            TWN_IDCard_Front -> "ID card front"
            TWN_IDCard_Back -> "ID card back"
            TWN_DriverLicense_Front -> "Driver license front"
            TWN_DriverLicense_Back -> "Driver license back"
            TWN_ResidentCard_Front -> "Resident front"
            TWN_ResidentCard_Back -> "Resident back"
            TWN_HealthCard_Front -> "Health card front"
            TWN_VehiclesLicense_Front -> "vehicles license front"

            else -> this.name
        }
    }
}
