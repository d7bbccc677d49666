/*
 * Once the language-setting task finishes, whether it succeeded or not, passes the view model's
 * application context to b.f. The task result is never read.
 */
package androidx.media3.exoplayer

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import me.selledex.uc.module.profile.languagesetting.LanguageSettingViewModel

class y(
    @JvmField val a: Any?
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        val languageSetting = a as LanguageSettingViewModel
        com.google.firebase.perf.logging.b.f(languageSetting.getApplication<android.app.Application>().applicationContext)
    }
}
