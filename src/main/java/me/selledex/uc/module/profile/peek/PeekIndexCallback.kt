package me.selledex.uc.module.profile.peek

import me.selledex.uc.model.UserPeek

/**
 * Content type for each peek row; no distinct type is used.
 */
class PeekIndexCallback(
    private val list: List<UserPeek>
) : Function1<Int, Any?> {
    /**
     * All rows share the null content type; bad indices still throw.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
