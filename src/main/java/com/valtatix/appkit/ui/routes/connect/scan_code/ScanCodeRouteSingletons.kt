@file:JvmName("ComposableSingletons\$ScanCodeRouteKt")
package com.valtatix.appkit.ui.routes.connect.scan_code

import androidx.compose.runtime.Composable

@Composable fun scanCodeContent(): Any { ScanCodeHint(""); return Unit }
fun scanCodeAction(): Any = Unit
