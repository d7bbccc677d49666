/*
 * Invoking overwrites the given Me's birthday with the stored value.
 */
package me.selledex.uc.local.dao

import me.selledex.uc.model.Me

class BirthdaySetter(val birthday: Long) : (Me) -> Unit {
    override fun invoke(me: Me) {
        me.birthday = birthday
    }
}
