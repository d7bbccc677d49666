package androidx.media3.exoplayer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import me.selledex.uc.module.profile.languagesetting.LanguageSettingViewModel

class y(
    @JvmField val a: Any?
) : androidx.media3.common.util.t.a<Any?>, OnCompleteListener<Any?> {
    override fun invoke(listener: Any?) {
        val playbackInfo = a as g2
        listener as androidx.media3.common.e0.c
        // The same flag goes to both callbacks, so a listener implementing either one is told.
        listener.onLoadingChanged(playbackInfo.g)
        listener.onIsLoadingChanged(playbackInfo.g)
    }

    /**
     * Runs whether the task succeeded or not; the result is never read.
     */
    override fun onComplete(task: Task<Any?>) {
        val languageSetting = a as LanguageSettingViewModel
        com.google.firebase.perf.logging.b.f(languageSetting.P0().applicationContext)
    }
}
