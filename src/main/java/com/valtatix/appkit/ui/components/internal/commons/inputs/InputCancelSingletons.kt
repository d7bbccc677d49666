/*
 * Supplies the two pieces of the cancel control: a "Cancel" text in the accent colour and a 10 dp
 * close icon tinted with the background colour. It also has two functions that only return Unit.
 */
@file:JvmName("ComposableSingletons\$InputCancelKt")
package com.valtatix.appkit.ui.components.internal.commons.inputs

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun inputCancelLabel(): Any { Text("Cancel", color = AppKitTheme.colors.accent100); return Unit }
@Composable @JvmName("c") fun inputCancelIcon(): Any { Icon(painterResource(R.drawable.ic_close), null, Modifier.size(10.dp), AppKitTheme.colors.background); return Unit }
fun inputCancelPreviewAction(): Any = Unit
fun inputCancelPreviewUnitAction(): Any = Unit
