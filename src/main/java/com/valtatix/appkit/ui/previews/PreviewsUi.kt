/*
 * Frames components the way the modal shows them, for previews. ComponentPreview wraps one
 * composable in the AppKit theme, the modal surface and 10 dp padding. MultipleComponentsPreview
 * stacks several such frames 8 dp apart. AppKitComponentsPreview feeds its sample objects through
 * the untyped entry point h, which turns each one back into a composable before framing it.
 */
package com.valtatix.appkit.ui.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.ModalSurface
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asFunction2
import com.valtatix.appkit.ui.theme.ProvideAppKitThemeComposition

/** A component as it looks in the modal: themed, on the modal's surface. */
@Composable
fun ComponentPreview(content: @Composable () -> Unit) {
    // The theme is provided outermost, so ModalSurface and the content both read it.
    ProvideAppKitThemeComposition { ModalSurface { Box(Modifier.padding(10.dp)) { content() } } }
}

@Composable
fun MultipleComponentsPreview(vararg contents: @Composable () -> Unit) {
    // Each content gets its own frame and surface rather than sharing one.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { contents.forEach { ComponentPreview(it) } }
}

/** The modal's components that take no data, each in its preview frame. */
@Composable
fun AppKitComponentsPreview() {
    val samples = arrayOf(
        com.valtatix.appkit.ui.components.button.AccountButtonOrNetworkIconContent(0, 0),
        com.valtatix.appkit.ui.components.button.AccountButtonOrNetworkIconContent(0, 1),
        com.valtatix.appkit.ui.components.button.LoadingButtonOrEmptyRootContent(0, 0),
        com.valtatix.appkit.ui.components.button.LoadingButtonOrEmptyRootContent(0, 1),
        com.valtatix.appkit.ui.routes.account.chain_redirect.ChainRedirectLoadingOrQrCodeContent(0, 0),
        com.valtatix.appkit.ui.routes.account.chain_redirect.ChainRedirectLoadingOrQrCodeContent(0, 1),
        com.valtatix.appkit.ui.components.internal.commons.HelpFOrChainSwitchOrQrContent(0, 1),
        com.valtatix.appkit.ui.components.internal.commons.HelpFOrChainSwitchOrQrContent(0, 2),
    )
    // Each sample is cast to Function2 for the untyped entry point, and a sample that is not a
    // Function2 throws ClassCastException.
    multipleComponentsPreviewAgain(samples.map { it as Function2<*, *, *> }.toTypedArray())
}

/** One component in its frame, through the frame's re-entry class. */
fun framed(content: @Composable () -> Unit) = ComponentPreviewContent(0, content.asFunction2()).asComposable()

object PreviewsDefaults {
    // Invokes PreviewNoActionSupplier, which returns previewNoAction's Unit, so it stands for a
    // click that does nothing.
    val noAction = PreviewNoActionSupplier().asAction()
    val wallets = com.valtatix.appkit.ui.components.internal.commons.IconsLPreviewNetworkContent(1)
}
