/*
 * Forwards a tab selection to a callback held as an untyped Function1.
 */
package com.valtatix.appkit.ui.components.internal.commons.switch_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.theme.AppKitTheme

fun selectPlatformTab(onSelect: Function1<*, *>, tab: PlatformTab): Any {
    @Suppress("UNCHECKED_CAST")
    (onSelect as (PlatformTab) -> Unit)(tab)
    return Unit
}

