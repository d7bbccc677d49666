/*
 * Builds a general confirmation dialog in Compose from optional resources and callbacks. Each text
 * has a fallback: an empty title or description, the platform cancel label, or OK. Every button
 * tap calls onDismiss before that button's own callback, so the caller can hide the dialog first
 * and then act. A remembered flag blocks repeated positive taps, and the column animates any
 * change in its size.
 */
package me.selledex.uc.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import me.selledex.uc.R

/**
 * Dialog with an optional icon, a title, a description (the string wins over the resource) and a
 * row of buttons: an outlined negative button (hidden when singleButton) and the positive button,
 * labelled "OK" when no text is given. Either button dismisses first and then runs its callback;
 * the positive one acts only on its first tap. colors is taken and not used.
 */
@Composable
fun showSelectionDialog(
    @StringRes titleResource: Int?,
    description: String? = null,
    @StringRes descriptionResource: Int? = null,
    @StringRes negativeButtonResource: Int? = null,
    onNegative: (() -> Unit)? = null,
    @StringRes positiveButtonResource: Int? = null,
    onPositive: (() -> Unit)? = null,
    @DrawableRes iconResource: Int? = null,
    singleButton: Boolean = false,
    colors: Any? = null,
    onDismiss: () -> Unit = {},
) {
    // Back press only calls onDismiss, without onNegative, and taps outside are ignored. The
    // Surface's fillMaxWidth minus 36 dp per side sets the dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 36.dp),
            RoundedCornerShape(8.dp),
            colorResource(R.color.bgSecondaryColor)
        ) {
            // animateContentSize smooths changes in the column's height, for example when the
            // description changes while the dialog is open.
            Column(
                Modifier.fillMaxWidth().animateContentSize().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 0 is handled like null: no image.
                if (iconResource != null && iconResource != 0) {
                    // A null content description marks the icon as decoration for accessibility
                    // services.
                    Image(painterResource(iconResource), null, Modifier.fillMaxWidth().padding(top = 24.dp))
                }
                // A null titleResource gives an empty title, which still keeps its 24 dp top
                // padding.
                Text(
                    titleResource?.let { stringResource(it) } ?: "",
                    Modifier.fillMaxWidth().padding(top = 24.dp),
                    color = colorResource(R.color.primaryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6
                )
                // The description is chosen in order: description, then descriptionResource, then
                // an empty string. For example, with both description "x" and a resource given,
                // "x" is shown.
                Text(
                    description ?: descriptionResource?.let { stringResource(it) } ?: "",
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = colorResource(R.color.primaryTextColor),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
                // The flag is set on the first positive tap and never reset, so a second tap
                // before the dialog leaves the screen does nothing. The negative button neither
                // checks nor sets it.
                val clicked = remember { mutableStateOf(false) }
                Spacer(Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    Arrangement.spacedBy(16.dp),
                    Alignment.CenterVertically
                ) {
                    // When singleButton is true, only the positive button is placed, and its
                    // weight lets it fill the row.
                    if (!singleButton) {
                        OutlinedButton(
                            onClick = {
                                onDismiss()
                                onNegative?.invoke()
                            },
                            modifier = Modifier.height(44.dp).weight(1f),
                            shape = RoundedCornerShape(22.dp),
                            border = BorderStroke(2.dp, colorResource(R.color.primaryLightColor)),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = Color.Transparent,
                                contentColor = colorResource(R.color.primaryButtonTextColor)
                            ),
                            contentPadding = PaddingValues(8.dp, 0.dp, 8.dp, 0.dp)
                        ) {
                            // OutlinedButtonLabel's invoke is a RowScope extension, so it is
                            // called through with(...) inside the button's RowScope. A null
                            // negativeButtonResource shows the platform cancel string.
                            with(OutlinedButtonLabel(negativeButtonResource)) { invoke() }
                        }
                    }
                    // The label falls back to android.R.string.ok when positiveButtonResource is
                    // null.
                    mintGreenButton(
                        modifier = Modifier.weight(1f),
                        label = positiveButtonResource?.let { stringResource(it) } ?: stringResource(android.R.string.ok),
                        onClick = {
                            if (!clicked.value) {
                                // The flag is set before the callbacks, so another tap that
                                // arrives while onDismiss or onPositive runs is already blocked.
                                clicked.value = true
                                // onDismiss runs before onPositive, the same order the negative
                                // button uses.
                                onDismiss()
                                onPositive?.invoke()
                            }
                        }
                    )
                }
            }
        }
    }
}
