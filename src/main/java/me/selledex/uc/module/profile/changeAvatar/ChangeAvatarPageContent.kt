package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Page 0 shows the free avatars, any other page the AI generator.
internal fun changeAvatarPageContent(
    state: ChangeAvatarViewModel.ChangeAvatarState,
    onInsufficient: () -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
        ChangeAvatarScreen(state)
    } else {
        // onInsufficient reaches only the AI tab; any page index other than 0 shows it.
        AiAvatarTab(state, onInsufficient)
    }
}
