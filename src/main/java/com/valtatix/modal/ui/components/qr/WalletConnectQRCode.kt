/*
 * Configures the QR generator library's builders: colors, cell shapes, and the options that
 * combine them with a centered logo. Each function writes into the builder scope it is given and
 * returns Unit typed as Any. The two composables at the end render the placeholder and a sample
 * code.
 */
package com.valtatix.modal.ui.components.qr

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorColorsBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorShapesBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape
import com.valtatix.modalcore.R

/** The code's colors: cells, corner frames and balls all in the primary color. */
@JvmName("a")
fun qrColors(color: Long, scope: QrVectorColorsBuilderScope): Any {
    // Reads the Long as the bits of a Compose Color, then scales each float channel to 0..255 for
    // an Android ARGB int. Opaque black has alpha 1.0, which becomes 255, and channels of 0,
    // giving 0xFF000000.
    val argb = androidx.compose.ui.graphics.Color(color.toULong()).let { android.graphics.Color.argb((it.alpha * 255).toInt(), (it.red * 255).toInt(), (it.green * 255).toInt(), (it.blue * 255).toInt()) }
    scope.dark = QrVectorColor.Solid(argb)
    scope.frame = QrVectorColor.Solid(argb)
    scope.ball = QrVectorColor.Solid(argb)
    return Unit
}

/** Round dots or rounded squares, with rounded corner frames either way. */
@JvmName("e")
fun qrShapes(type: QrCodeType, scope: QrVectorShapesBuilderScope): Any {
    // DOTS draws circular cells; SQUARES draws squares with corners rounded by 0.2.
    scope.darkPixel = if (type == QrCodeType.DOTS) QrVectorPixelShape.Circle else QrVectorPixelShape.RoundCorners(0.2f)
    scope.ball = QrVectorBallShape.RoundCorners(0.25f)
    scope.frame = QrVectorFrameShape.RoundCorners(0.25f)
    return Unit
}

/** The code's options: no padding, the colors above and the WalletConnect logo in the center. */
@Suppress("UNCHECKED_CAST")
@JvmName("d")
fun qrOptions(context: Context, color: Long, builder: QrVectorOptionsBuilderScope): Any {
    // The drawable has no inner padding; the margin comes from the padded card it is drawn in.
    builder.padding = 0f
    builder.colors(QRCodeColorConfigurator(color) as QrVectorColorsBuilderScope.() -> Unit)
    builder.logo {
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_wallet_connect_qr_logo)
        size = 0.2f
    }
    return Unit
}

@Composable @JvmName("c") fun qrCodeAgain(changed: Int): Any { WalletConnectQRCodePlaceholder(); return Unit }
@Composable @JvmName("f") fun qrCodeSampleAgain(changed: Int): Any {
    // Renders a sample with black cells.
    WalletConnectQRCode("wc:sample@2?relay-protocol=irn&symKey=0", androidx.compose.ui.graphics.Color.Black, androidx.compose.ui.graphics.Color.Blue); return Unit
}
