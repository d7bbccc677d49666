package com.valtatix.appkit.ui.components.internal.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.valtatix.appkit.ui.components.internal.AppKitTopBar
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState

@Composable
fun appKitRootContent(state: AppKitRootState, snackBarState: SnackBarState, closeModal: Function0<*>, content: Function2<*, *, *>, title: State<*>): Any {
    AppKitRootBody(snackBarState, content.asComposable())
    return Unit
}

@Composable
fun appKitRootStateContent(state: AppKitRootState, changed: Int): Any {
    val title = state.title.collectAsState()
    val canPopUp = state.canPopUp.collectAsState()
    AppKitTopBar(title.value, canPopUp.value, onBackPressed = state::popUp)
    return Unit
}

/** The frame with nothing in it: the loading state of the modal. */
@Composable @JvmName("j")
fun appKitRootEmptyAgain(changed: Int): Any { AppKitTopBar(null, false); return Unit }

/** What closing does when the host gave no close action. */
@JvmName("k")
fun appKitRootNoClose(): Any = Unit
