package com.valtatix.appkit.ui.routes.account.change_network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.model.AccountData
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.network.ChainNetworkItem
import com.valtatix.appkit.ui.model.UiStateBuilder
import com.valtatix.appkit.ui.routes.account.AccountRoutes
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.appkit.ui.routes.connect.LocalModalNavController

/** The app's chains; choosing one switches the account to it (asking the wallet if needed). */
@Composable
fun ChangeNetworkRoute(navController: NavController, viewModel: AccountViewModel) {
    val accountData = viewModel.accountData.collectAsState()
    val selected = remember { mutableStateOf(viewModel.selectedChain) }
    Column(Modifier.fillMaxWidth()) {
        ChangeNetworkSlots.header()
        UiStateBuilder(accountData) { data ->
            @Suppress("UNCHECKED_CAST")
            (ChainGridContent(viewModel, selected) as @Composable (AccountData) -> Unit)(data)
        }
        com.valtatix.appkit.ui.components.internal.commons.button.LinkButton("What is a network?", { navController.navigate(AccountRoutes.WHAT_IS_NETWORK) })
    }
}

@Composable
fun ChainGrid(viewModel: AccountViewModel, selected: MutableState<Modal.Model.Chain?>, data: AccountData) {
    val navController = LocalModalNavController.current
    LazyVerticalGrid(GridCells.Adaptive(76.dp)) {
        items(data.chains) { chain ->
            ChainNetworkItem(chain, chain.id == selected.value?.id, onClick = {
                viewModel.changeChain(chain, onRedirect = { navController?.navigate("${AccountRoutes.CHAIN_REDIRECT}/${it.id}") }, onDone = {
                    selected.value = chain
                    navController?.popBackStack()
                })
            })
        }
    }
}

object ChangeNetworkSlots {
    val header = ChangeNetworkHeaderContent().asComposable()
    val noClick = ChangeNetworkNoClickSupplier().asAction()
    fun reload(viewModel: AccountViewModel) = ChangeNetworkReloadSupplier(viewModel, 1).asAction()
}
