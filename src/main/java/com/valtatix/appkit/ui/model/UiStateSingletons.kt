/*
 * Composable bodies for UiState: a loaded value as text, nothing for the empty case, and a
 * failure's message in the error color.
 */
@file:JvmName("ComposableSingletons\$UiStateKt")
package com.valtatix.appkit.ui.model

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.LoadingSlots
import com.valtatix.appkit.ui.theme.AppKitTheme

/**
 * A null value prints as the text null.
 */
@Composable @JvmName("a") fun uiStateValue(value: Any?): Any { Text(value.toString(), color = AppKitTheme.colors.foreground); return Unit }
@JvmName("b") fun uiStateNothingLoaded(): Any = Unit
@Composable @JvmName("c") fun uiStateError(error: Throwable): Any { Text(error.message ?: "Something went wrong", color = AppKitTheme.colors.error); return Unit }
