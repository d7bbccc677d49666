/*
 * Renders tags as rounded chips in two ways: as Compose composables, and by filling a Material
 * ChipGroup with inflated chip views. InterestChipRow turns interests into INTEREST tags plus a
 * set of selected codes and passes them to TagChipRow. TagChipRow lays the chips out in a centred
 * FlowRow and has TagChip draw each one. TagChip and populateChips choose colours the same way:
 * selected chips get a gradient fill, and the others get a surface fill, a gradient border and
 * text coloured by tag type. Interest colours come from interestColorPalette by position, and a
 * leading nationality tag does not shift that position.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.chip.ChipGroup

import me.selledex.uc.R
import me.selledex.uc.databinding.ItemChipBinding
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType

/**
 * A single tag chip. Selected chips get a gradient-filled background; the others
 * are a dark-filled card with a gradient border and text coloured by tag type.
 */
@Composable
fun TagChip(
    tag: Tag,
    index: Int,
    hasNationality: Boolean,
    selected: Boolean
) {
    // These two colours are read once per call and used twice: for the fill of a selected chip and
    // for the border of an unselected one.
    val gradientStart = androidx.compose.ui.res.colorResource(id = R.color.gradient_start_color)
    val gradientEnd = androidx.compose.ui.res.colorResource(id = R.color.gradient_end_color)
    val borderBrush = Brush.linearGradient(listOf(gradientStart, gradientEnd))

    if (selected) {
        // Selected: gradient-filled background
        Box(
            modifier = Modifier
                .background(
                    brush = borderBrush,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 8.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = tag.name ?: "",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    } else {
        // Dark-filled card with gradient border
        val textGradientBrush = when (tag.type) {
            // Example: for tags [NATIONALITY, INTEREST, INTEREST], the chip at index 2 gets idx 1,
            // which is the second palette entry.
            me.selledex.uc.model.TagType.INTEREST -> {
                // Interest colours do not count a leading nationality chip
                val idx = index - if (hasNationality) 1 else 0
                // getOrNull gives null for a negative or too-large idx, such as index 5 with a
                // nationality chip (idx 4 is last). Then the brush is null and the text falls back
                // to textColor, which is White for INTEREST.
                val grad = interestColorPalette().getOrNull(idx)
                grad?.let {
                    val s = androidx.compose.ui.res.colorResource(id = it.startRes)
                    val e = androidx.compose.ui.res.colorResource(id = it.endRes)
                    Brush.linearGradient(listOf(s, e))
                }
            }
            else -> null
        }
        // This colour is used only when textGradientBrush is null, so it never applies to an
        // interest chip that found a palette entry.
        val textColor = when (tag.type) {
            me.selledex.uc.model.TagType.NATIONALITY -> androidx.compose.ui.res.colorResource(id = R.color.profile_interest_nationality_color)
            me.selledex.uc.model.TagType.SAFE_MODE -> androidx.compose.ui.res.colorResource(id = R.color.profile_safe_mode_text_color)
            else -> Color.White
        }

        // Padding comes after the border and background, so both span the padded area and not just
        // the text.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    brush = borderBrush,
                    shape = RoundedCornerShape(16.dp)
                )
                .background(
                    color = androidx.compose.ui.res.colorResource(id = R.color.bgPrimaryVariantColor),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(6.dp),
            contentAlignment = Alignment.Center
        ) {
            val rawText = tag.name ?: ""
            // A non-null brush exists only for INTEREST tags with a palette entry. All other chips
            // take the plain-colour branch.
            if (textGradientBrush != null) {
                Text(
                    text = rawText,
                    color = Color.Unspecified, // Color comes from the style's brush
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    style = androidx.compose.ui.text.TextStyle(
                        brush = textGradientBrush
                    )
                )
            } else {
                Text(
                    text = rawText,
                    color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Flow row of tag chips; chips whose code is in [selectedCodes] are shown as selected.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagChipRow(
    modifier: Modifier,
    tags: ArrayList<Tag>,
    selectedCodes: Set<String>?
) {
    // Only the first tag is checked. A nationality tag at any other position does not change the
    // interest colour offset.
    val hasNationality = tags.firstOrNull()?.type == me.selledex.uc.model.TagType.NATIONALITY
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        tags.forEachIndexed { index, tag ->
            key(index) {
                // A chip counts as selected only when the tag code is non-null, selectedCodes is
                // non-null, and the set contains that code. A null code or a null set means not
                // selected.
                TagChip(
                    tag = tag,
                    index = index,
                    hasNationality = hasNationality,
                    selected = tag.code?.let { selectedCodes?.contains(it) } == true
                )
            }
        }
    }
}

/**
 * Flow row of interest chips; interests also found in [selectedInterests] are shown as selected.
 */
@Composable
fun InterestChipRow(
    modifier: Modifier,
    interests: List<InterestTag>,
    selectedInterests: List<InterestTag>?
) {
    // Selected interests with a null code are dropped. A null list gives null, which leaves every
    // chip unselected.
    val selectedCodes = selectedInterests?.mapNotNull { it.code }?.toSet()
    // Every tag built here is INTEREST, so hasNationality is false and each interest's palette
    // index equals its position in the list.
    TagChipRow(
        modifier = modifier,
        tags = interests.mapTo(ArrayList()) { interest ->
            Tag(me.selledex.uc.model.TagType.INTEREST, interest.name, interest.code)
        },
        selectedCodes = selectedCodes
    )
}

// ── Interest color palette ──────────

fun interestColorPalette(): List<ColorResPair> = listOf(
    ColorResPair(R.color.profile_interest_color_1_start, R.color.profile_interest_color_1_end),
    ColorResPair(R.color.profile_interest_color_2_start, R.color.profile_interest_color_2_end),
    ColorResPair(R.color.profile_interest_color_1_start, R.color.profile_interest_color_1_end),
    ColorResPair(R.color.profile_interest_nationality_color, R.color.profile_interest_nationality_color),
    ColorResPair(R.color.profile_interest_nationality_color, R.color.profile_interest_nationality_color)
)

// ── ChipGroup population ─────

/**
 * Populate a ChipGroup with tags.
 * Uses GradientTextChip for spannable gradient text rendering.
 */
fun populateChips(
    chipGroup: ChipGroup,
    tags: List<Tag>,
    checkedIndices: ArrayList<Int>?
) {
    // Existing chips are cleared first, so calling this again replaces the chips instead of adding
    // to them.
    chipGroup.removeAllViews()
    val inflater = android.view.LayoutInflater.from(chipGroup.context)
    val isNationality = tags.firstOrNull()?.type == me.selledex.uc.model.TagType.NATIONALITY
    // Palette lookups below subtract this offset, but checkedIndices is matched against the raw
    // index. In [NATIONALITY, INTEREST], checkedIndices [1] checks the interest chip.
    val indexOffset = if (isNationality) 1 else 0

    // The surface colour and gradient ends are resolved once, outside the loop, and shared by
    // every chip.
    val chipSurfaceColor = androidx.core.content.ContextCompat.getColorStateList(chipGroup.context, R.color.bgPrimaryVariantColor)
    val gradientStart = chipGroup.context.getColor(R.color.gradient_start_color)
    val gradientEnd = chipGroup.context.getColor(R.color.gradient_end_color)

    tags.forEachIndexed { index, tag ->
        val chipBinding = ItemChipBinding.inflate(inflater, chipGroup, false)
        // The binding is inflated without attaching it. The chip view itself is added to chipGroup
        // at the end of each pass.
        val chip = chipBinding.chipInsideFrame
        val chipText = tag.name

        chip.text = chipText
        chip.textSize = 12f
        chip.setTypeface(android.graphics.Typeface.MONOSPACE, android.graphics.Typeface.BOLD)
        // Turning off the minimum touch target and zeroing the chip paddings lets the explicit
        // padding below set the chip's size.
        chip.setEnsureMinTouchTargetSize(false)
        chip.chipStartPadding = 0f
        chip.chipEndPadding = 0f
        chip.textStartPadding = 0f
        chip.textEndPadding = 0f
        chip.setPadding(8.dpToPxInt(), 6.dpToPxInt(), 8.dpToPxInt(), 6.dpToPxInt())

        // Only interest chips can start checked
        chip.isChecked = tag.type == me.selledex.uc.model.TagType.INTEREST &&
                        checkedIndices?.contains(index) == true

        // Gradient logic
        val ctx = chip.context
        // start and end are used only when the chip is unchecked. A single-colour type passes the
        // same value twice.
        val (start, end) = when (tag.type) {
            me.selledex.uc.model.TagType.NATIONALITY -> {
                val c = ctx.getColor(R.color.profile_interest_nationality_color)
                c to c
            }
            me.selledex.uc.model.TagType.INTEREST -> {
                // As in TagChip, a missing palette entry (index past the end, or negative) gives
                // solid white text.
                val gradient = interestColorPalette().getOrNull(index - indexOffset)
                if (gradient != null) {
                    ctx.getColor(gradient.startRes) to ctx.getColor(gradient.endRes)
                } else {
                    android.graphics.Color.WHITE to android.graphics.Color.WHITE
                }
            }
            me.selledex.uc.model.TagType.SAFE_MODE -> {
                val c = ctx.getColor(R.color.profile_safe_mode_text_color)
                c to c
            }
            else -> android.graphics.Color.WHITE to android.graphics.Color.WHITE
        }

        // isChecked was set just above, so only INTEREST chips whose index is in checkedIndices
        // take this branch.
        if (chip.isChecked) {
            // Selected: Bright gradient (Primary colors)
            chip.setCheckedBackgroundGradient(gradientStart, gradientEnd)
        } else {
            // The chip draws the text gradient itself, with the four rainbow colours for labels
            // containing "LGBT".
            chip.setTextGradientColors(start, end)

            // Unselected: Gradient border, surface background
            chip.setStrokeGradientColors(gradientEnd, gradientStart)
            // The background is set only on unchecked chips. Checked chips rely on
            // setCheckedBackgroundGradient instead.
            chip.chipBackgroundColor = chipSurfaceColor
        }

        // Chips are added in tag order, so their order in the group matches the indices used for
        // checkedIndices.
        chipGroup.addView(chip)
    }
}
