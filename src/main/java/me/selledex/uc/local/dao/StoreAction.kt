package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

/**
 * Stores a text field of Me; field 0 is the language, field 1 the country.
 */
class StoreAction(private val value: String?, private val field: Int) : (Me) -> Unit {
    override fun invoke(me: Me) {
        when (field) {
            0 -> me.language = value
            1 -> me.country = value
        }
    }
}
