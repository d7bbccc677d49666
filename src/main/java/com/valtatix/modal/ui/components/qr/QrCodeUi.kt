/*
 * Draws a QR code for a string inside a square white card with rounded corners.
 * WalletConnectQRCode builds a vector drawable through the QR generator library, keeps it across
 * recompositions and paints it into a Canvas that fills the card. It then runs an overlay
 * composable inside the same Box. The placeholder shows the same card without a code and runs its
 * own overlay. Cell colors, shapes and the logo come from the configurator objects passed to the
 * options builder.
 */
package com.valtatix.modal.ui.components.qr

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.QrCodeDrawable
import com.github.alexzhirkevich.customqrgenerator.vector.createQrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorShapesBuilderScope

/** How the code's cells are drawn. */
enum class QrCodeType { DOTS, SQUARES }

/** The pairing URI as a QR code with the WalletConnect logo in its center. */
@Composable
fun WalletConnectQRCode(qrData: String, primaryColor: Color, logoColor: Color, type: QrCodeType = QrCodeType.DOTS) {
    val context = LocalContext.current
    // Rebuilt only when qrData, primaryColor or type change. The color is passed as the raw bits
    // of Color.value, reinterpreted as a Long.
    val drawable = remember(qrData, primaryColor, type) { qrCodeDrawable(context, qrData, primaryColor.value.toLong(), type) }
    // aspectRatio(1f) makes the card as tall as it is wide; the 16 dp padding keeps the code off
    // the rounded edge.
    Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color.White, RoundedCornerShape(36.dp)).padding(16.dp)) {
        Canvas(Modifier.fillMaxSize()) {
            // Bounds are reset on every draw, so the drawable scales to whatever size the canvas
            // has.
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (WalletConnectQRCodeFunction() as @Composable BoxScope.() -> Unit)(this)
    }
}

@Suppress("UNCHECKED_CAST")
private fun qrCodeDrawable(context: Context, data: String, color: Long, type: QrCodeType) = QrCodeDrawable(QrData.Url(data), createQrVectorOptions {
    (QRCodeVectorConfigurator(context, color) as QrVectorOptionsBuilderScope.() -> Unit).invoke(this)
    shapes(QRCodeTypeConfigurator(type) as QrVectorShapesBuilderScope.() -> Unit)
})

/** The frame of a QR code that is not ready yet. */
@Composable
fun WalletConnectQRCodePlaceholder() = Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color.White, RoundedCornerShape(36.dp))) {
    @Suppress("UNCHECKED_CAST")
    (WalletConnectQRCodeFunctionB() as @Composable BoxScope.() -> Unit)(this)
}
