/*
 * Four spinner layouts for slots: the default 24dp spinner, a 16dp one, and two full-width boxes
 * that center a spinner.
 */
@file:JvmName("ComposableSingletons\$LoadingKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable @JvmName("a") fun loadingSpinner(): Any { LoadingSpinner(); return Unit }
@Composable @JvmName("b") fun loadingSmallSpinner(): Any { LoadingSpinner(Modifier.size(16.dp)); return Unit }
/**
 * With 32dp padding on every side, this box is 88dp tall: 32 + 24 + 32.
 */
@Composable @JvmName("c") fun loadingAccountSpinner(): Any { Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) { LoadingSpinner() }; return Unit }
/**
 * The vertical padding makes this box 200dp tall: 80 above, the 40dp spinner, and 80 below.
 */
@Composable @JvmName("d") fun loadingCenteredSpinner(): Any { Box(Modifier.fillMaxWidth().padding(vertical = 80.dp), Alignment.Center) { LoadingSpinner(Modifier.size(40.dp)) }; return Unit }
