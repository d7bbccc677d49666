/*
 * These compile into ComposableSingletons$HelpKt. Method a draws the "What is a wallet?" header at
 * 16 sp in the foreground colour, and c is a no-op action that returns Unit.
 */
@file:JvmName("ComposableSingletons\$HelpKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun helpHeader(): Any { Text("What is a wallet?", color = AppKitTheme.colors.foreground, fontSize = 16.sp); return Unit }
@JvmName("c") fun helpNoClick(): Any = Unit
