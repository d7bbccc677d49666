/*
 * A click handler whose only effect is to return Unit.
 */
@file:JvmName("ComposableSingletons\$ButtonKt")
package com.valtatix.appkit.ui.components.internal.commons.button

@JvmName("a") fun buttonNoClick(): Any = Unit
