/*
 * Lists the user's peeks. Tapping a peek with a news feed opens that post; tapping one without
 * shows what the peek asks for. A peek's news feed can be deleted from here.
 */
package me.selledex.uc.module.profile.peek

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.model.UserPeek
import me.selledex.uc.module.instantMatch.confirm.ConfirmActionLambda

/**
 * Reads the peek list and the deleting flag from the view model through viewModelHolder, and draws
 * one PeekRow per peek inside the content that PeekSettingsContent builds.
 */
class PeekSettingsActivity : Hilt_PeekSettingsActivity() {

    /**
     * viewModels yields a Lazy of PeekSettingsViewModel, which Lazy's covariance lets stand as a
     * Lazy of the holder type; each use goes through value.getViewModel().
     */
    val viewModelHolder: Lazy<PeekViewModelHolder> = viewModels<PeekSettingsViewModel>()

    /**
     * The peek that panicDialog describes; set before the dialog shows.
     */
    var pendingPeek: UserPeek? = null

    /**
     * Built on each access, so it shows the peek that is pending at that moment.
     */
    val panicDialog: AlertDialog
        get() = MaterialAlertDialogBuilder(this)
            .setTitle("${pendingPeek?.emoji} ${pendingPeek?.title}")
            .setMessage(pendingPeek?.getFilteredHint())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deletion progress drives the base screen's loading indicator until the activity's
        // lifecycle ends.
        lifecycleScope.launch { viewModelHolder.value.getViewModel().deletingStateFlow.collect(loadingFlow) }
    }

    @Composable
    override fun Content() {
        // collectAsState makes Content recompose whenever the peek list changes.
        val peeks = viewModelHolder.value.getViewModel().peeksStateFlow.collectAsState()
        // The built content is invoked with the Scaffold's inner padding.
        val content = PeekSettingsContent(peeks, this)
        Scaffold(
            backgroundColor = Color.Black,
            topBar = {
                IconButton(onClick = ::finish) {
                    Icon(painterResource(R.drawable.ic_round_arrow_back_24), contentDescription = null, tint = Color.White)
                }
            },
        ) { content(it) }
    }

    @Composable
    fun PeekRow(peek: UserPeek) {
        // One shape serves the solid border, the dashed outline and the clip, so the image corners
        // follow the outline.
        val shape = RoundedCornerShape(12.dp)
        // The whole row is the tap target; the this passed to it is the activity, because these
        // arguments stand outside the row's content lambda.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = ConfirmActionLambda(1, peek, this)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A solid border marks peeks that have a news feed post, and a dashed one marks peeks
            // without.
            val border = if (peek.hasNewsFeed) {
                Modifier.border(2.dp, Color.White, shape)
            } else {
                Modifier.drawWithContent(DashedOutlineDrawer(2.dp, shape, 6.dp, 4.dp, Color.White))
            }
            // Order matters: the 72dp box draws its outline at full size, padding(2dp) then insets
            // the image inside the 2dp solid border, leaving 68dp, and clip rounds the image to
            // the same shape.
            Box(Modifier.size(72.dp).then(border).padding(2.dp).clip(shape)) {
                // Crop fills the square box and cuts off whatever overflows.
                AsyncImage(model = peek.imageUrl, contentDescription = null, contentScale = ContentScale.Crop)
            }
            // weight(1f) gives the text all the width left beside the image and the optional trash
            // button.
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                Text("${peek.emoji} ${peek.title}", color = Color.White, fontSize = 16.sp)
                Text(peek.getFilteredHint(), color = colorResource(R.color.secondaryTextColor), fontSize = 14.sp)
            }
            // The trash button appears only for peeks with a news feed, the same peeks that get
            // the solid border.
            if (peek.hasNewsFeed) {
                // The label is needed because inside the Row's content lambda this is the
                // RowScope.
                IconButton(onClick = DeleteNewsFeedAction(this@PeekSettingsActivity, peek)) {
                    Icon(painterResource(R.drawable.ic_trash_can), contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}
