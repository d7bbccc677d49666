/*
 * Draws a pill-shaped switch with one segment per PlatformTab, in the enum's declared order:
 * MOBILE, then WEB. The segment equal to platformTab gets background200. Each segment's click
 * handler is built through PlatformTabRowTask from the callback and that segment's own tab.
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

/** Where a wallet is opened: its mobile app or its web app. */
enum class PlatformTab { MOBILE, WEB }

@Composable
fun PlatformTabRow(platformTab: PlatformTab, onPlatformTabSelect: (PlatformTab) -> Unit) {
    // RoundedCornerShape(100) is given in percent, so both ends are fully rounded. The 2 dp
    // padding leaves a rim around the segments.
    Row(Modifier.clip(RoundedCornerShape(100)).background(AppKitTheme.colors.grayGlass).padding(2.dp)) {
        PlatformTab.values().forEach { tab ->
            Box(
                Modifier.clip(RoundedCornerShape(100)).background(if (tab == platformTab) AppKitTheme.colors.background200 else AppKitTheme.colors.grayGlass)
                    .clickable(onClick = PlatformTabRowTask(0, onPlatformTabSelect, tab).asAction()).padding(horizontal = 12.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) { (if (tab == PlatformTab.MOBILE) PlatformTabSlots.mobile else PlatformTabSlots.web)() }
        }
    }
}

object PlatformTabSlots {
    val mobile = com.valtatix.android.internal.common.di.KeyServerAccountTabBinding(2).asComposable()
    /**
     * Draws the "Browser" label through platformTabWeb.
     */
    val web: @Composable () -> Unit = { platformTabWeb() }
}

