/*
 * Untyped entry points that the Java preview classes call by their short JVM names; most turn
 * their arguments back into composables and return Unit, while a builds the sample wallet list.
 */
package com.valtatix.appkit.ui.previews

import androidx.compose.runtime.Composable
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ComponentPreviewContent lands here; the mask is ignored and the content gets the themed frame.
 */
@Composable @JvmName("i")
fun componentPreviewAgain(content: Function2<*, *, *>, changed: Int): Any { ComponentPreview(content.asComposable()); return Unit }

@Composable @JvmName("h")
fun multipleComponentsPreviewAgain(contents: Array<Function2<*, *, *>>): Any {
    MultipleComponentsPreview(*contents.map { it.asComposable() }.toTypedArray())
    return Unit
}

/**
 * Draws the content bare, with no theme or surface around it.
 */
@Composable @JvmName("b")
fun previewContent(content: Function2<*, *, *>): Any { content.asComposable()(); return Unit }

@JvmName("e") fun previewNoAction(): Any = Unit

/** Sample wallets for the previews' container. */
@JvmName("a")
fun previewWallets(scope: Scope, params: ParametersHolder): Any = listOf(
    Wallet("preview-1", "Preview Wallet", "", null, "1", "previewwallet://", null, null, null),
    Wallet("preview-2", "Sample Wallet", "", null, "2", null, null, "https://example.org/wallet", null),
)
