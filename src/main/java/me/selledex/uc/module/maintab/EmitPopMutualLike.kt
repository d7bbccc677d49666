/*
 * Emits a PopMutualLike event for the UI; like must be non-null.
 */
package me.selledex.uc.module.maintab

import me.selledex.uc.model.MutualLike

/**
 * 互相喜欢并 pop 弹窗
 */
suspend fun MainViewModel.ViewModel.emitPopMutualLike(like: MutualLike?) {
    _uiEvent.emit(MainViewModel.UiEvent.PopMutualLike(like!!))
}
