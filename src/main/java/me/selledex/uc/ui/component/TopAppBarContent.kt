package me.selledex.uc.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Empty content slot for a TopAppBar. */
val TopAppBarContent: @Composable RowScope.() -> Unit = {}
