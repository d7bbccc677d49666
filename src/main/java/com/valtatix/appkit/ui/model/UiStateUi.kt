package com.valtatix.appkit.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.valtatix.appkit.ui.components.internal.commons.asComposable1

/** A value that is loading, loaded, or failed to load. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val error: Throwable) : UiState<Nothing>()
}

/** Shows a spinner while loading, the error message on failure, and content once loaded. */
@Composable
fun <T> UiStateBuilder(
    uiState: State<UiState<T>>,
    onLoading: @Composable () -> Unit = UiStateSlots.loading,
    onError: @Composable (Throwable) -> Unit = UiStateSlots.error,
    onSuccess: @Composable (T) -> Unit,
) {
    when (val state = uiState.value) {
        UiState.Loading -> onLoading()
        is UiState.Error -> onError(state.error)
        is UiState.Success -> onSuccess(state.data)
    }
}

object UiStateSlots {
    val loading = com.valtatix.appkit.ui.components.internal.commons.LoadingSlots.spinner
    val error = com.valtatix.appkit.ui.model.UiStateErrorContent().asComposable1<Throwable>()
    val value = com.valtatix.appkit.ui.model.UiStateValueContent().asComposable1<Any?>()
}
