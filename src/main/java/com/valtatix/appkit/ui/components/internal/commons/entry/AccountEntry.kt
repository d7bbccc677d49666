/*
 * Draws the rows of the account screen. entryColors maps the enabled flag to a trio of text,
 * secondary and background colors. AccountEntry computes that trio once and passes it to the icon
 * slot, the content slot and the trailing chevron, so all three change together. EntryDefaults and
 * EntrySlots hold click defaults and slot values built once at first use, along with factories for
 * a store entry and a body in default colors.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.components.internal.commons.ChevronRightIcon
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asComposable1
import com.valtatix.appkit.ui.theme.AppKitTheme

/** Colors of an entry row for its state. */
data class EntryColors(val textColor: Color, val secondaryColor: Color, val background: Color)

@Composable
fun entryColors(isEnabled: Boolean) = with(AppKitTheme.colors) {
    /**
     * Disabled rows draw both text colors in foreground275 but keep the grayGlass background, so
     * only the text and icons show the state.
     */
    if (isEnabled) EntryColors(foreground, foreground150, grayGlass) else EntryColors(foreground275, foreground275, grayGlass)
}

/** A row of the account screen: icon, content and a chevron, in colors for its state. */
@Composable
fun AccountEntry(
    onClick: () -> Unit = EntryDefaults.noClick,
    isEnabled: Boolean = true,
    startIcon: @Composable (EntryColors) -> Unit,
    content: @Composable (EntryColors) -> Unit,
) {
    val colors = entryColors(isEnabled)
    // Clip comes before background and clickable, so the fill and ripple stay inside the 16dp
    // corners. When isEnabled is false, the row ignores taps.
    Row(
        Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(16.dp)).background(colors.background).clickable(enabled = isEnabled, onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        startIcon(colors)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the content all the width between the icon and the chevron, which keeps
        // the chevron at the right edge.
        Box(Modifier.weight(1f)) { content(colors) }
        // The chevron is drawn in the secondary color, so it follows the row's enabled state.
        ChevronRightIcon(colors.secondaryColor)
    }
}

/** The body of an entry in the default colors. */
@Composable @JvmName("f")
fun accountEntryDefaultBody(content: Function3<*, *, *, *>): Any { content.asComposable1<EntryColors>()(entryColors(true)); return Unit }

// Defaults of the entries' clicks.
@JvmName("a") fun accountEntryNoClick(): Any = Unit
@JvmName("g") fun accountEntryNoLongClick(): Any = Unit
@JvmName("k") fun accountEntryNoAction(): Any = Unit

/**
 * Each val is built once, when EntryDefaults is first used, and shared by all entries.
 */
object EntryDefaults {
    val noClick = AccountEntryOrAllWalletsSupplier(0).asAction()
    val noLongClick = AccountEntryOrServiceSupplier(0).asAction()
    val noAction = ActionEntrySupplier().asAction()
    val noStoreClick = StoreEntrySupplier().asAction()
    val noEntryClick = ActionEntrySimpleSupplier().asAction()
    val noAllWalletsClick = ActionEntryOrAllWalletsSupplier(0).asAction()
    val noFallbackClick = ActionEntryFallbackSupplier(0).asAction()
    /**
     * Unlike the shared vals, each call builds a new slot value from its arguments.
     */
    fun storeEntry(text: String, onClick: () -> Unit, isEnabled: Boolean = true) = StoreEntryComposable(0, 0, text, onClick, isEnabled).asComposable()
    fun defaultBody(content: @Composable (EntryColors) -> Unit) = com.valtatix.android.CoreProtocolFunction(content, 1).asComposable()
}

/**
 * Shared slot values. The Boolean ones take a flag from their caller, and networkIcon takes the
 * entry colors.
 */
object EntrySlots {
    val actionIcon = com.valtatix.android.internal.common.di.AppKitActionEntryFunction(2).asComposable()
    val disconnectIcon = com.valtatix.android.internal.common.di.BaseStorageWeb3ModalComposeBinding(2).asComposable()
    val networkIcon = AccountEntryColorsComposable().asComposable1<EntryColors>()
    val activeDot = AccountEntryActiveComposable().asComposable1<Boolean>()
    val hiddenLabel = AccountEntryHiddenComposable().asComposable1<Boolean>()
    val highlight = AccountEntryHighlightedComposable().asComposable1<Boolean>()
    val selectedCheck = AccountEntrySelectedComposable().asComposable1<Boolean>()
}
