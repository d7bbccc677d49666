/*
 * Starts AI avatar generation with the typed prompt only when it holds non-whitespace text,
 * passing the onInsufficient callback along.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.runtime.MutableState

internal class ChangeAvatarSubmitAction(
    private val state: ChangeAvatarViewModel.ChangeAvatarState,
    private val onInsufficient: () -> Unit,
    private val promptInput: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (promptInput.value.isNotBlank()) {
            state.viewModel.generateAvatarByAi(promptInput.value, onInsufficient)
        }
    }
}
