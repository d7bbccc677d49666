/*
 * Re-entry points b, d, e and f take loosely typed arguments, convert them, and call the typed
 * help composables. Each returns Unit and does not pass changed on.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.theme.AppKitTheme

/**
 * The Function0 is cast unchecked to () -> Unit before reaching the button.
 */
@Composable @JvmName("b") fun getAWalletAgain(onClick: Function0<*>, changed: Int): Any { GetAWalletButton(onClick.asAction()); return Unit }
@Composable @JvmName("d") fun helpSectionAgain(title: String, body: String, assets: List<*>, changed: Int): Any {
    // filterIsInstance keeps only the Int elements. For example, a list of three drawable ids plus
    // one string draws three pictures, and a list without any Int draws none while the title and
    // body still show.
    HelpSection(title, body, assets.filterIsInstance<Int>()); return Unit
}
@Composable @JvmName("e") fun learnMoreAgain(onClick: Function0<*>, changed: Int): Any { LearnMoreButton(onClick.asAction()); return Unit }
@Composable @JvmName("f") fun whatIsWalletHelpAgain(changed: Int): Any { WhatIsWalletHelp(); return Unit }

