/*
 * Builds a language picker with one full-width button per entry in Me.Language.languageList and
 * sends the tapped code to the view model. The view model answers with a Locale on its setLocale
 * stream. If that locale already matches the app's current one, the screen returns
 * RESULT_SAME_LOCALE and closes. Otherwise it applies the locale here and in ParticleInitUtils.
 * When the base class then reports the change through onAfterLocaleChanged, the app restarts from
 * the main activity in a fresh task.
 */
package me.selledex.uc.module.profile.languagesetting

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.button.MaterialButton
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityLanguageSettingBinding
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.ParticleInitUtils
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.Me
import java.util.Locale

class LanguageSettingActivity : Hilt_LanguageSettingActivity<ActivityLanguageSettingBinding>() {
    private val viewModel: LanguageSettingActivityViewModel.Type by viewModels<LanguageSettingActivityViewModel.ViewModel>()

    companion object {
        // Result code for the case where the server's chosen locale equals the one already in use,
        // so the caller knows nothing needs reloading.
        const val RESULT_SAME_LOCALE = 201
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding.linearLayout.let { layout ->
            Me.Language.getLanguageList().forEach {
                layout.addView(generateButton(it))
            }
        }
    }

    private fun generateButton(language: String): MaterialButton {
        // Any code other than "zh" or "jp", including unknown ones, gets the English label.
        val title = when (language) {
            "zh" -> R.string.lang_zh
            "jp" -> R.string.lang_jp
            else -> R.string.lang_en
        }
        return MaterialButton(
            this, null,
            R.style.Widget_Material3_Button_UnelevatedButton
        ).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                // Spacing below each stacked button, since they are added one after another into
                // the same layout.
                bottomMargin = 6.getPx
            }

            setPadding(0.getPx, 14.getPx, 0.getPx, 14.getPx)
            cornerRadius = 8.getPx
            gravity = Gravity.CENTER
            text = getString(title)
            isAllCaps = false

            setOnClickListener {
                // The raw code is passed unchanged; repeated quick taps are filtered by the view
                // model's throttle, not here.
                viewModel.inputs.setLanguage(language)
            }
        }
    }

    private fun setupBinding() {
        viewModel.outputs.isLoading.observe(this@LanguageSettingActivity) { setLoading(it) }
        // The relay emits from the view model's IO coroutine, so results are moved to the main
        // thread before touching the activity.
        viewModel.outputs.setLocale.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLocale(it) }
    }

    private fun onLocale(locale: Locale) {
        // An unchanged locale needs no restart, so the screen just closes with the special result
        // code.
        if (SystemUtils.getSelledexLocale(this) == locale) {
            setResult(RESULT_SAME_LOCALE)
            finish()
        } else {
            setLanguage(locale)
            ParticleInitUtils.setupLanguage(locale)
        }
    }

    override fun onAfterLocaleChanged() {
        super.onAfterLocaleChanged()
        // The screen is finished and the main activity is started with CLEAR_TASK|NEW_TASK, so the
        // whole back stack is rebuilt under the new locale.
        this.finish()
        IntentUtils.openMainActivity(this, flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
