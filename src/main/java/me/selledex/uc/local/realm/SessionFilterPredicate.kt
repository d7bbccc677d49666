package me.selledex.uc.local.realm

import io.reactivex.functions.Predicate
import com.valtatix.sign.storage.data.dao.session.d

class SessionFilterPredicate(val filter: d) : Predicate<Any> {
    /**
     * The cast throws if filter returns null or a non-Boolean value.
     */
    override fun test(value: Any): Boolean = filter.invoke(value) as Boolean
}
