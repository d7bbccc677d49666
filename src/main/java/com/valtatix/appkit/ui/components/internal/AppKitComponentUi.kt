/*
 * Builds the modal's root composable. It gets the view model and a navigation controller, and
 * mirrors the view model's state flow into a remembered holder. It starts initialisation once,
 * then passes everything to AppKitComponentBodyContent, which ThemeContentFunction runs inside the
 * theme.
 */
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.valtatix.appkit.ui.AppKitState
import com.valtatix.appkit.ui.AppKitViewModel
import com.valtatix.appkit.ui.theme.ThemeContentFunction

/**
 * The whole modal: the connect screens while no wallet is connected, the account screens once
 * one is. shouldOpenChooseNetwork opens the network list first.
 */
@Composable
fun AppKitComponent(shouldOpenChooseNetwork: Boolean, closeModal: () -> Unit) {
    val viewModel: AppKitViewModel = viewModel()
    val navController = rememberNavController()
    val state = viewModel.modalState.collectAsState()
    // The holder is remembered and so keeps one identity across recompositions. Its value starts
    // at Loading and is overwritten below with the latest collected state on every recomposition.
    val holder: MutableState<AppKitState> = remember { mutableStateOf(AppKitState.Loading) }
    holder.value = state.value
    // The Unit key makes initModalState run once, when this composable enters the composition, and
    // not again on recomposition.
    LaunchedEffect(Unit) { viewModel.initModalState() }
    @Suppress("UNCHECKED_CAST")
    val body = AppKitComponentBodyContent(holder, navController, closeModal, shouldOpenChooseNetwork, viewModel) as Function2<*, *, *>
    // The body is wrapped in ThemeContentFunction of kind 0 and invoked right away, so it is drawn
    // in this composition.
    @Suppress("UNCHECKED_CAST")
    (ThemeContentFunction(0, body) as @Composable () -> Unit)()
}
