/*
 * These functions compile into the static methods of ComposableSingletons$AppKitTopBarKt that the
 * TopBar supplier and content classes call. The three non-composable ones just return Unit, so the
 * default top bar actions do nothing, and f draws the logo.
 */
@file:JvmName("ComposableSingletons\$AppKitTopBarKt")
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.walletconnect.WalletConnectSlots

@JvmName("a") fun topBarNoBack(): Any = Unit
@JvmName("e") fun topBarNoClose(): Any = Unit
@JvmName("d") fun topBarNoQuestionMark(): Any = Unit
@Composable @JvmName("f") fun topBarLogo(): Any { WalletConnectSlots.logo(); return Unit }
