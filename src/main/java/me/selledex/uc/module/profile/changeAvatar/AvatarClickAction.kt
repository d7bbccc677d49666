/*
 * Binds one avatar to a click callback, so invoking this no-argument action reports that avatar.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

internal class AvatarClickAction(
    private val onClick: (ChangeAvatar.Avatar) -> Unit,
    private val avatar: ChangeAvatar.Avatar,
) : () -> Unit {
    override fun invoke() {
        onClick(avatar)
    }
}
