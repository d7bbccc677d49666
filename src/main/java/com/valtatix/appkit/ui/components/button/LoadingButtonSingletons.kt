/*
 * Holds LoadingButton's content. The function a is the spinner that LoadingButtonSpinnerContent
 * forwards to, b and d both render the same LoadingButton, and c is a click action that does
 * nothing.
 */
@file:JvmName("ComposableSingletons\$LoadingButtonKt")
package com.valtatix.appkit.ui.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.LoadingSpinner
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonData

/**
 * scope and data match the content lambda's shape, and the 16dp spinner size does not depend on
 * either of them.
 */
@Composable @JvmName("a") fun loadingButtonContent(scope: RowScope, data: ButtonData): Any { LoadingSpinner(Modifier.size(16.dp)); return Unit }
@Composable @JvmName("b") fun loadingButtonNormal(): Any { LoadingButton(); return Unit }
@Composable @JvmName("d") fun loadingButtonSmall(): Any { LoadingButton(); return Unit }
@JvmName("c") fun loadingButtonNoClick(): Any = Unit
