/*
 * An activity that shows a live camera preview drawn through a GLSurfaceView, with a swipeable row
 * of filters whose centered item is also the shutter button. The AndroidView factory builds the
 * surface view and hands back a CameraRenderer. Once GL is ready, cameraHolder starts the camera
 * into that renderer's input surface, and the camera size it reports is passed back to the
 * renderer. Compose state ties the parts together: selectedFilter is pushed to the renderer with
 * setEffect, and isRecording drives a 0.1-second timer, the progress ring and the hiding of the
 * other controls. A tap on the centered filter takes a photo, and a hold of at least 500 ms
 * records video until the finger is lifted.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.module.newsFeedEditor.cameraFilter.gl.CameraRenderer

/**
 * Hosts the camera screen and owns the camera objects shared between the composables and
 * onDestroy.
 */
class CameraFilterActivity : ComponentActivity() {

    companion object {
        /**
         * Gives a 50 ms one-shot vibration. It uses VibratorManager on API 31 and above and the
         * plain vibrator service below that, and VibrationEffect on API 26 and above. Any
         * exception is caught and ignored, so the caller always continues.
         */
        @JvmStatic
        fun vibrateDevice(context: Context) {
            try {
                val sdkInt = Build.VERSION.SDK_INT
                var vibrator: Vibrator? = null
                // The manager may be absent, in which case vibrator stays null and the safe calls
                // below do nothing.
                if (sdkInt >= 31) {
                    val manager = context.getSystemService("vibrator_manager") as? VibratorManager
                    if (manager != null) {
                        vibrator = manager.defaultVibrator
                    }
                } else {
                    vibrator = context.getSystemService("vibrator") as? Vibrator
                }
                if (sdkInt >= 26) {
                    vibrator?.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    // The duration-only vibrate overload is used only on versions that predate
                    // VibrationEffect.
                    vibrator?.vibrate(50L)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Set from the surface view factory and read in the GL-ready callback, which starts the camera
     * into this renderer's input surface.
     */
    var renderer: CameraRenderer? = null
    var glSurfaceView: GLSurfaceView? = null
    /**
     * One instance lives as long as the activity, so camera start, switch, recording and the
     * session close in onDestroy all act on the same holder.
     */
    val cameraHolder = VideoSurfaceListener()
    var isActive = true
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Must be registered as a field, before the activity is started; the result is not used, and
     * the screen is shown whether audio is granted or not.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks for the microphone only when it is not already granted; the request runs alongside
        // the camera UI rather than gating it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        )
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO, null)

        setContent {
            CameraFilterScreen(
                onPhotoCapture = { },
                onVideoCapture = { },
                onDismiss = { finish() },
            )
        }
    }

    /**
     * Closes the holder's session and stops the executor from taking new tasks once the activity
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraHolder.session.close()
        executor.shutdown()
    }

    /**
     * Builds the whole screen and keeps its state: the chosen filter, the recording flag and
     * timer, and the renderer handle. It routes callbacks from the child composables to the
     * renderer and cameraHolder.
     */
    @Composable
    fun CameraFilterScreen(
        onPhotoCapture: (File) -> Unit,
        onVideoCapture: (File) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()
        // Becomes true once the camera preview is running
        var showFrames by remember { mutableStateOf(false) }
        var selectedFilter by remember { mutableStateOf(CameraFilter.ORIGINAL) }
        // Toggled to make the filter carousel scroll back to the first filter
        var enableFilterScroll by remember { mutableStateOf(false) }
        var isRecording by remember { mutableStateOf(false) }
        var recordingSeconds by remember { mutableFloatStateOf(0f) }
        // Compose-state copy of the renderer, so the lambdas passed to BottomControls and the
        // filter effect read whatever renderer the factory produced.
        var cameraRenderer by remember { mutableStateOf<CameraRenderer?>(null) }
        // Holds the timer coroutine so that flip, record start, record stop and disposal can
        // cancel it.
        var recordingJob by remember { mutableStateOf<Job?>(null) }

        // Timer for recording
        LaunchedEffect(isRecording) {
            // Each change of isRecording restarts this effect, which also cancels the previous run
            // and any job launched inside it. The counter is then reset, so it counts from zero
            // for each recording and reads zero when stopped.
            recordingJob?.cancel()
            recordingSeconds = 0f
            // Adds 0.1 every 100 ms. After about 30 ticks the value reaches 3, which fills the
            // ring in ConcentricRing.
            if (isRecording) {
                recordingJob = launch {
                    while (true) {
                        delay(100)
                        recordingSeconds += 0.1f
                    }
                }
            }
        }

        // When the screen leaves composition, the timer is cancelled and any recording in progress
        // is stopped, so no capture outlives the UI.
        DisposableEffect(Unit) {
            onDispose {
                recordingJob?.cancel()
                cameraHolder.stopRecording()
            }
        }

        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Top bar with close and flip camera buttons
            TopBar(
                isRecording = isRecording,
                onClose = onDismiss,
                onFlipCamera = {
                    recordingJob?.cancel()
                    cameraHolder.switchCamera(context, lifecycleOwner)
                }
            )

            // Video Preview
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .padding(vertical = 6.dp)
            ) {
                // Clips the preview and its shadow to rounded top corners.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                ) {
                    // The factory runs once per AndroidView, so the surface view, renderer and
                    // camera start are set up a single time. The view is also kept in
                    // glSurfaceView.
                    AndroidView(
                        factory = { ctx ->
                            createCameraSurfaceView(
                                ctx = ctx,
                                onRendererCreated = {
                                    renderer = it
                                    cameraRenderer = it
                                },
                                onGLReady = {
                                    cameraHolder.startCamera(ctx, lifecycleOwner, renderer!!.getInputDataSurface()) {
                                        // The size arrives from the camera once it is running.
                                        // Passing the horizontal flag lets the renderer account
                                        // for orientation when mapping frames.
                                        renderer!!.setCameraSize(it.getWidth(), it.getHeight(), it.isHorizontal())
                                        // The centered frame ring appears only after the camera
                                        // has reported its size.
                                        showFrames = true
                                    }
                                },
                                onPhotoSaved = { file -> coroutineScope.launch { onPhotoCapture(file) } },
                                onVideoSaved = { file -> coroutineScope.launch { onVideoCapture(file) } },
                            ).also { glSurfaceView = it }
                        },
                        modifier = Modifier.fillMaxSize()
                    )

                    // Shadow layer behind the bottom controls
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color.Transparent,
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.4f)
                                    )
                                )
                            )
                    )
                }

                // The filter selection vibrates on each change. The clear action only flips
                // enableFilterScroll, and the change of key makes FilterList scroll back to index
                // 0.
                BottomControls(
                    showFrames = showFrames,
                    isFrameErased = isRecording,
                    recordingSeconds = recordingSeconds,
                    filters = CameraFilter.entries,
                    enableFilterScroll = enableFilterScroll,
                    selectedFilter = selectedFilter,
                    onFilterSelected = { filter ->
                        selectedFilter = filter
                        vibrateDevice(context)
                    },
                    onPhotoCapture = {
                        cameraRenderer?.takePhoto()
                    },
                    onRecordStart = {
                        cameraRenderer?.waitNextFrame {
                            // Recording starts on the renderer's next frame. isRecording takes the
                            // Boolean that startRecording returns, so a failed start leaves the UI
                            // in its idle state.
                            recordingJob?.cancel()
                            isRecording = cameraHolder.startRecording(context)
                        }
                    },
                    onRecordStop = {
                        recordingJob?.cancel()
                        cameraRenderer?.stopRecording()
                        isRecording = false
                    },
                    onClearFilter = {
                        enableFilterScroll = !enableFilterScroll
                    }
                )
            }
        }

        // Pushes each new selection to the renderer. If the renderer does not exist yet, the safe
        // call skips it, and the effect reruns only when selectedFilter changes.
        LaunchedEffect(selectedFilter) {
            cameraRenderer?.setEffect(selectedFilter)
        }
    }

    /**
     * A 56 dp bar with the close and flip buttons at either end.
     */
    @Composable
    fun TopBar(
        isRecording: Boolean,
        onClose: () -> Unit,
        onFlipCamera: () -> Unit,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            // Hidden while recording; see the enabled flags below for why hidden buttons stay
            // inert.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (isRecording) 0f else 1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Alpha alone does not stop taps, so the buttons are also disabled while
                // recording.
                IconButton(
                    onClick = onClose,
                    enabled = !isRecording
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_news_feed_editor_camera_selection_close_btn),
                        contentDescription = "Close",
                        tint = Color.White,
                        modifier = Modifier.size(24.dp)
                    )
                }

                IconButton(
                    onClick = onFlipCamera,
                    enabled = !isRecording
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_news_feed_editor_camera_selection_switch_btn),
                        contentDescription = "Switch Camera",
                        tint = Color.White,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }

    /**
     * Stacks the filter carousel, the ring around the center slot and the clear-filter icon at the
     * bottom of the preview, and overlays the recording ring while isFrameErased is true.
     */
    @Composable
    fun BottomControls(
        showFrames: Boolean,
        isFrameErased: Boolean,
        recordingSeconds: Float,
        filters: List<CameraFilter>,
        enableFilterScroll: Boolean,
        selectedFilter: CameraFilter,
        onFilterSelected: (CameraFilter) -> Unit,
        onPhotoCapture: () -> Unit,
        onRecordStart: () -> Unit,
        onRecordStop: () -> Unit,
        onClearFilter: () -> Unit,
    ) {
        var showRecordingRing by remember { mutableStateOf(false) }
        // Mirrors isFrameErased into local state; the ring is composed only while this is true.
        LaunchedEffect(isFrameErased) {
            showRecordingRing = isFrameErased
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(76.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Hidden with alpha rather than removed while recording. The centered item
                    // stays in composition and keeps receiving the release or exit of the press
                    // that started recording, which is what stops it.
                    FilterList(
                        modifier = Modifier.alpha(if (isFrameErased) 0f else 1f),
                        filters = filters,
                        enableFilterScroll = enableFilterScroll,
                        onFilterSelected = onFilterSelected,
                        onPhotoCapture = onPhotoCapture,
                        onRecordStart = onRecordStart,
                        onRecordStop = onRecordStop,
                    )
                    // Frame around the centered filter
                    if (showFrames) {
                        Canvas(
                            modifier = Modifier
                                .size(76.dp)
                                .alpha(if (isFrameErased) 0f else 1f)
                        ) {
                            // The radius is reduced by half the 4 dp stroke, so the stroke's outer
                            // edge sits exactly on the 76 dp canvas bounds instead of being cut
                            // off.
                            drawCircle(
                                color = Color.White,
                                radius = size.minDimension / 2f - 2.dp.toPx(),
                                style = Stroke(width = 4.dp.toPx())
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Invisible while recording or when the ORIGINAL filter is selected.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .alpha(if (isFrameErased || selectedFilter == CameraFilter.ORIGINAL) 0f else 1f),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_news_feed_editor_camera_close_lens),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onClearFilter() }
                    )
                }
            }
            // Sits above the controls at 24 dp from the bottom, covering the centered shutter item
            // while a recording runs.
            if (showRecordingRing) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 24.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    ConcentricRing(recordingSeconds = recordingSeconds)
                }
            }
        }
    }

    /**
     * A horizontal carousel of 60 dp items spaced 26 dp apart. It snaps the item nearest the
     * center into place, scales items by their distance from the center and reports the centered
     * filter through onFilterSelected.
     */
    @Composable
    fun FilterList(
        modifier: Modifier,
        filters: List<CameraFilter>,
        enableFilterScroll: Boolean,
        onFilterSelected: (CameraFilter) -> Unit,
        onPhotoCapture: () -> Unit,
        onRecordStart: () -> Unit,
        onRecordStop: () -> Unit,
    ) {
        // The collector below lives as long as pagerState, so it reads the latest list through
        // this state rather than the list captured at launch.
        val currentFilters by rememberUpdatedState(filters)
        var centerIndex by remember { mutableStateOf(0) }
        var isUserScrolling by remember { mutableStateOf(false) }
        val pagerState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val density = LocalDensity.current
        // Pixel sizes used in the scaling formula, matching the 60 dp item size and 26 dp spacing
        // used in the layout.
        val itemSizePx = with(density) { 60.dp.toPx() }
        val spacingPx = with(density) { 26.dp.toPx() }
        var listWidthPx by remember { mutableStateOf(0) }
        var listWidth by remember { mutableStateOf(0.dp) }

        // Snap to the filter closest to the center once scrolling stops
        LaunchedEffect(pagerState) {
            // A snap happens only after a scroll that this collector saw start. isUserScrolling is
            // the latch that turns a true-to-false transition into one snap.
            snapshotFlow { pagerState.isScrollInProgress }.collect { scrolling ->
                if (scrolling) {
                    isUserScrolling = true
                } else if (isUserScrolling) {
                    // The latch is cleared before snapping, so each finished scroll is handled
                    // once.
                    isUserScrolling = false
                    val layoutInfo = pagerState.layoutInfo
                    // The midpoint of the viewport in the same coordinates as item offsets.
                    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                    // Picks the visible item whose center is nearest the viewport center. With
                    // nothing visible the result is null and nothing happens.
                    val centerItem = layoutInfo.visibleItemsInfo.minByOrNull {
                        abs(it.offset + it.size / 2f - viewportCenter)
                    }
                    if (centerItem != null) {
                        centerIndex = centerItem.index
                        coroutineScope.launch {
                            // Scrolling to an item puts its start right after the start padding,
                            // and with that padding the item lands centered.
                            pagerState.animateScrollToItem(centerItem.index)
                        }
                        // Reports the snapped filter, ignoring an index beyond the current list.
                        currentFilters.getOrNull(centerItem.index)?.let(onFilterSelected)
                    }
                }
            }
        }

        // Also runs on first composition. After that it runs on each toggle of the key, and either
        // value means "scroll back to the first item".
        LaunchedEffect(enableFilterScroll) {
            centerIndex = 0
            pagerState.animateScrollToItem(0)
        }

        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(76.dp)
                .onGloballyPositioned {
                    // The row is measured first. These values let the padding be computed, and the
                    // list is composed only once the width is known.
                    listWidthPx = it.size.width
                    listWidth = with(density) { it.size.width.toDp() }
                }
        ) {
            if (listWidthPx > 0) {
                // Side padding so that the first and last items can reach the center
                val sidePadding = (listWidth - 60.dp) / 2
                // For example, with a 360 dp width the side padding is 150 dp, so item 0 can sit
                // centered at the start and the last item at the end.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = sidePadding),
                    horizontalArrangement = Arrangement.spacedBy(26.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The scale is recomputed on each recomposition from the current layout info,
                    // so items grow toward the center as the row scrolls.
                    itemsIndexed(filters) { index, filter ->
                        val layoutInfo = pagerState.layoutInfo
                        val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                        val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                        // Items not currently laid out get the minimum scale.
                        val scale = if (itemInfo == null) {
                            0.7f
                        } else {
                            // The drop is 0.3 per item step of 86 dp. For example, 0 dp away gives
                            // 1.0, 43 dp gives 0.85, and 86 dp or more is clamped to 0.7.
                            val distance = abs(itemInfo.offset + itemSizePx / 2f - viewportCenter)
                            (1f - distance / (itemSizePx + spacingPx) * 0.3f).coerceIn(0.7f, 1f)
                        }
                        FilterItem(
                            filter = filter,
                            scale = scale,
                            onClick = {
                                coroutineScope.launch {
                                    // Selection is reported only after the scroll animation
                                    // completes.
                                    pagerState.animateScrollToItem(index)
                                    centerIndex = index
                                    onFilterSelected(filter)
                                }
                            },
                            onPhotoCapture = onPhotoCapture,
                            onRecordStart = onRecordStart,
                            onRecordStop = onRecordStop,
                            modifier = Modifier.size(60.dp),
                        )
                    }
                }
            }
        }
    }

    /**
     * One circular carousel item. A tap on an off-center item scrolls to it, while the centered
     * item acts as the shutter: a tap takes a photo, and holding starts and stops recording.
     */
    @Composable
    fun FilterItem(
        filter: CameraFilter,
        scale: Float,
        onClick: () -> Unit,
        onPhotoCapture: () -> Unit,
        onRecordStart: () -> Unit,
        onRecordStop: () -> Unit,
        modifier: Modifier,
    ) {
        var clickState by remember { mutableStateOf(false) }
        var clickTime by remember { mutableLongStateOf(0L) }
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        // Only the item in the center acts as the shutter button
        val isCentered = scale > 0.95f
        // Keyed on isCentered, so the gesture loop restarts with the current value whenever the
        // item moves into or out of the center; otherwise the loop would keep its first value.
        val itemModifier = modifier
            .scale(scale)
            .clip(CircleShape)
            .pointerInput(isCentered) {
                // Raw pointer events are read here instead of a click handler, because press
                // duration decides between photo and video.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        when (event.type) {
                            // Each press records its start time, which the release and the delayed
                            // check below compare against.
                            PointerEventType.Press -> {
                                clickState = true
                                clickTime = System.currentTimeMillis()

                                // Long press on the centered item starts recording
                                if (isCentered) {
                                    // After 500 ms the press must still be down and at least that
                                    // old, so a quick tap followed by another press does not start
                                    // recording.
                                    coroutineScope.launch {
                                        delay(500)
                                        if (clickState && System.currentTimeMillis() - clickTime >= 500) {
                                            onRecordStart.invoke()
                                            vibrateDevice(context)
                                        }
                                    }
                                }
                            }
                            PointerEventType.Release -> {
                                val timeDiff = System.currentTimeMillis() - clickTime
                                if (clickState) {
                                    // Off-center items just scroll. On the centered item a release
                                    // under 500 ms is a photo, and a release at 500 ms or later
                                    // ends recording, for example a 120 ms tap photographs and an
                                    // 800 ms hold stops the video.
                                    if (!isCentered) {
                                        onClick.invoke()
                                    } else if (timeDiff < 500) {
                                        onPhotoCapture.invoke()
                                    } else {
                                        onRecordStop.invoke()
                                    }
                                }
                                clickState = false
                            }
                            // A pointer that leaves the item while pressed on the centered item
                            // ends recording, as a release would.
                            PointerEventType.Exit -> {
                                if (clickState && isCentered) {
                                    onRecordStop.invoke()
                                }
                                clickState = false
                            }
                        }
                    }
                }
            }

        Box(
            modifier = itemModifier,
            contentAlignment = Alignment.Center
        ) {
            // Items with an empty label show only their circle.
            if (filter.label.isNotEmpty()) {
                Text(
                    text = filter.label,
                    fontSize = 28.sp,
                )
            }
        }
    }

    /**
     * A 120 dp recording indicator made of a dark disc, a red progress arc and a white center dot.
     */
    @Composable
    fun ConcentricRing(
        recordingSeconds: Float,
    ) {
        Box(
            modifier = Modifier.size(120.dp),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .background(Color.Black.copy(alpha = 0.3f), CircleShape)
            )

            // Current progress arc
            Canvas(modifier = Modifier.size(120.dp)) {
                // The arc's bounds are inset by half the stroke, so the 6 dp stroke stays inside
                // the canvas. It starts at 12 o'clock (-90°) and sweeps 120° per second, for
                // example 180° at 1.5 s, and holds a full circle from 3 s on.
                val strokePx = 6.dp.toPx()
                drawArc(
                    color = Color.Red,
                    startAngle = -90f,
                    sweepAngle = if (recordingSeconds >= 3f) 360f else recordingSeconds * 360f / 3.0f,
                    useCenter = false,
                    topLeft = Offset(strokePx / 2f, strokePx / 2f),
                    size = Size(size.width - strokePx, size.height - strokePx),
                    style = Stroke(
                        width = strokePx,
                        cap = StrokeCap.Round,
                    )
                )
            }

            // The white dot drawn last sits on top in the middle of the ring.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White, CircleShape)
            )
        }
    }
}
