/*
 * Emits a PopMutualLike UI event for the held like; invoking it with a null like throws.
 */
package me.selledex.uc.module.maintab

import me.selledex.uc.model.MutualLike

class MutualLikeEmitter(
    private val viewModel: MainViewModel.ViewModel,
    private val like: MutualLike?
) {
    suspend operator fun invoke() {
        viewModel._uiEvent.emit(MainViewModel.UiEvent.PopMutualLike(like!!))
    }
}
