/*
 * Draws an account's identity. The image is either the avatar loaded from its URL or a circle
 * colored from the address. The name is either the given one or a shortened address. AccountSlots
 * holds placeholder slot values that are built once at first use.
 */
package com.valtatix.appkit.ui.components.internal.commons.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The account's avatar, or a gradient made from its address when it has none. */
@Composable
fun AccountImage(address: String, avatarUrl: String?, size: Dp = 64.dp) {
    if (avatarUrl != null) {
        AsyncImage(model = avatarUrl, contentDescription = null, modifier = Modifier.size(size).clip(CircleShape))
    } else {
        // Takes up to 18 characters after 0x and turns each full group of 6 into a color, with the
        // FF prefix making it opaque. For example, 0xa1b2c3d4e5f6a7b8c9 gives three colors; a
        // final group shorter than 6 is dropped.
        val colors = address.removePrefix("0x").take(18).chunked(6).filter { it.length == 6 }.map { Color(("FF$it").toLong(16)) }
        // A radial gradient needs at least two colors. With fewer, as for the placeholder's empty
        // address, a gray linear gradient is used instead.
        Box(Modifier.size(size).clip(CircleShape).background(if (colors.size >= 2) Brush.radialGradient(colors) else Brush.linearGradient(listOf(Color.Gray, Color.DarkGray))))
    }
}

/** The account's name if it has one, else its address shortened: 0x1234…abcd. */
@Composable
fun AccountName(address: String, name: String?) {
    Text(name ?: address.toVisibleAddress(), color = AppKitTheme.colors.foreground, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * Strings longer than 10 characters keep their first 6 and last 4, so 0x1234567890abcdef becomes
 * 0x1234…cdef. Strings of 10 characters or fewer are returned whole.
 */
fun String.toVisibleAddress(): String = if (length > 10) "${take(6)}…${takeLast(4)}" else this

object AccountSlots {
    val imagePlaceholder = AccountImageOrEngineDispatcher(0).asComposable()
    val namePlaceholder = AccountNameAltDispatcher(0).asComposable()
    val nameLoading = AccountNameOrEngineDispatcher(0).asComposable()
}
