/*
 * Holds a composable lambda that renders one Text labelled with the membership purchase page's
 * cancel-button string resource.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import me.selledex.uc.R

/**
 * The RowScope receiver matches a Compose Button's content slot, so callers can pass it there
 * directly.
 */
val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = androidx.compose.ui.draw.a.c(R.string.membership_purchase_page_button_cancel),
        style = TextStyle(
            color = Color.c,
            fontSize = androidx.compose.ui.node.m0.b(13),
        ),
    )
}
