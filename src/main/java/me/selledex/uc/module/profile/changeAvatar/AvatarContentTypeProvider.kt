/*
 * Gives every avatar grid cell the same null content type, after checking the index is in range.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

class AvatarContentTypeProvider(
    private val avatars: List<ChangeAvatar.Avatar>
): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        // 所有项使用同一内容类型，取值只做下标检查
        avatars[index]
        return null
    }
}
