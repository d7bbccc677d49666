/*
 * Handles a mode choice by storing it at once and then animating the pager to that mode's page in
 * the given scope, so the selection updates before the scroll finishes.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChangeAvatarSelectHandler(
    private val scope: CoroutineScope,
    private val selectedMode: MutableState<ChangeAvatarActivity.AvatarEditMode>,
    private val pagerState: PagerState,
) : (ChangeAvatarActivity.AvatarEditMode) -> Unit {
    override fun invoke(selected: ChangeAvatarActivity.AvatarEditMode) {
        selectedMode.value = selected
        scope.launch {
            pagerState.animateScrollToPage(selected.page)
        }
    }
}
