/*
 * Builds the app's two rounded action buttons in Compose, a filled mint-green one and a
 * white-outlined one, with PrimaryButton as a shortcut to the filled kind. Both pass their size
 * through the private buttonSize helper, use a 22dp corner radius and draw their text with
 * ButtonLabel.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.selledex.uc.R

/**
 * A width or height of 0.dp leaves that size to the modifier; a null contentPadding keeps the
 * button's default padding.
 */
private fun Modifier.buttonSize(width: Dp, height: Dp): Modifier =
    (if (width > 0.dp) width(width) else this).let { if (height > 0.dp) it.height(height) else it }

/**
 * The filled mint-green call-to-action button, greyed out while disabled.
 */
@Composable
fun mintGreenButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    width: Dp = 0.dp,
    height: Dp = 44.dp,
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // buttonSize is chained after the caller's modifier; with the defaults only the 44dp height is
    // fixed and the width is left to the content and the caller's modifier. The 22dp radius is
    // half that height, so the ends are semicircles.
    Button(
        onClick = onClick,
        modifier = modifier.buttonSize(width, height),
        enabled = enabled,
        shape = RoundedCornerShape(22.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.mint_green),
            contentColor = colorResource(R.color.blackTextColor),
            disabledBackgroundColor = colorResource(R.color.bgSecondaryVariantColor),
            disabledContentColor = colorResource(R.color.secondaryTextColor),
        ),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding
    ) {
        ButtonLabel(label)
    }
}

/**
 * The secondary choice beside mintGreenButton: transparent with a white outline.
 */
@Composable
fun borderedButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    width: Dp = 0.dp,
    height: Dp = 44.dp,
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the enabled colours are set here; the disabled ones come from the outlined defaults,
    // and the 1dp white border stays the same whatever enabled is.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.buttonSize(width, height),
        enabled = enabled,
        shape = RoundedCornerShape(22.dp),
        border = BorderStroke(1.dp, Color.White),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White
        ),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding
    ) {
        ButtonLabel(label)
    }
}

/**
 * Maps text to label and keeps the filled button's defaults: 44dp high, no fixed width and the
 * default padding.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) =
    mintGreenButton(modifier = modifier, label = text, enabled = enabled, onClick = onClick)
