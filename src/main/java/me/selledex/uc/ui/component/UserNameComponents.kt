/*
 * Draws a circular avatar as three stacked layers inside a BoxWithConstraints: a full-size
 * gradient ring, an inset disc with its own background that holds the Coil-loaded picture, and an
 * optional badge pinned to the bottom-right. The ring and the disc background are chosen by the
 * same order of checks. A DIAMOND tier wins first. Next comes a gender colouring, used when
 * showGenderBorder is set and gender is not NONE. Otherwise a neutral fallback is used. Because
 * the disc is inset, the ring shows as a band around it, and the ring also shows through wherever
 * the disc is transparent.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import me.selledex.uc.R
import me.selledex.uc.model.AuraTier
import me.selledex.uc.model.Me

@Composable
fun UserNameWithBadge(
    modifier: Modifier,
    avatarUrl: String?,
    gender: Int = Me.Gender.NONE,
    showBlueCheck: Boolean = false,
    showGenderBorder: Boolean = false,
    enabled: Boolean = true,
    tier: AuraTier? = null
) {
    // The badge needs both the caller's flag and Me.isBlueCheck() to be true, so passing true
    // alone does not show it.
    val showBlue = showBlueCheck && Me.isBlueCheck()
    BoxWithConstraints(modifier, Alignment.Center) {
        val textSize = (maxOf(maxWidth.value * 0.42f, 14f) * 0.7f).sp
        val isDiamond = tier == AuraTier.DIAMOND
        // The diamond check comes first, so a DIAMOND tier overrides any gender colouring even
        // when showGenderBorder is true.
        val activeBorderBrush =
            when {
                isDiamond -> Brush.linearGradient(
                    listOf(
                        colorResource(R.color.avatar_border_diamond_start),
                        colorResource(R.color.avatar_border_diamond_end)
                    )
                )

                // Gender colours apply only when showGenderBorder is on, and the inner else covers
                // any gender value other than FEMALE, MALE or NONE.
                showGenderBorder && gender != Me.Gender.NONE -> when (gender) {
                    Me.Gender.FEMALE -> Brush.linearGradient(
                        listOf(
                            colorResource(R.color.avatar_border_female_start),
                            colorResource(R.color.avatar_border_female_end)
                        )
                    )

                    Me.Gender.MALE -> Brush.linearGradient(
                        listOf(
                            colorResource(R.color.avatar_border_male_start),
                            colorResource(R.color.avatar_border_male_end)
                        )
                    )

                    else -> Brush.linearGradient(
                        listOf(
                            colorResource(R.color.avatar_border_other_start),
                            colorResource(R.color.avatar_border_other_end)
                        )
                    )
                }

                else -> Brush.linearGradient(
                    listOf(
                        colorResource(R.color.white_0_3),
                        colorResource(R.color.white_0_3)
                    )
                )
            }
        // This is the ring layer: it fills the whole box and is drawn first so the later layers
        // paint over it.
        Box(
            Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(activeBorderBrush)
                .testTag("avatar_border_view")
        )

        // Follows the same order of checks as the ring. DIAMOND and the fallback both use a
        // transparent pair, so the ring gradient shows through behind the image.
        val activeBgBrush =
            when {
                isDiamond -> Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color.Transparent
                    )
                )
                // Gender backgrounds are vertical gradients, running from bgPrimaryVariantColor at
                // the top to a gender tint at the bottom. The ring instead uses a diagonal linear
                // gradient.
                showGenderBorder && gender != Me.Gender.NONE -> when (gender) {
                    Me.Gender.FEMALE -> Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.bgPrimaryVariantColor),
                            colorResource(R.color.avatar_custom_bg_female_gradient)
                        )
                    )

                    Me.Gender.MALE -> Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.bgPrimaryVariantColor),
                            colorResource(R.color.avatar_custom_bg_male_gradient)
                        )
                    )

                    else -> Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.bgPrimaryVariantColor),
                            colorResource(R.color.charcoal)
                        )
                    )
                }

                else -> Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
            }

        // The 2.dp padding is applied before the clip, so the disc is inset and the ring shows as
        // a 2.dp band around it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp)
                .clip(CircleShape)
                .background(activeBgBrush),
            contentAlignment = Alignment.Center
        ) {
            // A null or empty URL skips loading and leaves only the background gradient in the
            // disc.
            if (!avatarUrl.isNullOrEmpty()) {
                // With showGenderBorder on, the picture is cropped to fill the circle. Otherwise
                // the whole picture is fitted, which can leave the background visible at the
                // edges.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .testTag("avatar_image_view"),

                    contentScale = if (showGenderBorder) ContentScale.Crop else ContentScale.Fit
                )
            }
        }

        // Drawn last, so the 20.dp badge sits on top of the ring and the image, aligned to the
        // box's bottom-right corner.
        if (showBlue) {
            Image(
                painterResource(R.drawable.ic_citizen), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(20.dp)
                    .testTag("avatar_blueCheck_badge")
            )
        }
    }
}
