package com.valtatix.appkit.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.valtatix.android.internal.common.model.type.RelayInterfaceOrThemeSupplier

/** How the modal picks its palette. */
enum class ThemeMode { AUTO, LIGHT, DARK }

@Suppress("UNCHECKED_CAST")
val LocalThemeMode = staticCompositionLocalOf(RelayInterfaceOrThemeSupplier(1) as () -> ThemeMode)

/** Default theme mode: follow the system. */
fun c(): Any = ThemeMode.AUTO

private val LightColors = AppKitColors(
    accent100 = Color(0xFF3396FF), accent90 = Color(0xFF2D7DD2),
    background = Color(0xFFFFFFFF), background125 = Color(0xFFF5FAFA), background200 = Color(0xFFEAF1F1),
    foreground = Color(0xFF141414), foreground150 = Color(0xFF798686), foreground200 = Color(0xFF9A9A9A), foreground275 = Color(0xFFBBBBBB),
    grayGlass = Color(0x1A000000), error = Color(0xFFF05142), success = Color(0xFF26B562), inverse100 = Color(0xFFFFFFFF),
)

@Composable
fun ProvideAppKitThemeComposition(content: @Composable () -> Unit) {
    val dark = when (LocalThemeMode.current) {
        ThemeMode.AUTO -> isSystemInDarkTheme()
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
    }
    val colors = if (dark) LocalCustomComposition.current else LightColors
    CompositionLocalProvider(LocalCustomComposition provides colors) {
        MaterialTheme(colors = if (dark) darkColors(primary = colors.accent100) else lightColors(primary = colors.accent100), content = content)
    }
}

/** Runs content inside the modal's theme. */
@Composable
fun themeContent(content: Function2<*, *, *>, flags: Int): Any {
    @Suppress("UNCHECKED_CAST")
    ProvideAppKitThemeComposition(content as @Composable () -> Unit)
    return Unit
}
