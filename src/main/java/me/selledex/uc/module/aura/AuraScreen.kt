package me.selledex.uc.module.aura

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import eightbitlab.com.blurview.BlurTarget
import me.selledex.uc.model.AuraBenefit
import me.selledex.uc.model.AuraSystem
import me.selledex.uc.model.AuraTier

/*
 * The Aura screen: the user's season dashboard (tier, ranking, weekly aura, visibility boost) on a
 * blurred panel, then a tab per tier with that tier's benefits.
 */

/**
 * The whole panel under the top bar. The selected tab starts at the user's tier and is kept in the
 * view model.
 */
@Composable
fun AuraPanel(modifier: Modifier, blurTarget: BlurTarget?, viewModel: AuraViewModel) {
    val system by viewModel.system.collectAsState()
    val tierIndex by viewModel.tierIndex.collectAsState()
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        AuraDashboard(system, blurTarget)
        Spacer(Modifier.height(16.dp))
        TierTabBar(system.tier, tierIndex) { viewModel.tierIndex.value = it }
        Spacer(Modifier.height(12.dp))
        RankDetails(AuraTier.entries[tierIndex])
    }
}

/**
 * The season summary on a rounded panel that blurs what lies behind it, once the BlurTarget
 * exists; before that the panel is drawn without blur.
 */
@Composable
fun AuraDashboard(auraSystem: AuraSystem, blurTarget: BlurTarget?) {
    Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))) {
        if (blurTarget != null) {
            AndroidView(factory = BlurViewFactory(blurTarget, 16f), modifier = Modifier.matchParentSize())
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            CurrentRankings(auraSystem)
            Spacer(Modifier.height(12.dp))
            WeeklyAuraSection(auraSystem.weeklyAura)
            Spacer(Modifier.height(12.dp))
            BoostSection(auraSystem)
        }
    }
}

/**
 * Tier, ranking status and position, with a bar filled to the ranking progress in the tier's
 * colors.
 */
@Composable
fun CurrentRankings(auraSystem: AuraSystem) {
    val tier = auraSystem.tier
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(tier.backgroundImageRes), null, Modifier.size(40.dp))
        Spacer(Modifier.size(8.dp))
        Column {
            Text(stringResource(tier.tagDisplayNameRes), color = colorResource(tier.tagTextColorRes), fontSize = 18.sp)
            Text(
                stringResource(auraSystem.rankingStatus.getDisplayTextRes()),
                color = colorResource(auraSystem.rankingStatus.getIconColorRes()),
                fontSize = 13.sp
            )
        }
        Spacer(Modifier.weight(1f))
        Text("${auraSystem.currentRankings.position}/${auraSystem.currentRankings.total}", color = Color.White, fontSize = 14.sp)
    }
    Spacer(Modifier.height(8.dp))
    ProgressBar(auraSystem.rankingProgress, ArrayList(tier.progressBarColorRes.map { colorResource(it) }))
}

/**
 * A rounded bar filled to progress (0 to 1) with a gradient of the given colors; one color fills
 * plainly.
 */
@Composable
fun ProgressBar(progress: Float, colors: List<Color>) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White.copy(alpha = 0.2f))
    ) {
        val fill = Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).height(8.dp).clip(RoundedCornerShape(4.dp))
        Box(if (colors.size > 1) fill.background(Brush.horizontalGradient(colors)) else fill.background(colors.firstOrNull() ?: Color.White))
    }
}

@Composable
fun WeeklyAuraSection(amount: Double) {
    Text(String.format("%,.0f", amount), color = Color.White, fontSize = 28.sp)
}

/**
 * The visibility boost the user's tier gives, in the tier's boost colors.
 */
@Composable
fun BoostSection(auraSystem: AuraSystem) {
    val tier = auraSystem.tier
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(tier.boostBgColorRes))
            .border(1.dp, colorResource(tier.boostBorderColorRes), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Text(
            stringResource(AuraBenefit.VISIBILITY_BOOST.titleRes) + " x${auraSystem.visibilityBoost}",
            color = colorResource(tier.boostTextColorRes),
            fontSize = 14.sp
        )
    }
}

/**
 * One tab per tier; tiers above the user's are shown but dimmed.
 */
@Composable
fun TierTabBar(tier: AuraTier, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        AuraTier.entries.forEachIndexed { index, entry ->
            val selected = index == selectedIndex
            TierTab(entry, selected, entry.ordinal <= tier.ordinal, { if (!selected) onSelect(index) }, Modifier.weight(1f))
        }
    }
}

@Composable
fun TierTab(tier: AuraTier, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) Color.White.copy(alpha = 0.2f) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(tier.backgroundImageRes), null, Modifier.size(28.dp))
        Text(
            stringResource(tier.tagDisplayNameRes),
            color = colorResource(tier.tagTextColorRes).copy(alpha = if (enabled) 1f else 0.4f),
            fontSize = 11.sp
        )
    }
}

/**
 * Every benefit, with its value for the tier; the ones the tier lacks are dimmed.
 */
@Composable
fun RankDetails(tier: AuraTier) {
    Column(Modifier.fillMaxWidth()) {
        AuraBenefit.entries.forEach { benefit ->
            val value = benefit.formattedValue(tier)
            BenefitRow(
                stringResource(benefit.titleRes),
                value?.let { stringResource(it.first, it.second) } ?: "",
                benefit.isActive(tier)
            )
        }
    }
}

@Composable
fun BenefitRow(title: String, subtitle: String, enabled: Boolean) {
    val alpha = if (enabled) 1f else 0.4f
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = Color.White.copy(alpha = alpha), fontSize = 14.sp, modifier = Modifier.weight(1f))
        Text(subtitle, color = Color.White.copy(alpha = alpha), fontSize = 14.sp)
    }
}
