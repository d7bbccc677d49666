/*
 * Draws the modal's loading indicators: a themed spinner, a border segment that circles around
 * content, and a looping animation from an asset. LoadingBorder owns the animation, a remembered
 * Path and a length holder. It hands these, with the packed color, to LoadingDrawModifierLambda,
 * which is used as the drawWithCache block. loadingBorderDraw takes those same values plus the
 * draw scope: it rebuilds the outline when the cache is rebuilt and draws the moving quarter on
 * each frame. LoadingSlots wraps the spinners and the border as slot values.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.theme.AppKitTheme

/** A spinner in the modal's accent color. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier.size(24.dp)) = CircularProgressIndicator(modifier, color = AppKitTheme.colors.accent100, strokeWidth = 2.dp)

/** A segment of accent running around the content's rounded border while something loads. */
@Composable
fun LoadingBorder(cornerRadius: Float = 40f, content: @Composable () -> Unit) {
    val transition = rememberInfiniteTransition(label = "loading border")
    // One lap takes 1400ms at constant speed and then restarts at 0. On a closed outline, progress
    // 1 and progress 0 start at the same point, so the restart shows no jump.
    val progress = transition.animateFloat(0f, 1f, infiniteRepeatable(tween(1400, easing = LinearEasing), RepeatMode.Restart), label = "progress")
    // remember keeps one Path and one length across recompositions, so the draw code reuses them
    // instead of allocating new ones.
    val path = remember { Path() }
    val length = remember { mutableFloatStateOf(0f) }
    val color = AppKitTheme.colors.accent100
    // The 4.dp padding keeps the content inside the band where the border is drawn.
    Box(
        Modifier.drawWithCache(LoadingDrawModifierLambda(cornerRadius, path, color.packed(), 4f, length, progress).asDrawBlock()).padding(4.dp),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/**
 * Reinterprets a one-argument function as the receiver lambda that drawWithCache expects. Both are
 * Function1 at runtime, so the unchecked cast holds.
 */
@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.asDrawBlock() = this as CacheDrawScope.() -> DrawResult

/** Draws the border's moving segment: a quarter of the rounded outline, starting at progress. */
@JvmName("a")
fun loadingBorderDraw(cornerRadius: Float, path: Path, color: Long, strokeWidth: Float, length: MutableFloatState, progress: State<Float>, scope: CacheDrawScope): DrawResult = with(scope) {
    // The cache block runs again when the size changes. Resetting first means the new outline
    // replaces the old one instead of being appended to it.
    path.reset()
    // The outline spans the full drawing size, and the corner radius is in pixels.
    path.addRoundRect(RoundRect(0f, 0f, size.width, size.height, CornerRadius(cornerRadius)))
    val measure = PathMeasure().apply { setPath(path, false) }
    // The perimeter is stored so the per-frame block does not measure again. For example, a 100 by
    // 50 box with radius 0 gives a length of 300.
    length.floatValue = measure.length
    // Only this draw block reads progress, so each animation frame redraws the segment without
    // rebuilding the path.
    onDrawBehind {
        val segment = Path()
        // Take length 300 and progress 0.9 as an example. Start is 270 and end is 345, so the
        // first getSegment draws 270 to 300 and the second adds 0 to 45, carrying the segment
        // across the path's starting point.
        val start = progress.value * length.floatValue
        val end = start + length.floatValue / 4
        measure.getSegment(start, minOf(end, length.floatValue), segment, true)
        if (end > length.floatValue) measure.getSegment(0f, end - length.floatValue, segment, true)
        // The color is unpacked on each draw. A stroke is centered on the outline, so half of its
        // width falls outside the box.
        drawPath(segment, color.unpackColor(), style = Stroke(strokeWidth))
    }
}

/**
 * Casts the raw content back to a composable and forwards it to LoadingBorder, which keeps its
 * default corner radius of 40f.
 */
@androidx.compose.runtime.Composable @JvmName("i")
fun loadingBorderAgain(content: Function2<*, *, *>, changed: Int): Any { LoadingBorder(content = content.asComposable()); return Unit }

/**
 * The vals are built once and shared. border builds a new slot value on each call, wrapping the
 * content it is given.
 */
object LoadingSlots {
    val spinner = LoadingContent().asComposable()
    val smallSpinner = LoadingContentB().asComposable()
    val accountSpinner = LoadingOrAccountRouteContent(0).asComposable()
    fun border(content: @Composable () -> Unit) = LoadingContentComposable(0, content.asFunction2()).asComposable()
}

/** The wallet list's loading animation, from assets/list_loading.json. */
@Composable
fun listLoadingAnimation() {
    // The composition loads asynchronously from the assets folder. Until it is ready,
    // composition.value is null and LottieAnimation draws nothing.
    val composition = com.airbnb.lottie.compose.rememberLottieComposition(com.airbnb.lottie.compose.LottieCompositionSpec.Asset("list_loading.json"))
    // IterateForever loops the animation for as long as it stays in composition.
    com.airbnb.lottie.compose.LottieAnimation(composition.value, Modifier.size(120.dp), iterations = com.airbnb.lottie.compose.LottieConstants.IterateForever)
}
