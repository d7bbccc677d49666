/*
 * Checks that an index lies within the list, throwing if it does not, and always yields null.
 */
package me.selledex.uc.module.profile.changeAvatar

internal class ChangeAvatarEmptyIndexer(
    private val avatars: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        avatars[index]
        return null
    }
}
