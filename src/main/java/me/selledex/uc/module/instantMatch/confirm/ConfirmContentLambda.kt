/*
 * Draws the instant match confirm screen over a brush background. A top-centred logo sits in a
 * Box, and a column holds the title, avatar, match details and a bottom action area chosen from
 * the ConfirmUiState. The callbacks passed in are only forwarded to the activity's composables.
 */
package me.selledex.uc.module.instantMatch.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import me.selledex.uc.R
import me.selledex.uc.model.MatchUser
import me.selledex.uc.ui.component.UserNameWithBadge

class ConfirmContentLambda(
    private val brush: Brush,
    private val matchUser: MatchUser,
    private val activity: InstantMatchConfirmActivity,
    private val users: List<Any>,
    private val state: ConfirmUiState,
    private val flag: Int,
    private val onRetry: () -> Unit,
    private val onReject: () -> Unit,
    private val onReport: () -> Unit,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Scaffold padding is applied before the background, so the brush fills only the inner
        // area; the 20dp horizontal inset is applied after it, inside the painted area.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .background(brush)
                .fillMaxSize()
                .padding(horizontal = 20.dp),
        ) {
            // Being the first child of the Box, the logo is drawn beneath the column.
            Image(
                painter = painterResource(R.drawable.logotext_main_white),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth,
            )
            // Fills the Box, so the weighted spacer below can push the action area to the bottom
            // edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .padding(top = 48.dp, bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.instant_match_title),
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(36.dp))
                UserNameWithBadge(
                    Modifier.size(120.dp),
                    matchUser.avatarUrl,
                    matchUser.gender,
                    matchUser.isDIDVerified,
                    matchUser.isCustomAvatar,
                    false,
                    matchUser.auraTier,
                )
                Spacer(modifier = Modifier.height(16.dp))
                activity.MatchUserDetail(null, matchUser, users)
                // Takes all leftover height, placing the details at the top and the buttons at the
                // bottom.
                Spacer(modifier = Modifier.weight(1.0f, true))
                // Only Unavailable and Idle get their own content; every other state, including
                // Loading, Failed and Succeeded, shows the reject and report buttons.
                when (state) {
                    ConfirmUiState.Unavailable -> activity.UnavailableContent(null, flag)
                    ConfirmUiState.Idle -> activity.RetryButton(null, onRetry)
                    else -> activity.ActionButtons(null, onReject, onReport)
                }
            }
        }
    }
}
