/*
 * Fills the wallet bottom sheet. While the connection state is Ready, it shows the imported wallet
 * component wired to close the sheet. Otherwise it shows a loading spinner at a fixed height.
 * Reading connectionState.value inside invoke makes this content recompose whenever the state
 * changes.
 */
package me.selledex.uc.module.walletmanager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.k1
import androidx.compose.ui.graphics.k2
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.AppKitComponent
import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.manager.WalletConnectManager

internal class BottomSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val connectionState: State<WalletConnectManager.State>
) : @Composable ColumnScope.() -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(contentColumn: ColumnScope) {
        if (connectionState.value is WalletConnectManager.State.Ready) {
            // The action is keyed on scope and sheetState, so recompositions reuse the same close
            // action and only build a new one if either changes.
            val onCloseModal = remember(scope, sheetState) {
                ShowSheetAction(sheetState, scope)
            }
            // When the component asks to close, this callback hides the sheet through
            // ShowSheetAction.
            AppKitComponent(false, onCloseModal)
        } else {
            // Every state other than Ready lands here, which shows a full-width 200dp box with the
            // spinner centred in it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .background(k1.b, k2.a),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = k1.c)
            }
        }
    }
}
