/*
 * Lists the identity categories, each pairing its server string with a label resource and naming
 * its roles in IdentityRole. fromServerValue turns a server string back into an entry.
 */
package me.selledex.uc.model

import me.selledex.uc.R

enum class IdentityCategory(val serverValue: String, val labelRes: Int) {
    LESBIAN("lesbian", R.string.meet_pref_identity_section_lesbian),
    GAY("gay", R.string.meet_pref_identity_section_gay);

    /**
     * Each access builds a new list.
     */
    val roles: List<IdentityRole>
        get() = when (this) {
            LESBIAN -> listOf(IdentityRole.LESBIAN_T, IdentityRole.LESBIAN_P, IdentityRole.LESBIAN_H)
            GAY -> listOf(IdentityRole.GAY_TOP, IdentityRole.GAY_BOTTOM, IdentityRole.GAY_VERS)
        }

    companion object {
        // Entries keyed by the value the server sends
        private val byServerValue = values().associateBy { it.serverValue }

        /**
         * Matching is exact, so "Gay" gives null.
         */
        fun fromServerValue(value: String): IdentityCategory? = byServerValue[value]
    }
}
