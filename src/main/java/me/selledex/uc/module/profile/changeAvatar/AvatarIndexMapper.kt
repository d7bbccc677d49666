/*
 * Maps a list position to a value by passing the avatar at that index to the supplied mapper.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

internal class AvatarIndexMapper(
    private val mapper: (ChangeAvatar.Avatar) -> Any?,
    private val avatars: List<ChangeAvatar.Avatar>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return mapper(avatars[index])
    }
}
