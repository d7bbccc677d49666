/*
 * Lists the identity roles, each pairing its server string with a label resource.
 * IdentityCategory.roles groups them by category, and fromServerValue turns a server string back
 * into a role.
 */
package me.selledex.uc.model

import me.selledex.uc.R

enum class IdentityRole(val serverValue: String, val labelRes: Int) {
    LESBIAN_T("lesbian_t", R.string.identity_role_lesbian_t),
    LESBIAN_P("lesbian_p", R.string.identity_role_lesbian_p),
    LESBIAN_H("lesbian_h", R.string.identity_role_lesbian_h),
    GAY_TOP("gay_top", R.string.identity_role_gay_top),
    GAY_BOTTOM("gay_bottom", R.string.identity_role_gay_bottom),
    GAY_VERS("gay_vers", R.string.identity_role_gay_vers);

    companion object {
        // Entries keyed by the value the server sends
        private val byServerValue = values().associateBy { it.serverValue }

        /**
         * Gives null for any unlisted string, such as the category value "gay".
         */
        fun fromServerValue(value: String): IdentityRole? = byServerValue[value]
    }
}
