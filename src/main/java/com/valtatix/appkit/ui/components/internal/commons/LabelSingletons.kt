/*
 * Eight fixed tags, each calling Label at small size with a set text and a theme color pair. Three
 * pairings recur: accent100 on a 15% wash of itself (Get, QR code, Recommended), success on a 15%
 * wash of itself (Installed, New), and foreground150 on grayGlass (Recent, Mobile, Web). Theme
 * colors are read at each composition, so the tags follow the current AppKitTheme.
 */
@file:JvmName("ComposableSingletons\$LabelKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

/**
 * copy(alpha = 0.15f) keeps the hue and changes only the alpha, so the background is a faint tint
 * of the text color.
 */
@Composable @JvmName("a") fun labelGet(): Any { Label("Get", false, AppKitTheme.colors.accent100.copy(alpha = 0.15f), AppKitTheme.colors.accent100); return Unit }
@Composable @JvmName("c") fun labelInstalled(): Any { Label("Installed", false, AppKitTheme.colors.success.copy(alpha = 0.15f), AppKitTheme.colors.success); return Unit }
@Composable @JvmName("d") fun labelRecent(): Any { Label("Recent", false, AppKitTheme.colors.grayGlass, AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("e") fun labelQrCode(): Any { Label("QR code", false, AppKitTheme.colors.accent100.copy(alpha = 0.15f), AppKitTheme.colors.accent100); return Unit }
@Composable @JvmName("g") fun labelMobile(): Any { Label("Mobile", false, AppKitTheme.colors.grayGlass, AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("h") fun labelWeb(): Any { Label("Web", false, AppKitTheme.colors.grayGlass, AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("i") fun labelRecommended(): Any { Label("Recommended", false, AppKitTheme.colors.accent100.copy(alpha = 0.15f), AppKitTheme.colors.accent100); return Unit }
@Composable @JvmName("j") fun labelNew(): Any { Label("New", false, AppKitTheme.colors.success.copy(alpha = 0.15f), AppKitTheme.colors.success); return Unit }
