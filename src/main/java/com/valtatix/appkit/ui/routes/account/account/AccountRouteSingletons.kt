/*
 * Composable pieces and do-nothing actions of the account route as top-level functions with short
 * JVM names in this facade class; each returns Unit typed as Any so it can serve as the body of a
 * function object.
 */
@file:JvmName("ComposableSingletons\$AccountRouteKt")
package com.valtatix.appkit.ui.routes.account.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.LoadingSpinner
import com.valtatix.appkit.ui.components.internal.commons.SwapIcon
import com.valtatix.appkit.ui.components.internal.commons.entry.EntryColors
import com.valtatix.appkit.ui.theme.AppKitTheme

/**
 * Draws the hint only while copied is true; false draws nothing.
 */
@Composable @JvmName("d") fun accountCopiedHint(copied: Boolean): Any { if (copied) Text("Copied", color = AppKitTheme.colors.success); return Unit }
@Composable @JvmName("g") fun accountLoading(): Any { LoadingSpinner(); return Unit }
/**
 * The swap icon takes the entry's secondary color.
 */
@Composable @JvmName("h") fun accountEntryIcon(colors: EntryColors): Any { SwapIcon(colors.secondaryColor); return Unit }
/**
 * The four no-op actions below stand for a click, copy, network click and explorer tap that were
 * given no action.
 */
@JvmName("b") fun accountNoClick(): Any = Unit
@JvmName("c") fun accountNoCopy(): Any = Unit
@JvmName("f") fun accountNoNetworkClick(): Any = Unit
@JvmName("i") fun accountNoExplorer(): Any = Unit
