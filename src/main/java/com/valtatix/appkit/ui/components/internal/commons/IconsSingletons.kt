/*
 * Wraps six icon composables as functions that draw one icon each and return Unit as Any, plus two
 * click handlers that only return Unit. The file-level JvmName gives all of them the shared JVM
 * class name ComposableSingletons$IconsKt.
 */
@file:JvmName("ComposableSingletons\$IconsKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composable

// Icons in their default tint, as composable slots, and the default icon clicks.
@Composable @JvmName("b") fun iconsSingletonExternalSlot(): Any { ExternalIcon(); return Unit }
@Composable @JvmName("e") fun iconsSingletonChevronRightSlot(): Any { ChevronRightIcon(); return Unit }
@Composable @JvmName("g") fun iconsSingletonWalletSlot(): Any { WalletIcon(); return Unit }
@Composable @JvmName("j") fun iconsSingletonScanQRSlot(): Any { ScanQRIcon(); return Unit }
@Composable @JvmName("l") fun iconsSingletonCopySlot(): Any { CopyIcon(); return Unit }
@Composable @JvmName("p") fun iconsSingletonRetrySlot(): Any { RetryIcon(); return Unit }
/**
 * Calling it has no effect beyond returning Unit, so a close click that uses it does nothing.
 */
@JvmName("d") fun iconsDefaultClose(): Any = Unit
@JvmName("r") fun iconsDefaultBack(): Any = Unit
