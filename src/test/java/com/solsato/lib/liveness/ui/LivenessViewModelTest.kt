package com.solsato.lib.liveness.ui

import com.solsato.enginelib.engine.FASServiceResult
import com.solsato.enginelib.engine.FASServiceStage
import com.solsato.enginelib.engine.FASServiceStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LivenessViewModelTest {

    @Test
    fun engineResultsDriveTheScreenState() {
        val viewModel = LivenessViewModel()
        viewModel.stage.observeForever { }

        // A face too large at the scale stage shows the scan state, then the error state.
        runBlocking {
            LivenessViewModel.handleServiceResult(
                viewModel,
                FASServiceResult(stage = FASServiceStage.FaceScale, status = FASServiceStatus.FaceTooLarge)
            )
        }
        ShadowLooper.idleMainLooper()
        assertEquals(ErrorUiState.INSTANCE, viewModel.stage.value)
        assertTrue(viewModel.isInteractive)

        // Any other stage picks the display step from the status: a face off centre shows the
        // start step, a pass the finish step.
        runBlocking {
            LivenessViewModel.handleServiceResult(
                viewModel,
                FASServiceResult(stage = FASServiceStage.Passive, status = FASServiceStatus.FaceNotAtCenter)
            )
        }
        ShadowLooper.idleMainLooper()
        assertEquals(StartStep.INSTANCE, viewModel.displayState.value)
        runBlocking {
            LivenessViewModel.handleServiceResult(
                viewModel,
                FASServiceResult(stage = FASServiceStage.Done, status = FASServiceStatus.Pass)
            )
        }
        ShadowLooper.idleMainLooper()
        assertEquals(FinishStep.INSTANCE, viewModel.displayState.value)
    }
}
