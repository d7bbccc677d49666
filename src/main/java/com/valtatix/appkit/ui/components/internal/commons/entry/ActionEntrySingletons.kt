/*
 * Supplies the swap and disconnect icons for action rows. It also has four parameterless functions
 * that only return Unit, for use where a callback returning Any is expected.
 */
@file:JvmName("ComposableSingletons\$ActionEntryKt")
package com.valtatix.appkit.ui.components.internal.commons.entry

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.DisconnectIcon
import com.valtatix.appkit.ui.components.internal.commons.SwapIcon

@Composable @JvmName("h") fun actionEntryIcon(): Any { SwapIcon(); return Unit }
@Composable @JvmName("j") fun actionEntryDisconnectIcon(): Any { DisconnectIcon(); return Unit }
@JvmName("a") fun actionEntryNoAction(): Any = Unit
@JvmName("c") fun actionEntryNoEntryClick(): Any = Unit
@JvmName("d") fun actionEntryNoAllWalletsClick(): Any = Unit
@JvmName("f") fun actionEntryNoFallbackClick(): Any = Unit
