/*
 * Runs a front-camera liveness check: onCreate loads the model repository, builds a
 * LivenessUseCase on the activity's single worker thread, gives it to the view model and wires the
 * observers, then binds CameraX once camera permission is granted. Camera frames go to the
 * analyzer on that worker thread. The view model's LiveData and flows drive the tips, face
 * overlay, loading, info and timeout views. If a front camera with depth output exists,
 * DepthCameraHelper is started first. The activity ends through collectResultAndFinish or
 * returnError, and onStart and onStop set full screen brightness and then release it.
 */
package com.solsato.lib.liveness.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.solsato.common.AuthmeEventTracker
import com.solsato.common.SizeHelperImpl
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.lib.AuthMe
import com.solsato.lib.IMAGE_CAPTURE_SIZE
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.liveness.LivenessFactory
import com.solsato.lib.liveness.LivenessUseCase
import com.solsato.lib.liveness.ui.tof.DepthCameraHelper
import com.solsato.lib.model.domain.ModelFactoryImpl
import com.solsato.lib.model.repository.ModelRepository
import com.solsato.lib.ui.common.BaseCameraActivity
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class LivenessActivity : BaseCameraActivity() {
    override val viewModel: LivenessViewModel by viewModels()

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var preview: Preview? = null

    /**
     * Receives frames from the ImageAnalysis use case on executor; prepareViewModel observes its
     * image LiveData to show each frame.
     */
    private val analyzer = DefaultLivenessAnalyzer()

    /**
     * One worker thread is shared by the camera analyzer and the LivenessUseCase, and
     * releaseCameraResources shuts it down, so each activity instance can run only one session.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Views are looked up lazily and must not be read before setContentView in onCreate; the
     * internal ones are reached by the handler objects that receive this activity.
     */
    internal val drawView by lazy(LivenessDrawViewLambda(this))
    internal val textTips by lazy(TipsTextLookup(this))
    internal val loadingView by lazy(loadingView(this))
    private val closeBtn by lazy(CloseButtonLookup(this))
    internal val timeoutView by lazy(TimeoutAlertLookup(this))
    private val txtLivenessStatement by lazy(StatementTextLookup(this))
    private val btnBack by lazy(BackButtonLookup(this))

    private val btnInfoStart by lazy(InfoStartButtonLookup(this))

    internal val previewView by lazy(PreviewViewProvider(this))

    private val infoPage by lazy(InfoPageViewLambda(this))
    internal val infoTitle by lazy(InfoViewLambda(this))
    internal val loading by lazy(LoadingViewLambda(this))

    /**
     * Defaults to true when the launching intent lacks the extra; here it only picks which feature
     * the event tracker records.
     */
    private val isPassive by lazy { intent.getBooleanExtra(REQUEST_ISPASSIVE_DATA, true) }

    private val sizeHelper by lazy(SizeHelperProvider(this))

    /**
     * Observes the liveness view model, the face detection and the analyzer output
     */
    private fun prepareViewModel() {
        // Every observer is bound to this activity's lifecycle. This must run after
        // viewModel.livenessUseCase is assigned, because faceRect is read from it.
        viewModel.statusHint.observe(this@LivenessActivity, TipHintHandler(this))
        viewModel.stageHint.observe(this, EmptyStringConsumer)
        viewModel.unusedTrigger.observe(this@LivenessActivity, ToastMessageHandler(this))
        viewModel.showProgress.observe(this@LivenessActivity, LoadingStateHandler(this))
        viewModel.finished.observe(this@LivenessActivity, LivenessResultHandler(this))

        // asLiveData turns the use case's face-rectangle flow into lifecycle-aware updates for the
        // overlay.
        viewModel.livenessUseCase.faceRect.asLiveData()
            .observe(this@LivenessActivity, FaceRectHandler(this))
        viewModel.displayState.observe(this@LivenessActivity, UiStatusHandler(this))
        viewModel.stage.observe(this@LivenessActivity, UiStageHandler(this))
        viewModel.isTipVisible.observe(this@LivenessActivity, UploadSuccessHandler(this))

        // launchIn(lifecycleScope) collects until the activity is destroyed, including while it is
        // stopped, unlike the LiveData observers, which pause when the activity is stopped.
        viewModel.isLivenessRunning.onEach(TimeoutDialogCollector(this))
            .launchIn(lifecycleScope)

        viewModel.stateFlow.asStateFlow().onEach(LoadingVisibilityCollector(this))
            .launchIn(lifecycleScope)

        analyzer.image.observe(this@LivenessActivity, BitmapFrameHandler(this))

        viewModel.isProcessing.observe(this, ContentVisibilityHandler(this))

    }

    /**
     * A Success records Complete and returns RESULT_OK with the result under "VALUE_RESULT_DATA"
     * and requestCode under "request_code", then finishes; any other result, whatever it carries,
     * reaches the caller as Canceled.
     */
    internal fun collectResultAndFinish(result: AuthMeResult) {
        if (result is AuthMeResult.Success) {
            AuthmeEventTrackManager.trackDescription(AuthmeEventTracker.Description.Complete)
            setAuthmeResult(
                Activity.RESULT_OK, Intent().apply {
                    putExtra("VALUE_RESULT_DATA", result)
                    putExtra("request_code", requestCode)
                }
            )
            finish()
        } else {
            returnError(AuthMeResult.Canceled)
        }
    }

    /**
     * get() blocks until the camera provider future completes, and the listener then runs on the
     * main executor. The preview rotation comes from previewView.display, so this needs an
     * attached view, which is why onCreate posts it.
     */
    private fun bindCamera() {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        val rotation = previewView.display.rotation
        val cameraProvider = cameraProviderFuture.get()
        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        // With RGBA_8888 output and KEEP_ONLY_LATEST, the analyzer always gets the newest frame;
        // frames that arrive while it is busy are dropped, not queued.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(IMAGE_CAPTURE_SIZE)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(executor, analyzer)

            }

        cameraProviderFuture.addListener({
            try {
                // Must unbind the use-cases before rebinding them.
                cameraProvider.unbindAll()
                // With the activity as lifecycle owner, CameraX starts and stops the camera along
                // with the activity.
                camera = cameraProvider.bindToLifecycle(
                        this, cameraSelector, imageAnalyzer, preview
                )

                // ShowFlagCollector starts only after a successful bind. Either exception is only
                // printed, so the screen stays open without returning a result.
                viewModel.viewModelScope.launch(block = ShowFlagCollector(viewModel))
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }
    /**
     * Returns the id of the first camera that is front-facing and lists DEPTH_OUTPUT among its
     * capabilities, or null if there is none; a null capability array counts as no depth output.
     */
    private fun findDepthCamera(): String? {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIdList = cameraManager.cameraIdList
        for (cameraId in cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val capabilities = characteristics[CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES]
            val directionFront =
                characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT
            var depthOutputAvailable = false
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DEPTH_OUTPUT
                    ) {
                        depthOutputAvailable = true
                        break
                    }
                }
            }
            if (depthOutputAvailable && directionFront) {
                val size =
                    characteristics[CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE]
                val focalLengths =
                    characteristics[CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS]
                // A null focal-length array on a matching camera throws here. The returned id
                // depends only on the facing and capability checks.
                if (focalLengths!!.isNotEmpty()) {
                    // Only the first listed focal length is used. For example, a sensor 4.8 mm
                    // wide with a 2.4 mm lens gives atan(4.8 / 4.8) = atan(1) ≈ 0.785 rad, half
                    // the horizontal field of view.
                    val focalLength = focalLengths[0]


                    // arctan(sensorWidth / (2 * f))
                    val cameraIntrinsicX: Double = Math.atan(
                        (size!!.width / (2 * focalLength)).toDouble()
                    )

                }
                return cameraId
            }
        }
        return null
    }
    /**
     * After shutdown, the executor accepts no more analyzer or use-case work.
     */
    private fun releaseCameraResources() {
        cameraProvider?.unbindAll()
        executor.shutdown()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is reset before the shouldExit check, so even an early exit starts from a
        // cleared session.
        AuthmeEventTrackManager.reset()
        if (shouldExit()) return
        setContentView(R.layout.activity_liveness)

        val depthCameraHelper = DepthCameraHelper(this, object : IActivity {
            override val activity: Activity
                get() = this@LivenessActivity

        })
        // If a depth camera is found, the view model is flagged isPendingReset before the helper
        // starts capturing.
        if (findDepthCamera() != null) {
            viewModel.isPendingReset = true
            depthCameraHelper.start(depthCameraHelper.prepare())
        }

        txtLivenessStatement.isVisible = AuthMe.showStatement

        val repositoryResult = ModelRepository.getRepository(AuthMe.context)

        // If the repository fails, the activity returns UnInitialized and wires no camera,
        // listeners or observers.
        if (repositoryResult.isSuccess) {
            val result = repositoryResult.getOrThrow()

            AuthmeEventTrackManager.apply {
                setCurrentFeature(
                    if (isPassive) AuthmeEventTracker.Feature.LivenessPassive
                    else AuthmeEventTracker.Feature.LivenessActive
                )
                setCurrentView(AuthmeEventTracker.View.Init)
                trackAction(AuthmeEventTracker.Action.Show)
            }

            //use one livenessUseCase

            val modelFactory = ModelFactoryImpl(result)

            val livenessUseCase = LivenessUseCase(
                modelFactory = modelFactory,
                faceRepository = LivenessFactory.getLivenessRepo(),
                executor = this.executor
            )

            // With permission, binding is posted to previewView so it runs once the view is
            // attached; otherwise onRequestPermissionsResult binds the camera after the user
            // answers.
            if (allPermissionsGranted())
                previewView.post { waitModelBindCamera() } else
                ActivityCompat.requestPermissions(
                    this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
                )
            val self = this@LivenessActivity
            btnBack.setOnClickListener { self.onSupportNavigateUp() }

            closeBtn.setOnClickListener {
                AuthmeEventTrackManager.trackAction(AuthmeEventTracker.Action.BtnClose)
                self.onSupportNavigateUp()
            }

            btnInfoStart.setOnClickListener {
                AuthmeEventTrackManager.trackAction(AuthmeEventTracker.Action.BtnStart)
                infoPage.isGone = true
            }

            // Assigned before the collectors and prepareViewModel, which read it.
            viewModel.livenessUseCase = livenessUseCase
            with(viewModel) {
                viewModelScope.launch(block = StartVerifyCollector(this))
                viewModelScope.launch(block = StartTrackingCollector())
                prepareViewModel()
            }

        } else
            returnError(AuthMeResult.UnInitialized)
    }

    private fun waitModelBindCamera() {
        bindCamera()
    }

    /**
     * Stops at the first permission that is not granted; an empty REQUIRED_PERMISSIONS gives true.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.solsato.lib.ui.R.menu.home_menu, menu)
        return true
    }

    /**
     * Back, the toolbar up arrow, the back and close buttons and the close menu item all end the
     * session as Canceled.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }

    /**
     * The camera is unbound and the executor shut down before the use-case teardown is launched on
     * the view model's scope.
     */
    public override fun onDestroy() {
        super.onDestroy()
        releaseCameraResources()
        camera = null
        AuthmeEventTrackManager.endSession()
        viewModel.viewModelScope.launch(block = DestroyUseCaseCollector(viewModel))
        preview = null
    }

    /**
     * Both recognised items cancel the session, and true is returned for every item, so the menu
     * never passes a selection on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.solsato.lib.ui.R.id.action_close) {
            this@LivenessActivity.returnError(AuthMeResult.Canceled)
        } else if (item.itemId == android.R.id.home) {
            onSupportNavigateUp()
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        returnError(AuthMeResult.Canceled)
        return true
    }

    public override fun onStart() {
        super.onStart()
        val layoutParams = window.attributes
        // BRIGHTNESS_OVERRIDE_FULL forces full brightness while the screen is visible, keeping the face well lit for the
        // camera.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = layoutParams

    }

    public override fun onStop() {
        super.onStop()
        val layoutParams = window.attributes
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's own setting.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layoutParams

        // Leaving the screen marks the view model as not interactive, and ResetStateLambda then
        // resets its state on the view model's scope.
        viewModel.isInteractive = false
        viewModel.viewModelScope.launch(block = ResetStateLambda(viewModel))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied grant returns with nothing bound and no result. An empty grantResults skips
        // the loop and still binds the camera.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            for (grantResult in grantResults)
                if (grantResult != PackageManager.PERMISSION_GRANTED)
                    return

            waitModelBindCamera()
        }
    }

    companion object {
        /**
         * Intent extra key that isPassive reads to choose the passive or active feature.
         */
        private const val REQUEST_ISPASSIVE_DATA = "REQUEST_ISPASSIVE_DATA"
    }
}
