package com.valtatix.appkit.ui.routes.connect.scan_code

import androidx.compose.runtime.Composable

@Composable
fun scanCodeContent(uri: String, changed: Int): Any { ScanCodeHint(uri); return Unit }

@Composable @JvmName("g")
fun scanCodeLinkAgain(text: String, onClick: Function0<*>): Any {
    @Suppress("UNCHECKED_CAST")
    ScanCodeLinkButton(text, onClick as () -> Unit)
    return Unit
}

@Composable @JvmName("j")
fun scanCodeSecondaryLinkAgain(text: String, onClick: Function0<*>): Any {
    @Suppress("UNCHECKED_CAST")
    ScanCodeLinkButton(text, onClick as () -> Unit)
    return Unit
}
