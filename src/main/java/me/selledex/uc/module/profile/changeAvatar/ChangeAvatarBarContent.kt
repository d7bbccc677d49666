/*
 * Builds a padded-content body that renders the activity's avatar panel from its current state,
 * wiring close to finish and save to saveSelectedAvatar.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal fun changeAvatarBarContent(
    activity: ChangeAvatarActivity,
    selectedMode: ChangeAvatarActivity.AvatarEditMode,
): @Composable (PaddingValues) -> Unit = {
    val state = activity.avatarState.value
    activity.ChangeAvatarPanel(
        state,
        selectedMode,
        { activity.finish() },
        { activity.saveSelectedAvatar() },
    )
}
