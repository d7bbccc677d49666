/*
 * Builds the rows of the wallet list. ListSelectRow is the shared frame: a 56dp rounded row whose
 * image and label slots receive the enabled flag. Its weighted middle keeps the trailing slot at
 * the right edge. WalletListSelect, AllWalletsListSelect and ScanQrListSelect fill those slots,
 * the last two with values from ComposableListSelect, whose vals are created once and shared.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.theme.AppKitTheme

/** A row of the wallet list: image, name, an optional tag and a trailing slot. */
@Composable
fun ListSelectRow(
    isEnabled: Boolean = true,
    onClick: () -> Unit = ComposableListSelect.noClick,
    image: @Composable (Boolean) -> Unit,
    label: @Composable (Boolean) -> Unit,
    trailing: @Composable () -> Unit = ComposableListSelect.chevron,
) {
    // Order matters here. Clip comes before background so the fill is rounded, and before
    // clickable so the ripple stays inside the corners. Padding comes last, so the touch area
    // covers the whole row and not just the padded content.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(16.dp)).background(AppKitTheme.colors.grayGlass)
            .clickable(enabled = isEnabled, onClick = onClick).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The enabled flag goes to the image and the label, which may dim themselves. The trailing
        // slot gets no flag.
        image(isEnabled)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the label the leftover width, so a long name ellipsizes instead of
        // pushing the trailing slot off the row.
        Box(Modifier.weight(1f)) { label(isEnabled) }
        trailing()
    }
}

@Composable
fun WalletImage(url: String?, modifier: Modifier = Modifier.size(40.dp)) {
    // The placeholder drawable shows while the image loads and again if loading fails.
    AsyncImage(model = url, contentDescription = null, placeholder = androidx.compose.ui.res.painterResource(R.drawable.wallet_placeholder),
        error = androidx.compose.ui.res.painterResource(R.drawable.wallet_placeholder), modifier = modifier.clip(RoundedCornerShape(10.dp)))
}

/** A wallet of the list; tags show whether it is installed or was used recently. */
@Composable
fun WalletListSelect(wallet: Wallet, onClick: () -> Unit) {
    ListSelectRow(
        onClick = onClick,
        image = { WalletImage(wallet.imageUrl) },
        label = { enabled ->
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Labels.text returns a composable value, and the trailing () draws it in place.
                Labels.text(wallet.name)()
                // Only the first matching tag shows. A wallet that is both recent and installed is
                // tagged Recent, and Recommended appears only when neither of the others holds.
                when {
                    wallet.isRecent -> Labels.recent()
                    wallet.isWalletInstalled -> Labels.installed()
                    wallet.isRecommended -> Labels.recommended()
                }
            }
        },
    )
}

/** The "all wallets" and "scan QR" rows of the connect screen. */
@Composable
fun AllWalletsListSelect(count: String, onClick: () -> Unit) = ListSelectRow(
    onClick = onClick, image = ComposableListSelect.allWalletsImage, label = ComposableListSelect.allWalletsLabel,
    trailing = { Row(verticalAlignment = Alignment.CenterVertically) { Labels.label(count, false, AppKitTheme.colors.grayGlass, AppKitTheme.colors.foreground150)(); ComposableListSelect.countSpacer() } },
)

/**
 * Unlike the other rows, its trailing slot is the QR code tag instead of the default chevron.
 */
@Composable
fun ScanQrListSelect(onClick: () -> Unit) = ListSelectRow(
    onClick = onClick, image = ComposableListSelect.scanImage, label = ComposableListSelect.scanLabel, trailing = ComposableListSelect.qrTag,
)

/**
 * These slot values are built once at first use and shared by every row. asComposable1<Boolean>
 * gives the image and label slots the enabled-flag parameter that ListSelectRow passes in.
 */
object ComposableListSelect {
    val allWalletsImage = ListSelectAltBooleanComposable().asComposable1<Boolean>()
    val allWalletsLabel = ListSelectEContent().asComposable1<Boolean>()
    val scanImage = ListSelectBooleanComposable().asComposable1<Boolean>()
    val scanLabel = ListSelectJContent().asComposable1<Boolean>()
    val countSpacer = ListSelectDContent().asComposable()
    val chevron = ListSelectHContent().asComposable()
    val qrTag = ListSelectContentComposable().asComposable()
    val noClick = ListSelectOrAccountRouteContent(0).asAction()
    val noWalletClick = ListSelectOrAccountRouteSupplier(0).asAction()
}
