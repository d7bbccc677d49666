package com.solsato.enginelib.model

/**
 * The type of MRZ.
 *
 * @property type The numeric value of the MRZ type.
 */
enum class MrzType(val type: Int) {
    /**
     * Type 1 MRZ which is used as the ID card and driving license.
     */
    TD1(0),
    /**
     * Type 3 MRZ which is used as the passport.
     */
    TD3(1),
}
