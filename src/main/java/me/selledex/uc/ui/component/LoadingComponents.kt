/*
 * Shows an endlessly looping Lottie animation from the list_loading.json asset, centred in the
 * space it is given. The dialog and column variants both wrap this one composable: the dialog
 * blocks every way of dismissing it, and the column variant takes the remaining height by weight.
 */
package me.selledex.uc.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LoadingAnimation(modifier: Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .fillMaxSize(),
        Alignment.Center
    ) {
        // The composition loads asynchronously, so it starts as null and LottieAnimation draws
        // nothing until it is ready.
        val loadingLottie by rememberLottieComposition(LottieCompositionSpec.Asset("list_loading.json"))
        LottieAnimation(
            composition = loadingLottie,
            modifier = Modifier.size(100.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Composable
fun LoadingDialog(show: Boolean) {
    // Returning early removes the dialog from composition, which is how the caller hides it.
    if (!show) return
    // The dismiss handler is empty and both dismiss flags are off, so only passing show=false
    // closes the dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        LoadingAnimation(Modifier.fillMaxSize())
    }
}

@Composable
fun ColumnScope.WeightedLoadingBox(modifier: Modifier = Modifier) {
    LoadingAnimation(modifier.weight(1f).fillMaxWidth())
}
