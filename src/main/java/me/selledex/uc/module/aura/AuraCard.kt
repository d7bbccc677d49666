/*
 * Lays out one compact card from an AuraSystem. Every image, label and color comes from the user's
 * tier resources, except the ranking status text and its color, which come from rankingStatus. The
 * bar reuses ProgressBar from the Aura screen, which clamps progress to 0 to 1 and draws a
 * gradient when the tier has more than one bar color. The JvmName annotation makes Java see these
 * functions on a class named AuraCard.
 */
@file:JvmName("AuraCard")

package me.selledex.uc.module.aura

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.model.AuraSystem

/**
 * The user's Aura in a card on the profile: tier, ranking status and the ranking bar. A tap calls
 * onClick.
 */
@Composable
fun drawAuraCard(auraSystem: AuraSystem, onClick: () -> Unit) {
    val tier = auraSystem.tier
    // Clip comes before background and clickable, so the fill and the tap ripple keep the rounded
    // corners. Padding comes last, so the padded area takes taps too.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(tier.boostBgColorRes))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(tier.backgroundImageRes), null, Modifier.size(32.dp))
            Spacer(Modifier.size(8.dp))
            Text(stringResource(tier.tagDisplayNameRes), color = colorResource(tier.tagTextColorRes), fontSize = 16.sp)
            // The weighted spacer takes all leftover width and pushes the status text to the right
            // edge.
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(auraSystem.rankingStatus.getDisplayTextRes()),
                color = colorResource(auraSystem.rankingStatus.getIconColorRes()),
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.height(8.dp))
        ProgressBar(auraSystem.rankingProgress, tier.progressBarColorRes.map { colorResource(it) })
    }
}
