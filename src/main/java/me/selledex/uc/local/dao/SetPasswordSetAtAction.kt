package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

/**
 * Stamps the time the password was set, read from the device clock when the change runs.
 */
class SetPasswordSetAtAction : (Me) -> Unit {
    override fun invoke(me: Me) {
        me.passwordSetAt = System.currentTimeMillis()
    }
}
