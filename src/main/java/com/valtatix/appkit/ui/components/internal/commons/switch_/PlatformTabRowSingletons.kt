/*
 * Supplies the text labels of the two platform tabs, "Mobile" and "Browser", in the foreground
 * colour at 14 sp.
 */
@file:JvmName("ComposableSingletons\$PlatformTabRowKt")
package com.valtatix.appkit.ui.components.internal.commons.switch_

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("d") fun platformTabMobile(): Any { Text("Mobile", color = AppKitTheme.colors.foreground, fontSize = 14.sp); return Unit }
@Composable @JvmName("a") fun platformTabWeb(): Any { Text("Browser", color = AppKitTheme.colors.foreground, fontSize = 14.sp); return Unit }
