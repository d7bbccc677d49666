/*
 * Supplies the "Verifying code…" text, shown in foreground150 inside an animated visibility scope.
 */
@file:JvmName("ComposableSingletons\$CodeInputKt")
package com.valtatix.appkit.ui.components.internal.email.code

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable
fun codeInputAnimatedContent(scope: AnimatedVisibilityScope): Any { Text("Verifying code…", color = AppKitTheme.colors.foreground150); return Unit }
