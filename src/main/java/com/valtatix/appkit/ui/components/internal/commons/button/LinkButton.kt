/*
 * Holds the body of a link button's content. It draws the leading slot in the button's row scope,
 * then the text in the style the button passed through ButtonData.
 */
package com.valtatix.appkit.ui.components.internal.commons.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("b")
fun linkButtonContent(leading: Function3<RowScope, Composer, Int, Any?>, text: String, scope: RowScope, data: ButtonData): Any {
    // leading is invoked directly with the current composer and 0 as its change flags, so it must
    // be a composable lambda with a RowScope receiver. It is drawn before the text, which is what
    // places it in front.
    leading.invoke(scope, currentComposer, 0)
    Text(text, style = data.textStyle)
    return Unit
}

