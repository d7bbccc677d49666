/*
 * Two texts shown in place of an account name, both in the dimmer foreground150 color: "No
 * account" and a single ellipsis.
 */
@file:JvmName("ComposableSingletons\$AccountNameKt")
package com.valtatix.appkit.ui.components.internal.commons.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun accountNamePlaceholder(): Any { Text("No account", color = AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("b") fun accountNameLoading(): Any { Text("…", color = AppKitTheme.colors.foreground150); return Unit }
