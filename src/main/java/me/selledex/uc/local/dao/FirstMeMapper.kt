/*
 * Maps a list of Me to its first entry; an empty list makes first() throw NoSuchElementException.
 */
package me.selledex.uc.local.dao

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Me

class FirstMeMapper<T : Any, R : Any> : Function<List<Me>, Me> {
    override fun apply(t: List<Me>): Me {
        return t.first()
    }

    companion object {
        @JvmField
        val FIRST_ME = FirstMeMapper<Me, Me>()
    }
}
