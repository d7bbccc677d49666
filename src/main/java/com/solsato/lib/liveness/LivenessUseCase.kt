/*
 * Runs one liveness check from start to finish. create builds and enables the FAS engine through
 * the model factory and publishes its face region. start opens a server session and loads its
 * thresholds, stages and frame rate into the engine. run feeds camera frames to the engine.
 * startUploadResult stops capture and sends the engine's JSON report, and getLivenessResult then
 * polls for the verdict. Engine calls run on the dispatcher built from the given executor, while
 * frame uploads are launched on coroutineContext. create must succeed before start or run, because
 * both dereference fasService with !!.
 */
package com.solsato.lib.liveness

import android.graphics.Bitmap
import android.graphics.RectF
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.enginelib.engine.FASService
import com.solsato.enginelib.engine.FASServiceResult
import com.solsato.enginelib.engine.FASServiceStage
import com.solsato.enginelib.engine.FASServiceStatus
import com.solsato.enginelib.model.ServiceUIParams
import com.solsato.enginelib.model.Size
import com.solsato.lib.liveness.model.LivenessFrameFileRequest
import com.solsato.lib.liveness.model.LivenessMetaDataRequest
import com.solsato.lib.liveness.model.LivenessResult
import com.solsato.lib.liveness.repository.LivenessRepository
import com.solsato.lib.liveness.repository.models.InitResponseModel
import com.solsato.lib.model.domain.ModelFactory
import com.solsato.lib.model.domain.ServiceModelType
import com.solsato.lib.utils.saveToFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.ResponseBody
import java.io.File
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext

class LivenessUseCase(
    private val modelFactory: ModelFactory,
    internal val faceRepository: LivenessRepository = LivenessFactory.getLivenessRepo(),
    executor: ExecutorService,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {

    /**
     * Wraps the injected executor so that engine work in create, start, run, destroy and
     * startTimeoutDetection runs on its threads rather than on coroutineContext.
     */
    private val dispatcher = executor.asCoroutineDispatcher()

    internal var fasService: FASService? = null
    /**
     * start replaces this with the session's maxFps; nothing in this class uses it to throttle
     * run.
     */
    var fasMaxFps = 2
    /**
     * Counts frames passed to run, and start resets it to 0 so each session numbers its frames
     * from the beginning.
     */
    internal var frameNumber = 0

    internal var preImageUploaded = false
    internal var preFile: File? = null
    internal var preBitmap: Bitmap? = null
    private var uploadedCount = 0

    /**
     * Each entry pairs a saved frame with its engine result and is added after the upload attempt,
     * whether or not that upload succeeded.
     */
    private val results = mutableListOf<FasResult>()

    internal var uploadTime = 0L
    /**
     * Stays empty until start succeeds, and every metadata, frame and result request is keyed by
     * it.
     */
    internal var sessionID = ""
    internal var isStart = false
    /**
     * Session lifetime in seconds as sent by the server, used by startTimeoutDetection.
     */
    internal var expiredIn = 0

    /**
     * This flow has no replay buffer, so the ROI emitted in prepareLiveness reaches only
     * collectors that are already subscribed; with no subscribers the value is dropped.
     */
    private val _faceRect = MutableSharedFlow<RectF>()
    val faceRect = _faceRect.asSharedFlow()

    /**
     * Ends event tracking and disables the engine but keeps the fasService reference.
     */
    suspend fun destroy() = withContext(dispatcher) {
        AuthmeEventTrackManager.endSession()
        fasService?.enable(false)
    }

    suspend fun run(bitmap: Bitmap): FasRunResult? = withContext(dispatcher) {
        ProcessFrameLambda(this@LivenessUseCase, bitmap)()
    }

    suspend fun runWithDepth(bitmap: Bitmap, tofBitmap: Bitmap? = null): FasRunResult? =
        withContext(dispatcher) {
            ProcessFrameWithDepthLambda(this@LivenessUseCase, bitmap, tofBitmap)()
        }

    private suspend fun prepareLiveness() {
        // The factory first prepares the FAS model resources and then builds the engine from them.
        // The cast throws if a different type comes back, and create turns that into false.
        val requestModels = modelFactory.prepare(ServiceModelType.FAS)

        val fasService =
            modelFactory.createModel(ServiceModelType.FAS, requestModels) as FASService
        this.fasService = fasService

        // The target rect covers the whole image in normalized 0..1 coordinates, so the face may
        // be anywhere in the frame.
        fasService.enable(true)
        // Setup UI params for service
        fasService.setUIParams(
            ServiceUIParams(
                1,
                analyzeSize = Size(
                    LIVENESS_IMAGE_CAPTURE_SIZE.width,
                    LIVENESS_IMAGE_CAPTURE_SIZE.height
                ),
                previewPosition = RectF(0f, 0f, 1f, 1f)
            )
        )

        // Publish the normalized face ROI
        _faceRect.emit(fasService.getNormalizedFaceROI())
    }

    suspend fun create(): Boolean {
        return withContext(dispatcher) {
            try {
                prepareLiveness()
            } catch (e: Throwable) {
                return@withContext false
            }
            return@withContext true
        }
    }

    suspend fun start(onFailure: (Throwable) -> Unit = IgnoreThrowableLambda) =
        withContext(dispatcher) {
            // Returns whether session init succeeded, and calls onFailure with the error when it
            // did not.
            InitSessionLambda(this@LivenessUseCase, onFailure)()
        }

    suspend fun startTimeoutDetection() = withContext(dispatcher) {
        // Suspends for the whole session lifetime and then returns true. For example, an expiredIn
        // of 90 gives a 90000 ms delay; if expiredIn is still 0, it returns at once.
        SessionExpiryDelayLambda(this@LivenessUseCase)()
    }


    suspend fun startUploadResult(): Boolean {
        // The flag is cleared and the engine stopped before the report is read; if the engine has
        // no report, nothing is sent and false is returned.
        stop()
        stopService()
        val jsonReport = fasService?.getJsonReport()
        if (jsonReport == null) return false
        val uploadResult: Result<ResponseBody> =
            faceRepository.uploadMetaData(LivenessMetaDataRequest(sessionID, jsonReport))
        // A failure is only printed, so the caller sees just the boolean.
        uploadResult.onFailure {
            it.printStackTrace()
        }
        return uploadResult.isSuccess
    }

    suspend fun getLivenessResult(): LivenessResult.Response? {
        val deadline = System.currentTimeMillis() + expiredIn * 1000L
        while (true) {
            val response: Result<LivenessResult.Response> = faceRepository.getResult(sessionID)
            val data = response.getOrNull()
            // A failed request is treated like a pending one: the method waits 3 seconds and asks
            // again until the state is "Done", or returns null once the session lifetime has passed.
            if (data?.state == "Done") {
                return data
            }
            if (expiredIn > 0 && System.currentTimeMillis() >= deadline) {
                return null
            }
            delay(3000)
        }
    }

    /**
     * Only clears the flag; the engine keeps running until stopService is called.
     */
    fun stop() {
        isStart = false
    }

    fun stopService() {
        fasService?.stop()
    }

    private suspend fun uploadFrameFile(file: File, number: Int) {
        val request = LivenessFrameFileRequest(sessionID, file, number)
        val response = faceRepository.uploadFrameFile(request)
        response.onFailure {  }

        // uploadedCount grows only on success, and failures are dropped without a retry.
        if (response.isSuccess) {
            uploadedCount++
        }
    }

    internal fun uploadFrameFileWithStage(
        fasResult: FASServiceResult,
        file: File,
        scaledBitmap: Bitmap,
        currentNumber: Int
    ) {
        // The upload runs in this scope on coroutineContext, and the caller returns before it
        // finishes.
        launch {
            UploadTrackingLambda(fasResult, this@LivenessUseCase, file, scaledBitmap, currentNumber)()
        }
    }

    internal suspend fun uploadInfoFile(
        fasResult: FASServiceResult,
        file: File,
        scaledBitmap: Bitmap,
        currentNumber: Int,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ) {
        // Save the image and upload it
        saveToFile(file, scaledBitmap, format)
        uploadFrameFile(file, currentNumber)

        val result = FasResult(fasResult, file)
        results.add(result)
    }

    internal fun uploadPreFile(result: FASServiceResult, currentNumber: Int) {
        launch {
            UploadPreFileLambda(this@LivenessUseCase, result, currentNumber)()
        }
    }

    internal fun updateFasParam(fasService: FASService, parameters: InitResponseModel.Parameters) {
        // The server thresholds and a fixed mini-FAS threshold of 0.6 are set on the engine's
        // params, which are assigned back before the stages are set and the engine starts.
        val params = fasService.getParams().apply {
            FASTh = parameters.fasThreshold.toFloat()
            miniFASTh = 0.6f
            timeoutSec = parameters.fasTimeout
        }
        fasService.setParams(params)

        fasService.setStage(parameters.fasStages)
        // Start fas service
        fasService.start()
    }

    /**
     * A result counts as done when its stage is Done. Failure also requires Failed status, while a
     * pass checks status alone.
     */
    internal fun isDone(result: FASServiceResult) = result.stage == FASServiceStage.Done
    internal fun isFailed(result: FASServiceResult) =
        result.status == FASServiceStatus.Failed && result.stage == FASServiceStage.Done

    internal fun isPass(result: FASServiceResult) = result.status == FASServiceStatus.Pass
}
