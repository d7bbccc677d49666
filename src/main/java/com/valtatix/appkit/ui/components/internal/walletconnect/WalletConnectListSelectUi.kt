package com.valtatix.appkit.ui.components.internal.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.components.internal.commons.ListSelectRow
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asComposable1

/** The WalletConnect entry of the connect screen: shows the QR code to scan with any wallet. */
@Composable
fun WalletConnectListSelect(text: String, onClick: () -> Unit = WalletConnectSlots.noClick, isEnabled: Boolean = true) {
    // The label and trailing slots are shared lambdas from WalletConnectSlots, so they keep their
    // identity across recompositions, while the 40 dp image lambda is built here.
    ListSelectRow(
        isEnabled = isEnabled,
        onClick = onClick,
        image = { Image(painterResource(R.drawable.walletconnect_blue), null, Modifier.size(40.dp)) },
        label = WalletConnectSlots.label,
        trailing = WalletConnectSlots.tag,
    )
}

/**
 * Each slot is built once, when the object is first used. noClick comes from the kind-0 supplier,
 * whose invoke only returns Unit. label and tag draw the WalletConnect text and the QR-code label,
 * and logo draws a 24 dp image.
 */
object WalletConnectSlots {
    val noClick = WalletConnectNoClickOrDarkColorsSupplier(0).asAction()
    val label = WalletConnectLabelContent().asComposable1<Boolean>()
    val tag = WalletConnectTagContent().asComposable()
    val logo = WalletConnectLogoContent().asComposable()
    /**
     * Packs the arguments into a WalletConnectListSelectContent with both keys set to 0, so that
     * its composable draws this same row.
     */
    fun entry(text: String, onClick: () -> Unit, isEnabled: Boolean = true) = WalletConnectListSelectContent(0, 0, text, onClick, isEnabled).asComposable()
}
