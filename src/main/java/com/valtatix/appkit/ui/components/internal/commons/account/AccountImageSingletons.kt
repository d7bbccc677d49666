/*
 * A placeholder image: an empty address with no avatar, so AccountImage falls back to its gray
 * gradient.
 */
@file:JvmName("ComposableSingletons\$AccountImageKt")
package com.valtatix.appkit.ui.components.internal.commons.account

import androidx.compose.runtime.Composable

@Composable @JvmName("a") fun accountImagePlaceholder(): Any { AccountImage("", null); return Unit }
