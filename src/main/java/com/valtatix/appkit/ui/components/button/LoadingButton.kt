/*
 * Gives LoadingButton a JVM entry point named b, which LoadingButtonOrEmptyRootContent calls for
 * kind 0.
 */
package com.valtatix.appkit.ui.components.button

import androidx.compose.runtime.Composable

@Composable @JvmName("b") fun loadingButtonAgain(changed: Int): Any { LoadingButton(); return Unit }
