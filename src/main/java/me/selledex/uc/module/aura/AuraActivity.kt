package me.selledex.uc.module.aura

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.BlurTarget
import me.selledex.uc.R
import me.selledex.uc.model.AuraSystem
import me.selledex.uc.ui.component.TopBarWithBack

@AndroidEntryPoint
class AuraActivity : Hilt_AuraActivity() {

    /**
     * Runs only when no AuraViewModel exists yet, so the intent must carry an AuraSystem under
     * "extra_aura_system", the key AuraIntentExtras reads. A missing extra fails the cast.
     */
    private val viewModel: AuraViewModel by viewModels {
        AuraViewModel.AuraViewModelFactory(intent.getSerializableExtra("extra_aura_system") as AuraSystem)
    }
    /**
     * Kept as Compose state so the panel recomposes once the AndroidView factory has created the
     * BlurTarget.
     */
    private val blurTargetState = mutableStateOf<BlurTarget?>(null)

    @Composable
    override fun Content() {
        Box(Modifier.fillMaxSize()) {
            // Full-screen view that the blur panels sample their background from
            AndroidView(
                factory = { context -> BlurTarget(context).also { blurTargetState.value = it } },
                modifier = Modifier.fillMaxSize()
            )
            TopBarWithBack(
                titleResId = R.string.aura_app_title,
                onBack = { finish() },
                Color.White
            ) {
                val auraViewModel = viewModel
                // Null on the first composition, before the BlurTarget factory has run.
                val blurTarget = blurTargetState.value

                AuraPanel(Modifier, blurTarget, auraViewModel)
            }
        }
    }
}
