/*
 * Maps the user's age into InMobi age-group buckets, once as a string in a Bundle and once through
 * the SDK setters. The two when blocks must stay in step. The ranges start at Int.MIN_VALUE, so a
 * negative age falls in BELOW_18. 65 is inside BETWEEN_55_AND_65, and only 66 and up reach
 * ABOVE_65.
 */
package me.selledex.uc.manager

import android.os.Bundle
import com.inmobi.sdk.InMobiSdk
import me.selledex.uc.model.Me

class InMobiAgeTargeting : AgeTargeting {
    /**
     * This narrows the interface's nullable return and always builds a Bundle. Example: age 30
     * matches 30..34 and stores BETWEEN_30_AND_34 under AGE_GROUP.
     */
    override fun buildBundle(me: Me): Bundle = Bundle().apply {
        putString(
            "AGE_GROUP", when (me.age) {
                in Int.MIN_VALUE..17 -> "BELOW_18"
                in 18..24 -> "BETWEEN_18_AND_24"
                in 25..29 -> "BETWEEN_25_AND_29"
                in 30..34 -> "BETWEEN_30_AND_34"
                in 35..44 -> "BETWEEN_35_AND_44"
                in 45..54 -> "BETWEEN_45_AND_54"
                in 55..65 -> "BETWEEN_55_AND_65"
                else -> "ABOVE_65"
            }
        )
    }

    /**
     * This sets the exact age and its bucket on the SDK's global state, so it affects later ad
     * requests and not a single bundle.
     */
    override fun applyToSdk(me: Me) {
        InMobiSdk.setGender(InMobiSdk.Gender.MALE)
        InMobiSdk.setAge(me.age)
        InMobiSdk.setAgeGroup(
            when (me.age) {
                in Int.MIN_VALUE..17 -> InMobiSdk.AgeGroup.BELOW_18
                in 18..24 -> InMobiSdk.AgeGroup.BETWEEN_18_AND_24
                in 25..29 -> InMobiSdk.AgeGroup.BETWEEN_25_AND_29
                in 30..34 -> InMobiSdk.AgeGroup.BETWEEN_30_AND_34
                in 35..44 -> InMobiSdk.AgeGroup.BETWEEN_35_AND_44
                in 45..54 -> InMobiSdk.AgeGroup.BETWEEN_45_AND_54
                in 55..65 -> InMobiSdk.AgeGroup.BETWEEN_55_AND_65
                else -> InMobiSdk.AgeGroup.ABOVE_65
            }
        )
    }
}
