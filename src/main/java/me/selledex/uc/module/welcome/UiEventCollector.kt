/*
 * Carries out each UI event from the welcome view model on the activity: analytics reporting,
 * language change, returning to the welcome screen, opening onboarding or main, hiding loading and
 * showing toasts. Events arrive one at a time through SetupBindingCollectorContinuation, so a
 * branch that suspends delays the next event.
 */
package me.selledex.uc.module.welcome

import android.content.Intent
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.utils.KFactorReportTask
import me.selledex.uc.libs.utils.PreferenceUpdateCallback
import me.selledex.uc.libs.utils.navigateToMain
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.welcome.WelcomeViewModel.WelcomeUiEvent
import org.json.JSONObject

class UiEventCollector(
    val activity: WelcomeActivity
) : FlowCollector<WelcomeUiEvent> {

    override suspend fun emit(value: WelcomeUiEvent) {
        when (value) {
            is WelcomeUiEvent.TrackKFactor -> {
                val kFactorUtils = activity.kFactorUtils
                val code = value.code
                // Mode 0 opens a private preferences file named after the package with an
                // .analytics suffix, and the client id is read from its UC_CLIENT_ID key.
                val preferences = activity.getSharedPreferences(activity.packageName + ".analytics", 0)
                val clientId = preferences.getString("UC_CLIENT_ID", null)
                // Reporting only happens once an analytics client id has been stored
                if (clientId != null) {
                    val callback = PreferenceUpdateCallback(preferences, 0)
                    val properties = JSONObject()
                    var params: HashMap<String, Any>? = null
                    // The JSONObject is created empty just above, so length() is 0 and params
                    // reaches the task as null.
                    if (properties.length() > 0) {
                        params = HashMap()
                        val keys = properties.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            params[key] = properties.get(key)
                        }
                    }
                    // The report runs on a fresh IO scope rather than the activity's, so it
                    // outlives the activity and the collector moves on without waiting.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = KFactorReportTask(kFactorUtils, clientId, code, params, callback)
                    )
                }
            }
            is WelcomeUiEvent.ChangeLanguage -> activity.setLanguage(value.language)
            WelcomeUiEvent.BackToWelcome -> {
                // Passing false keeps welcomeFragment itself and pops only the destinations above
                // it.
                Navigation.findNavController(activity, R.id.nav_host_fragment)
                    .popBackStack(R.id.welcomeFragment, false)
            }
            WelcomeUiEvent.OpenOnboarding -> {
                // finish() only schedules the close, so the startActivity call after it can still
                // use this activity as its context.
                activity.finish()
                activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
            }
            is WelcomeUiEvent.OpenMain -> {
                activity.finish()
                navigateToMain(activity, value.data)
            }
            is WelcomeUiEvent.HideLoading -> activity.setLoading(false)
            is WelcomeUiEvent.ShowMessage -> activity.showToast(value.message)
        }
    }
}
