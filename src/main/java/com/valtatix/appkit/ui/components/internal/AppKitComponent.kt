/*
 * Draws the modal body for the current AppKitState: either a navigation graph, the loading view or
 * the error view with a retry action.
 */
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.valtatix.appkit.ui.AppKitState
import com.valtatix.appkit.ui.AppKitViewModel
import com.valtatix.appkit.ui.routes.account.AccountNavGraph
import com.valtatix.appkit.ui.routes.connect.ConnectionNavGraph

/**
 * Called as f by AppKitComponentBodyContent.invoke, which forwards its captured fields in this
 * parameter order.
 */
@Composable @JvmName("f")
fun appKitComponentBody(state: State<*>, navController: NavHostController, closeModal: Function0<*>, shouldOpenChooseNetwork: Boolean, viewModel: AppKitViewModel): Any {
    @Suppress("UNCHECKED_CAST")
    val close = closeModal as () -> Unit
    // state.value must be an AppKitState or the cast throws ClassCastException. Error is matched
    // by type, so every error instance shows the same view, and its retry calls initModalState
    // again.
    when (val modalState = state.value as AppKitState) {
        AppKitState.Connect -> ConnectionNavGraph(navController, close, shouldOpenChooseNetwork)
        AppKitState.Account -> AccountNavGraph(navController, close, shouldOpenChooseNetwork)
        AppKitState.Loading -> LoadingModalState()
        is AppKitState.Error -> ErrorModalState(retry = viewModel::initModalState)
    }
    return Unit
}
