/*
 * Draws chain images inside hexagons. HexagonShape builds a six-point path inside the smaller side
 * of the given size. SelectNetworkIcon clips its layer to that shape before painting its
 * background, so the fill is hexagonal. HexagonNetworkImage sets its layer through
 * ChainNetworkIconMapper and shows the chain's own image or a generic network image, dimmed when
 * disabled.
 */
package com.valtatix.appkit.ui.components.internal.commons.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.theme.AppKitTheme
import kotlin.math.cos
import kotlin.math.sin

/** Chains are shown in hexagons. */
val HexagonShape = GenericShape { size, _ ->
    val r = minOf(size.width, size.height) / 2
    // Vertices sit at -30, 30, 90, 150, 210 and 270 degrees around the centre, so points face up
    // and down and two sides are vertical. Example for a 56×56 box: r = 28, and the first vertex
    // is at (28 + 28·cos(-30°), 28 + 28·sin(-30°)) ≈ (52.2, 14).
    for (i in 0..5) {
        val angle = Math.toRadians(60.0 * i - 30)
        val x = size.width / 2 + r * cos(angle).toFloat()
        val y = size.height / 2 + r * sin(angle).toFloat()
        // The first vertex starts the path, each later vertex extends it, and close() joins the
        // last vertex back to the first.
        if (i == 0) moveTo(x, y) else lineTo(x, y)
    }
    close()
}

@JvmName("mapChainNetworkIcon")
fun mapChainNetworkIcon(scope: GraphicsLayerScope): Any {
    scope.shape = HexagonShape
    scope.clip = true
    return Unit
}

@Composable
fun HexagonNetworkImage(chain: Modal.Model.Chain, isEnabled: Boolean = true, size: Int = 56) {
    @Suppress("UNCHECKED_CAST")
    Box(Modifier.size(size.dp).graphicsLayer(ChainNetworkIconMapper() as GraphicsLayerScope.() -> Unit).background(AppKitTheme.colors.grayGlass), Alignment.Center) {
        // The image takes 70% of the box, for example 39.2 dp at the default size of 56. A null
        // chainImage falls back to R.drawable.network, and a disabled chain is drawn at 40% alpha.
        Image(painterResource(chain.chainImage ?: R.drawable.network), null, Modifier.size((size * 0.7f).dp).graphicsLayer { alpha = if (isEnabled) 1f else 0.4f })
    }
}

/** A placeholder hexagon, when no chain is selected yet. */
@Composable
fun SelectNetworkIcon() = Box(Modifier.size(24.dp).graphicsLayer { shape = HexagonShape; clip = true }.background(AppKitTheme.colors.grayGlass), Alignment.Center) {
    ChainNetworkSlots.selectNetwork()
}

@Composable @JvmName("e") fun selectNetworkIconAgain(changed: Int): Any { SelectNetworkIcon(); return Unit }

object ChainNetworkSlots {
    val selectNetwork = com.valtatix.android.internal.common.di.ExplorerChainFunction(1).asComposable()
    val network = com.valtatix.android.internal.common.di.ExplorerChainIconFunction(1).asComposable()
    val eth = com.valtatix.android.internal.common.di.ExplorerIconFunction(1).asComposable()
    val placeholder = com.valtatix.android.internal.common.di.ExplorerNetworkIconFunction(1).asComposable()
    val selectNetworkAgain = com.valtatix.appkit.ui.components.button.AccountButtonOrNetworkIconContent(0, 1).asComposable()
}
