/*
 * Runs the state of a face liveness check screen: it starts and stops the engine through
 * LivenessUseCase, turns engine statuses and stages into hint text, display steps and UI states,
 * and exposes them to the UI as StateFlow and LiveData. The companion helpers take the view model
 * as a parameter and write its private fields directly, so they share its state. The isBusy flag
 * links emitStateWithDelay and handleServiceResult: while a delayed state change is in progress,
 * incoming engine results are dropped. livenessUseCase is lateinit and must be assigned before any
 * method that starts, stops or uploads.
 */
package com.solsato.lib.liveness.ui

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.solsato.common.AuthmeEventTracker
import com.solsato.common.AuthmeEventTracker.Description
import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.enginelib.engine.FASServiceResult
import com.solsato.enginelib.engine.FASServiceStage
import com.solsato.enginelib.engine.FASServiceStatus
import com.solsato.lib.extension.toLiveData
import com.solsato.lib.liveness.LivenessUseCase
import com.solsato.lib.liveness.model.LivenessResult
import com.solsato.lib.ui.R
import com.solsato.lib.ui.common.CommonViewModel
import com.solsato.lib.ui.common.StringModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

internal class LivenessViewModel : CommonViewModel() {

    /**
     * Set to true only by startIfReady, and only when the use case fails to create.
     */
    private val _isLivenessRunning = MutableStateFlow(false)
    val isLivenessRunning = _isLivenessRunning.asStateFlow()

    internal val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean>
        get() = _ready.asStateFlow()

    internal val _isVerifying = MutableStateFlow(false)
    val isVerifying: StateFlow<Boolean>
        get() = _isVerifying.asStateFlow()

    /**
     * Private and derived; the init block keeps it equal to ready AND isVerifying.
     */
    private val _isActive = MutableStateFlow(false)

    internal val _statusHint = MutableLiveData<StringModel>()
    val statusHint = _statusHint.toLiveData()

    internal val _stageHint = MutableLiveData<StringModel>()
    val stageHint = _stageHint.toLiveData()

    private val _currentStatus = MutableStateFlow<FASServiceStatus?>(null)
    val currentStatus = _currentStatus.asLiveData()

    private val _displayState = MutableLiveData<LivenessStep>()
    val displayState = _displayState.toLiveData()
    /**
     * Starts as ResultUiState. As a result, a FaceScale/Pass result that arrives before any
     * transition hits the first branch of handleServiceResult and is ignored.
     */
    private val _stage = MutableStateFlow<LivenessUiState>(ResultUiState.INSTANCE)

    private val _isTipVisible = MutableLiveData(false)
    val isTipVisible = _isTipVisible.toLiveData()

    val isProcessing = MutableLiveData<Boolean>().toLiveData()

    private val _uploading = MutableLiveData(false)
    val uploading = _uploading.toLiveData()

    val stage = _stage.asLiveData()

    val unusedTrigger = MutableLiveData<String?>().toLiveData()

    /**
     * Shows the loading view while true; an upload sets it and leaving the screen resets it.
     */
    val stateFlow = MutableStateFlow<Boolean?>(false)

    /**
     * The file of the frame that passed, which the result carries.
     */
    val resultUriFlow = MutableStateFlow<Uri?>(null)

    lateinit var livenessUseCase: LivenessUseCase
    internal val operationMutex = Mutex()

    var startTimeMillis = 0L

    var frameBitmap: Bitmap? = null

    /**
     * Plain flags with no synchronisation. isBusy is written by emitStateWithDelay and read by
     * handleServiceResult.
     */
    var isBusy = false
    var isCancelled = false
    var isInteractive = false
    var isUploading = false
    var isPendingReset = false
    /**
     * Runs in viewModelScope, so the collection ends when the view model is cleared.
     * distinctUntilChanged emits again only when the AND result flips. For example, ready turning
     * true while isVerifying is already true emits true once.
     */
    init {
        combine(ready, isVerifying) { isReady, verifying -> isReady && verifying }
            .distinctUntilChanged()
            .onEach { bothTrue -> _isActive.emit(bothTrue) }
            .launchIn(viewModelScope)
    }

    /**
     * Sets ready to true after calling start(), whether or not start() succeeded. Timeout
     * detection is only checked after ready has been emitted.
     */
    suspend fun startVerification() {
        AuthmeEventTrackManager.setCurrentView(AuthmeEventTracker.View.Running)
        isInteractive = true
        if (!livenessUseCase.start()) {
            _finished.postValue(LivenessResult.Failed)
        }
        _ready.emit(true)
        if (livenessUseCase.startTimeoutDetection()){
            _isTimeout.postValue(true)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Returns StringModel.None for any status without a hint, such as Pass, Failed, Error or
         * None.
         */
        internal fun statusMessage(
            vm: LivenessViewModel,
            status: FASServiceStatus
        ): StringModel = when (status) {
            FASServiceStatus.NoFace ->
                StringModel.from(R.string.sdk_general_verify_error_noFace)
            FASServiceStatus.FaceNotAtCenter ->
                StringModel.from(R.string.sdk_general_verify_error_faceNotAtCenter)
            FASServiceStatus.FaceTooSmall ->
                StringModel.from(R.string.sdk_general_verify_error_getCloser)
            FASServiceStatus.FaceTooLarge ->
                StringModel.from(R.string.sdk_general_verify_error_faceTooLarge)
            FASServiceStatus.NeedFaceToCamera ->
                StringModel.from(R.string.sdk_general_verify_error_needFaceToCamera)
            FASServiceStatus.FaceMasked ->
                StringModel.from(R.string.sdk_general_verify_error_noShelter)
            FASServiceStatus.NeedOpenMouth ->
                StringModel.from(R.string.sdk_general_verify_error_needOpenMouth)
            FASServiceStatus.NeedCloseMouth ->
                StringModel.from(R.string.sdk_general_verify_error_needCloseMouth)
            FASServiceStatus.NeedOpenEyes ->
                StringModel.from(R.string.sdk_general_verify_error_needOpenEyes)
            FASServiceStatus.NeedSmile ->
                StringModel.from(R.string.sdk_general_verify_error_needSmile)
            FASServiceStatus.NeedMoreFrame ->
                StringModel.from(R.string.sdk_liveness_detection_needMoreFrame)
            else ->
                StringModel.None
        }

        /**
         * Only the three action stages produce a hint. FaceScale and every other stage give
         * StringModel.None.
         */
        internal fun stageMessage(
            vm: LivenessViewModel,
            stage: FASServiceStage
        ): StringModel = when (stage) {
            FASServiceStage.OpenMouth ->
                StringModel.from(R.string.sdk_general_verify_error_needOpenMouth)
            FASServiceStage.CloseMouth ->
                StringModel.from(R.string.sdk_general_verify_error_needCloseMouth)
            FASServiceStage.Smile ->
                StringModel.from(R.string.sdk_general_verify_error_needSmile)
            else ->
                StringModel.None
        }

        /**
         * Fits a fixed 240 by 180 box into the frame bounds, keeping the aspect ratio centred,
         * then rotates 270 degrees about the frame centre. Because createBitmap sizes its output
         * to the mapped bounds, a 480 by 360 frame is scaled by 2 and comes back roughly 360 by
         * 480. Filtering is on.
         */
        internal fun rotateFrame(
            vm: LivenessViewModel,
            frame: Bitmap
        ): Bitmap {
            val width = frame.width
            val height = frame.height
            val imageMatrix = Matrix()

            val src = RectF(
                0.0f,
                0.0f,
                240f,
                180f
            )
            val dst = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
            imageMatrix.postRotate(90.0f + (90 * 2f), width / 2f, height / 2f)

            return Bitmap.createBitmap(
                frame,
                0, 0, frame.width, frame.height,
                imageMatrix, true
            )
        }

        /**
         * The sequence takes about 100 ms, plus the upload time, plus 2000 ms. isUploading is true
         * only while startUploadResult runs.
         */
        internal suspend fun uploadAndFinish(vm: LivenessViewModel) {
            vm._displayState.postValue(StartStep.INSTANCE)
            delay(100)
            vm._showProgress.postValue(true to 0)
            vm.isUploading = true
            // Uses value rather than postValue, so this call needs the main thread.
            vm._uploading.value = true
            vm.livenessUseCase.startUploadResult()
            vm.isUploading = false
            vm._isTipVisible.postValue(true)
            delay(2000)
            vm._finished.postValue(LivenessResult.Failed)
        }

        /**
         * Shows FinishStep, then the tip 100 ms later, and holds for 600 ms more, about 700 ms in
         * total.
         */
        internal suspend fun showFinishFlash(vm: LivenessViewModel) {
            vm._displayState.postValue(FinishStep.INSTANCE)
            delay(100)
            vm._isTipVisible.postValue(true)
            delay(600)
        }

        /**
         * Stops the detection first and then the service.
         */
        internal fun stopLiveness(vm: LivenessViewModel) {
            vm.livenessUseCase.stop()
            vm.livenessUseCase.stopService()
        }

        /**
         * If create() returns false, verification is not started. isLivenessRunning is emitted as
         * true instead.
         */
        internal suspend fun startIfReady(vm: LivenessViewModel) {
            if (vm.livenessUseCase.create()) {
                vm.startVerification()
            } else {
                vm._isLivenessRunning.emit(true)
            }
        }

        /**
         * The when has no else branch, so adding a FASServiceStatus constant causes a compile
         * error here until it is mapped. Note that None maps to Description.NoCard.
         */
        internal fun toEventDescription(
            vm: LivenessViewModel,
            status: FASServiceStatus
        ): Description =
            when (status) {
                FASServiceStatus.Pass -> Description.Pass
                FASServiceStatus.Failed -> Description.Failed
                FASServiceStatus.NoFace -> Description.NoFace
                FASServiceStatus.FaceNotAtCenter -> Description.FaceNotAtCenter
                FASServiceStatus.FaceTooSmall -> Description.FaceTooSmall
                FASServiceStatus.FaceTooLarge -> Description.FaceTooLarge
                FASServiceStatus.NeedFaceToCamera -> Description.NeedFaceToCamera
                FASServiceStatus.FaceMasked -> Description.FaceMasked
                FASServiceStatus.NeedOpenMouth -> Description.NeedOpenMouth
                FASServiceStatus.NeedCloseMouth -> Description.NeedCloseMouth
                FASServiceStatus.NeedOpenEyes -> Description.NeedOpenEyes
                FASServiceStatus.NeedSmile -> Description.NeedSmile
                FASServiceStatus.NeedMoreFrame -> Description.NeedMoreFrame
                FASServiceStatus.Error -> Description.Error
                FASServiceStatus.None -> Description.NoCard
            }
        /**
         * The order of the branches matters. The check for an ignored FaceScale/Pass comes before
         * the isBusy check, and both come before any state change. Only results that are not
         * FaceScale reach the display-step mapping.
         */
        internal suspend fun handleServiceResult(
            vm: LivenessViewModel,
            result: FASServiceResult
        ) {
            when {
                result.stage == FASServiceStage.FaceScale
                        && result.status == FASServiceStatus.Pass
                        && vm.stage.value == ResultUiState.INSTANCE -> {
                    // 忽略回流
                }
                // Drops every result that arrives during the 2000 ms window of emitStateWithDelay.
                vm.isBusy -> Unit // 忽略處理中的結果
                // A FaceScale/FaceTooLarge result shows ScanUiState, then ErrorUiState about 2 s
                // later.
                result.stage == FASServiceStage.FaceScale
                        && result.status == FASServiceStatus.FaceTooLarge -> {
                    vm.emitStateWithDelay(ScanUiState.INSTANCE, ErrorUiState.INSTANCE)
                }
                // A FaceScale/Pass result while the stage is not ResultUiState shows IdleUiState,
                // then ResultUiState about 2 s later. Further passes are then ignored by the first
                // branch.
                result.stage == FASServiceStage.FaceScale
                        && result.status == FASServiceStatus.Pass -> {
                    vm.emitStateWithDelay(IdleUiState.INSTANCE, ResultUiState.INSTANCE)
                }
                else -> {
                    // Steps are chosen by the engine status ordinal
                    vm._displayState.postValue(
                        when (result.status.ordinal) {
                            // This mapping depends on the declaration order of FASServiceStatus,
                            // so reordering its constants changes which step is shown. Any ordinal
                            // not listed, such as 0 or 7, falls through to CaptureStep.
                            11, 12 -> FinishStep.INSTANCE
                            2, 3, 4, 5, 6, 10 -> StartStep.INSTANCE
                            else -> CaptureStep.INSTANCE
                        }
                    )
                }
            }
        }
    }

    /**
     * Both states go into _stage. Callers must not rely on another result being handled during the
     * delay, because isBusy is true for the whole wait.
     */
    suspend fun emitStateWithDelay(triggeredState: LivenessUiState, deliveredState: LivenessUiState) {
        _displayState.postValue(CaptureStep.INSTANCE)
        isInteractive = false
        isBusy = true
        _stage.emit(triggeredState)
        // The triggered state stays visible for 2000 ms before the delivered state replaces it.
        // isBusy and isInteractive are restored only after the second emit.
        delay(2000)
        _stage.emit(deliveredState)
        isBusy = false
        isInteractive = true
    }
}
