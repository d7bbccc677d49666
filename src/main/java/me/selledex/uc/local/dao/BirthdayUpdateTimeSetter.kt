/*
 * Invoking stores birthdayUpdateAt as the given Me's canUpdateBirthdayAt, overwriting it.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

class BirthdayUpdateTimeSetter(val birthdayUpdateAt: Long) : (Me) -> Unit {
    override fun invoke(me: Me) {
        me.canUpdateBirthdayAt = birthdayUpdateAt
    }
}
