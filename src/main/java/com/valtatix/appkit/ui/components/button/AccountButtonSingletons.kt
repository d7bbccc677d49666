/*
 * Holds fixed account-button content and click actions that do nothing, under single-letter JVM
 * names. Java callbacks such as NoAccountClickOrRedirectOpenAppSupplier and
 * NoBalanceClickOrRedirectBackSupplier call b and h here for kind 0.
 */
@file:JvmName("ComposableSingletons\$AccountButtonKt")
package com.valtatix.appkit.ui.components.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun accountButtonNoAccount(): Any { Text("No account", color = AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("e") fun accountButtonNormal(): Any { AccountButton(AccountButtonType.NORMAL); return Unit }
@Composable @JvmName("j") fun accountButtonMixed(): Any { AccountButton(AccountButtonType.MIXED); return Unit }
@Composable @JvmName("d") fun accountButtonLoading(): Any { LoadingButton(); return Unit }
/**
 * b, g and h each return Unit without side effects, so as click actions they ignore the press.
 */
@JvmName("b") fun accountButtonNoClick(): Any = Unit
@JvmName("g") fun accountButtonNoNetworkClick(): Any = Unit
@JvmName("h") fun accountButtonNoBalanceClick(): Any = Unit
/**
 * The button is disabled and its click lambda is empty, so pressing it runs nothing.
 */
@Composable @JvmName("i") fun accountButtonDisabled(): Any { AccountActionButton("Disconnect", {}, false); return Unit }
