package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The modal's small lambda classes (composable slots, callbacks) as Kotlin function types.

@Suppress("UNCHECKED_CAST")
fun Function2<*, *, *>.asComposable(): @Composable () -> Unit = this as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
fun <T> Function3<*, *, *, *>.asComposable1(): @Composable (T) -> Unit = this as @Composable (T) -> Unit

@Suppress("UNCHECKED_CAST")
fun Function0<*>.asAction(): () -> Unit = this as () -> Unit

@Suppress("UNCHECKED_CAST")
fun <T> Function1<*, *>.asCallback(): (T) -> Unit = this as (T) -> Unit

fun Color.packed(): Long = value.toLong()

fun Long.unpackColor(): Color = Color(toULong())

/** A composable slot as the plain function object it is at run time. */
fun (@Composable () -> Unit).asFunction2(): Function2<*, *, *> = (this as Any) as Function2<*, *, *>
