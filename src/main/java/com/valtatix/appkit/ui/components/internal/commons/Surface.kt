/*
 * Wraps modal content in a Material Surface with 30dp rounded top corners on the theme background.
 * The content passes through surfaceContent, which takes it as a raw Function2, casts it back to a
 * composable and invokes it.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The modal's sheet: rounded top corners on the background color. */
@Composable
fun ModalSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp), color = AppKitTheme.colors.background) {
        surfaceContent(content.asFunction2())
    }
}

@Composable @JvmName("a")
fun surfaceContent(content: Function2<*, *, *>): Any { content.asComposable()(); return Unit }
