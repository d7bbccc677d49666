/*
 * Turns a grid index into an item key by applying the supplied key function to the avatar at that
 * index.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

class AvatarKeyProvider(
    private val keyOf: (ChangeAvatar.Avatar) -> Any,
    private val avatars: List<ChangeAvatar.Avatar>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = avatars[index]
        return keyOf(item)
    }
}
