package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

/**
 * Stores a text field of Me; field 0 is the language, the only one its callers change.
 */
class StoreAction(private val value: String?, private val field: Int) : (Me) -> Unit {
    override fun invoke(me: Me) {
        when (field) {
            0 -> me.language = value
        }
    }
}
