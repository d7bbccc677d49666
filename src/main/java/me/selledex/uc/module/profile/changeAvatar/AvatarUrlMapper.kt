/*
 * Maps a ChangeAvatar.Avatar to its avatarUrl, and can be passed anywhere a plain function is
 * expected.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

class AvatarUrlMapper : (ChangeAvatar.Avatar) -> String {
    override fun invoke(avatar: ChangeAvatar.Avatar): String  {
        return avatar.avatarUrl
    }
}
