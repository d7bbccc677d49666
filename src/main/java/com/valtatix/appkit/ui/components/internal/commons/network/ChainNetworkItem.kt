/*
 * Draws one 76 dp wide cell of a chain grid, with the chain's hexagon image above its name. Clicks
 * pass through ChainNetworkItemSupplier and are switched off when the chain is disabled. A
 * selected chain gets a 2 dp accent outline in the same hexagon shape.
 */
package com.valtatix.appkit.ui.components.internal.commons.network

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.theme.AppKitTheme

/** A chain of the network grid: its hexagon and name; a selected chain is outlined. */
@Composable
fun ChainNetworkItem(chain: Modal.Model.Chain, isSelected: Boolean, isEnabled: Boolean = true, onClick: () -> Unit = ChainNetworkItemSupplier(ChainNetworkItemDefaultSupplier().asAction(), 0).asAction()) {
    Column(
        Modifier.width(76.dp).clickable(enabled = isEnabled, onClick = ChainNetworkItemSupplier(onClick, 0).asAction()).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(if (isSelected) Modifier.border(2.dp, AppKitTheme.colors.accent100, HexagonShape) else Modifier) { HexagonNetworkImage(chain, isEnabled) }
        // The name is limited to one line and ends with an ellipsis when it is too long. A
        // disabled chain shows it in foreground275, matching the dimmed image.
        Text(chain.chainName, color = if (isEnabled) AppKitTheme.colors.foreground else AppKitTheme.colors.foreground275, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * Calls the given action once and returns Unit.
 */
fun invokeChainNetworkItemAction(onClick: Function0<*>): Any { onClick.invoke(); return Unit }
fun chainNetworkItemDefaultAction(): Any = Unit
fun chainNetworkItemAction(): Any = Unit

object ChainNetworkDefaults {
    val noClick = ChainNetworkRedirectSupplier(0).asAction()
}
