/*
 * Defines the modal's icon set. The private ModalIcon draws a drawable at a fixed size and tint,
 * and makes it clickable only when a handler is given. Each public icon fixes its drawable and
 * size and defaults its tint to a theme colour. The re-entry functions accept a tint packed into a
 * Long and unpack it before calling those icons, while TintedIcons packs a Color and stores it in
 * a content class of kind 0 cast to a composable slot. IconSlots holds default-tint slots, and
 * ResourceIcon takes any drawable with an int size in dp and an ARGB int tint.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.theme.AppKitTheme

/**
 * The clickable modifier is added only when onClick is not null, so icons without a handler take
 * no clicks. The content description is null in every case.
 */
@Composable
private fun ModalIcon(@DrawableRes id: Int, tint: Color, size: Dp, onClick: (() -> Unit)? = null) =
    Icon(painterResource(id), null, Modifier.size(size).let { if (onClick != null) it.clickable(onClick = onClick) else it }, tint)

/**
 * Sizes differ per icon, from 12 dp for the external link and retry icons up to 24 dp for the
 * question mark and compass icons.
 */
@Composable fun ChevronRightIcon(tint: Color = AppKitTheme.colors.foreground200) = ModalIcon(R.drawable.ic_chevron_right, tint, 14.dp)
@Composable fun ExternalIcon(tint: Color = AppKitTheme.colors.foreground200) = ModalIcon(R.drawable.ic_external_link, tint, 12.dp)
@Composable fun QuestionMarkIcon(tint: Color = AppKitTheme.colors.foreground200) = ModalIcon(R.drawable.ic_question_mark, tint, 24.dp)
@Composable fun CompassIcon(tint: Color = AppKitTheme.colors.foreground200) = ModalIcon(R.drawable.ic_compass, tint, 24.dp)
@Composable fun WalletIcon(tint: Color = AppKitTheme.colors.inverse100) = ModalIcon(R.drawable.ic_wallet, tint, 18.dp)
@Composable fun ScanQRIcon(tint: Color = AppKitTheme.colors.accent100) = ModalIcon(R.drawable.ic_scan_qr, tint, 14.dp)
@Composable fun CopyIcon(tint: Color = AppKitTheme.colors.foreground150) = ModalIcon(R.drawable.ic_copy, tint, 14.dp)
@Composable fun RetryIcon(tint: Color = AppKitTheme.colors.inverse100) = ModalIcon(R.drawable.ic_retry, tint, 12.dp)
@Composable fun DisconnectIcon(tint: Color = AppKitTheme.colors.foreground150) = ModalIcon(R.drawable.ic_disconnect, tint, 16.dp)
@Composable fun SwapIcon(tint: Color = AppKitTheme.colors.foreground150) = ModalIcon(R.drawable.ic_swap, tint, 16.dp)
@Composable fun InfoIcon(tint: Color = AppKitTheme.colors.foreground200) = ModalIcon(R.drawable.ic_info, tint, 14.dp)
/**
 * The close and back icons always pass a click handler to ModalIcon. When the caller gives none,
 * they use the shared defaults below.
 */
@Composable fun CloseIcon(tint: Color = AppKitTheme.colors.foreground, onClick: () -> Unit = ComposableSingletons_IconsDefaults.close) = ModalIcon(R.drawable.ic_close, tint, 18.dp, onClick)
@Composable fun BackArrowIcon(tint: Color = AppKitTheme.colors.foreground, onClick: () -> Unit = ComposableSingletons_IconsDefaults.back) = ModalIcon(R.drawable.ic_chevron_left, tint, 18.dp, onClick)

/**
 * Each default is built once from its supplier class and cast unchecked to () -> Unit.
 */
private object ComposableSingletons_IconsDefaults {
    val close = IconsDSupplier().asAction()
    val back = IconsRSupplier().asAction()
}

// Re-entry points of the icons above, for a tint packed as a long (see Color.packed).
@Composable @JvmName("c") fun tintedChevronRightIcon(tint: Long, changed: Int, defaults: Int): Any { ChevronRightIcon(tint.unpackColor()); return Unit }
/**
 * The Long is turned back into a Color by unpackColor. Color.value is a ULong, packed() keeps all
 * 64 bits through toLong, and toULong restores them. So a colour whose top bit is set comes back
 * unchanged even though it is negative as a Long.
 */
@Composable @JvmName("e") fun tintedExternalIcon(tint: Long, changed: Int, defaults: Int): Any { ExternalIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("f") fun tintedQuestionMarkIcon(tint: Long, changed: Int, defaults: Int): Any { QuestionMarkIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("g") fun tintedCompassIcon(tint: Long, changed: Int, defaults: Int): Any { CompassIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("h") fun tintedWalletIcon(tint: Long, changed: Int, defaults: Int): Any { WalletIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("j") fun tintedScanQRIcon(tint: Long, changed: Int, defaults: Int): Any { ScanQRIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("m") fun tintedCopyIcon(tint: Long, changed: Int, defaults: Int): Any { CopyIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("n") fun tintedRetryIcon(tint: Long, changed: Int, defaults: Int): Any { RetryIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("o") fun tintedDisconnectIcon(tint: Long, changed: Int, defaults: Int): Any { DisconnectIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("q") fun tintedSwapIcon(tint: Long, changed: Int, defaults: Int): Any { SwapIcon(tint.unpackColor()); return Unit }
@Composable @JvmName("s") fun tintedInfoIcon(tint: Long, changed: Int, defaults: Int): Any { InfoIcon(tint.unpackColor()); return Unit }
/**
 * The close and back re-entry points also cast their untyped Function0 to () -> Unit and pass it
 * on as the icon's click handler.
 */
@Composable @JvmName("i") fun tintedCloseIcon(tint: Long, onClick: Function0<*>, changed: Int, defaults: Int): Any { CloseIcon(tint.unpackColor(), onClick.asAction()); return Unit }
@Composable @JvmName("r") fun tintedBackArrowIcon(tint: Long, onClick: Function0<*>, changed: Int, defaults: Int): Any { BackArrowIcon(tint.unpackColor(), onClick.asAction()); return Unit }

/** An icon of the set above by its re-entry class, in the given tint. */
object TintedIcons {
    /**
     * Each builder packs the tint with Color.packed and passes it, after two zero ints, to its
     * content class. The object is then cast to a composable slot, so the icon is drawn only when
     * the slot is invoked. Every call creates a new object.
     */
    fun chevronRight(tint: Color) = IconsTintSizeComposable(0, 0, tint.packed()).asComposable()
    fun external(tint: Color) = IconsETintedContent(0, 0, tint.packed()).asComposable()
    fun questionMark(tint: Color) = IconsTintWidthHeightComposable(0, 0, tint.packed()).asComposable()
    fun compass(tint: Color) = IconsGTintedContent(0, 0, tint.packed()).asComposable()
    fun wallet(tint: Color) = IconsTintHeightComposable(0, 0, tint.packed()).asComposable()
    fun scanQr(tint: Color) = IconsTintSpacingComposable(0, 0, tint.packed()).asComposable()
    fun copy(tint: Color) = IconsMTintedContent(0, 0, tint.packed()).asComposable()
    fun retry(tint: Color) = IconsNTintedContent(0, 0, tint.packed()).asComposable()
    fun disconnect(tint: Color) = IconsOTintedContent(0, 0, tint.packed()).asComposable()
    fun swap(tint: Color) = IconsQTintedContent(0, 0, tint.packed()).asComposable()
    fun info(tint: Color) = IconsSTintedContent(0, 0, tint.packed()).asComposable()
    /**
     * The close and back builders also capture the click handler next to the packed tint.
     */
    fun close(tint: Color, onClick: () -> Unit) = IconsITintedContent(0, 0, tint.packed(), onClick).asComposable()
    fun back(tint: Color, onClick: () -> Unit) = IconsTintActionComposable(0, 0, tint.packed(), onClick).asComposable()
}

/** The icons in their default tint, as composable slots. */
object IconSlots {
    /**
     * These slots are built once when IconSlots is first used. Each wraps a content class that
     * takes no tint, and the two that take an int get 0.
     */
    val external = IconsBContent().asComposable()
    val chevronRight = IconsEContent().asComposable()
    val wallet = IconsGContent().asComposable()
    val scanQr = IconsJOrNetworkContent(0).asComposable()
    val copy = IconsLPreviewNetworkContent(0).asComposable()
}

/** A drawable as an icon of the given size (dp) and ARGB tint. */
@Composable
fun ResourceIcon(@DrawableRes id: Int, size: Int, tint: Int) = Icon(painterResource(id), null, Modifier.size(size.dp), Color(tint))
