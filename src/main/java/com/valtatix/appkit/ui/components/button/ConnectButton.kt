package com.valtatix.appkit.ui.components.button

/** What a connect button does when it was given no action. */
@JvmName("g") fun connectButtonNoClick(): Any = Unit
