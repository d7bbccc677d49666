/*
 * Holds a composable lambda that renders one Text with the membership purchase page's renewal-rule
 * string resource, sized from 14 and given an explicit font weight.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import me.selledex.uc.R

/**
 * Unlike CancelButtonContent, this also sets fontWeight, and it uses 14 instead of 13 for the
 * size; both share the RowScope button-content shape.
 */
val RenewRuleTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = androidx.compose.ui.draw.a.c(R.string.membership_purchase_page_text_renew_rule),
        style = TextStyle(
            color = Color.c,
            fontSize = androidx.compose.ui.node.m0.b(14),
            fontWeight = FontWeight.g,
        ),
    )
}
