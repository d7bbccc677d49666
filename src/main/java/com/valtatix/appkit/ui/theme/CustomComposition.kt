package com.valtatix.appkit.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.valtatix.appkit.ui.components.internal.walletconnect.WalletConnectNoClickOrDarkColorsSupplier as CustomCompositionDefault

/** The modal's palette: accent, backgrounds from light to strong, foregrounds, and state colors. */
data class AppKitColors(
    val accent100: Color,
    val accent90: Color,
    val background: Color,
    val background125: Color,
    val background200: Color,
    val foreground: Color,
    val foreground150: Color,
    val foreground200: Color,
    val foreground275: Color,
    val grayGlass: Color,
    val error: Color,
    val success: Color,
    val inverse100: Color,
)

/** The dark palette, used until a theme is provided. */
fun a(): Any = AppKitColors(
    accent100 = Color(0xFF47A1FF), accent90 = Color(0xFF59AAFF),
    background = Color(0xFF141414), background125 = Color(0xFF191A1A), background200 = Color(0xFF272A2A),
    foreground = Color(0xFFE4E7E7), foreground150 = Color(0xFF9EA9A9), foreground200 = Color(0xFF788181), foreground275 = Color(0xFF5C6262),
    grayGlass = Color(0x1AFFFFFF), error = Color(0xFFF25A67), success = Color(0xFF26D962), inverse100 = Color(0xFFFFFFFF),
)

@Suppress("UNCHECKED_CAST")
val LocalCustomComposition = staticCompositionLocalOf(CustomCompositionDefault(1) as () -> AppKitColors)

object AppKitTheme {
    val colors: AppKitColors
        @Composable @ReadOnlyComposable get() = LocalCustomComposition.current
}
