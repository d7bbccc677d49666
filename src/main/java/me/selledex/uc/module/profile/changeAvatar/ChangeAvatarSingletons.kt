/*
 * Holds two shared row-content lambdas: the regenerate row built by MessageDao and the generate
 * row.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ChangeAvatarSingletons{
    val regenerateButtonContent: @Composable RowScope.() -> Unit = {
        MessageDao()
    }
    val generateButtonContent: @Composable RowScope.() -> Unit = {
        GenerateButtonContent()
    }
}
