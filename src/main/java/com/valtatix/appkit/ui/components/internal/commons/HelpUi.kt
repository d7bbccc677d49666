/*
 * Holds the help screen's composables: a section made of pictures, a title and body text, the "Get
 * a wallet" and "Learn more" buttons, and the three-section wallet explanation. HelpSections turns
 * the same content into slot objects by wrapping the help content classes of kind 0 and casting
 * them to composables or actions. WhatIsWalletHelp builds its sections through those slots and
 * invokes each one at once.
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

/** One section of a help screen: a row of pictures, a title and an explanation. */
@Composable
fun HelpSection(title: String, body: String, assets: List<Int>) {
    // The column fills the width and adds 12 dp of vertical padding, with everything centred
    // horizontally.
    Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Each asset is drawn as a 56 dp image with 8 dp between images and no content
        // description. An empty list leaves an empty row above the title.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { assets.forEach { Image(painterResource(it), null, Modifier.size(56.dp)) } }
        // The title sits 12 dp below the pictures, and the body 6 dp below the title, in the
        // dimmer foreground150 colour and centred.
        Text(title, color = AppKitTheme.colors.foreground, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp))
        Text(body, color = AppKitTheme.colors.foreground150, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 6.dp))
    }
}

/**
 * The wallet icon slot comes first, and the two leading spaces in the label separate it from the
 * text.
 */
@Composable
fun GetAWalletButton(onClick: () -> Unit) = TextButton(onClick = onClick) { IconSlots.wallet(); Text("  Get a wallet", color = AppKitTheme.colors.accent100) }

/**
 * Here the text comes before the external link icon, so it needs no leading spaces.
 */
@Composable
fun LearnMoreButton(onClick: () -> Unit) = TextButton(onClick = onClick) { Text("Learn more", color = AppKitTheme.colors.accent100); IconSlots.external() }

/** The "what is a wallet" explanation: three sections. */
@Composable
fun WhatIsWalletHelp() = Column {
    // Each line builds a slot with HelpSections.section and calls it with () right away, so the
    // section is drawn inside this Column in order, one after another.
    HelpSections.section("One login for all of web3", "Log in to any app by connecting your wallet. Say goodbye to countless passwords!", listOf(R.drawable.login, R.drawable.profile, R.drawable.lock))()
    HelpSections.section("A home for your digital assets", "A wallet lets you store, send and receive digital assets like cryptocurrencies and NFTs.", listOf(R.drawable.defi, R.drawable.nft, R.drawable.eth))()
    HelpSections.section("Your gateway to a new web", "With your wallet, you can explore and interact with decentralised apps.", listOf(R.drawable.browser, R.drawable.noun, R.drawable.dao))()
}

/**
 * The val members are created once on first use and then shared. The functions build a new slot
 * object on every call.
 */
object HelpSections {
    /**
     * HelpDContent receives the assets before the body, which differs from the parameter order of
     * section.
     */
    fun section(title: String, body: String, assets: List<Int>) = HelpDContent(0, title, assets, body).asComposable()
    fun getAWallet(onClick: () -> Unit) = HelpBContent(0, onClick).asComposable()
    fun learnMore(onClick: () -> Unit) = HelpEContent(0, onClick).asComposable()
    /**
     * This slot is built from HelpFOrChainSwitchOrQrContent with both int arguments set to 0.
     */
    val whatIsWallet = HelpFOrChainSwitchOrQrContent(0, 0).asComposable()
    val header = HelpScreenContent().asComposable()
    val noClick = HelpSupplier().asAction()
}

