package com.valtatix.appkit.ui.routes.account.change_network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.model.AccountData
import com.valtatix.appkit.ui.routes.account.AccountViewModel

@Composable @JvmName("a")
fun chainGridAgain(viewModel: AccountViewModel, selected: State<*>, data: AccountData): Any {
    @Suppress("UNCHECKED_CAST")
    ChainGrid(viewModel, selected as MutableState<Modal.Model.Chain?>, data)
    return Unit
}

/** Loads the account again once the wallet has switched. */
@JvmName("c") fun changeNetworkReload(viewModel: AccountViewModel): Any { viewModel.load(); return Unit }
