/*
 * Loads a localized list of "how to know" options from a Remote Config JSON string and sends the
 * user's chosen option to the repository. Inputs and Outputs both point at the same ViewModel
 * instance. Both input methods read the options through getHowToKnowData, which caches them in the
 * LiveData the screen observes. Saving maps the chosen name to its id and emits Dismiss when the
 * update succeeds or when anything throws.
 */
package me.selledex.uc.module.home.howtoknow

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.HowToKnowLanguageData
import me.selledex.uc.model.Me
import me.selledex.uc.model.getSelledexLanguage
import me.selledex.uc.remote.repository.MeRepository

interface HowToKnowViewModel {

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        fun fetchHowToKnowOptions()
        fun saveSelectedHowToKnow(selectedName: String)
    }

    interface Outputs {
        val uiEvent: SharedFlow<HowToKnowUiEvent>
        val howToKnowData: LiveData<HowToKnowLanguageData?>
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Type, Inputs, Outputs {

        init {
            // Injection runs during construction, so meRepository is set before either input
            // method can use it.
            SelledexApplication.component.inject(this)
        }

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _uiEvent = MutableSharedFlow<HowToKnowUiEvent>()
        override val uiEvent: SharedFlow<HowToKnowUiEvent> = _uiEvent

        private val _howToKnowData = MutableLiveData<HowToKnowLanguageData?>()
        override val howToKnowData: LiveData<HowToKnowLanguageData?> = _howToKnowData

        @Inject
        lateinit var meRepository: MeRepository

        private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        override fun fetchHowToKnowOptions() {
            viewModelScope.launch {
                try {
                    getHowToKnowData()
                } catch (e: Exception) {
                    e.handle()
                }
            }
        }

        override fun saveSelectedHowToKnow(selectedName: String) {
            viewModelScope.launch {
                try {
                    val data = getHowToKnowData()
                    // Names must match exactly and the first match wins; an unknown name or
                    // missing options ends the coroutine with no event, so the screen stays open.
                    val id = data?.options?.firstOrNull { it.name == selectedName }?.id
                    if (id == null) {
                        return@launch
                    }

                    val result = meRepository.updateHowToKnow(id)
                    // A non-success result emits nothing, leaving the screen open for another try.
                    if (result.isSuccess) {
                        _uiEvent.emit(HowToKnowUiEvent.Dismiss)
                    }
                } catch (e: Exception) {
                    // Any exception still dismisses, so an error never keeps the user stuck on
                    // this screen.
                    e.handle()
                    _uiEvent.emit(HowToKnowUiEvent.Dismiss)
                }
            }
        }

        private suspend fun getHowToKnowData(): HowToKnowLanguageData? {
            // postValue applies later on the main thread, so a second call made before it lands
            // loads the data again.
            var data = _howToKnowData.value
            if (data != null) {
                return data
            }

            data = loadLanguageData()
            // A null result is posted too, but it does not count as cached, so the next call
            // reloads.
            _howToKnowData.postValue(data)
            return data
        }

        private suspend fun loadLanguageData(): HowToKnowLanguageData? {
            val json = remoteConfig.getString("how_to_know_global")
            // A blank string means there is no config value, so no options are shown.
            if (json.isBlank()) return null

            val map = Gson().fromJson<Map<String, HowToKnowLanguageData>>(
                json,
                object : TypeToken<Map<String, HowToKnowLanguageData>>() {}.type
            )

            // Falls back to English when no user language is stored
            val me = RealmManager.query(Me::class.java)
            // For example, a stored language of "EN" becomes the map key "en".
            val userLang = me?.getSelledexLanguage()?.lowercase() ?: "en"

            // A language with no entry in the map yields null, which a later save treats as having
            // no options.
            return map[userLang]
        }
    }
}
