/*
 * Turns language taps into a server update followed by a locale change. Taps enter the
 * _setLanguage relay, which lets through at most one per second into doSetLanguage. That method
 * runs the repository call on an IO coroutine and brackets it with isLoading true and false. On
 * success it logs the language as an analytics user property, starts a remote config refresh,
 * reconnects the store and emits the new locale on setLocale. On failure it shows a toast. The
 * relay subscription lives in disposeBag and is cleared in onCleared.
 */
package me.selledex.uc.module.profile.languagesetting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.remote.repository.MeRepository
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

interface LanguageSettingActivityViewModel {
    interface Inputs {
        fun setLanguage(language: String)
    }

    interface Outputs {
        val setLocale: Observable<Locale>
        val isLoading: LiveData<Boolean>
    }

    interface Type {
        //Inputs
        val inputs: Inputs

        //Outputs
        val outputs: Outputs
    }

    class ViewModel(
        application: Application
    ) : AndroidViewModel(application), Inputs, Outputs,
        Type {
        @Inject lateinit var meRepository: MeRepository
        /**
         * Fills meRepository while the object is being built, before the throttled subscription
         * below can route any tap to doSetLanguage.
         */
        init { SelledexApplication.component.inject(this) }

        /**
         * The same object serves as inputs and outputs, so callers only reach the narrower
         * interfaces.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _setLanguage = PublishRelay.create<String>()
        private val _isLoading = MutableLiveData<Boolean>()
        /**
         * A PublishRelay keeps no value, so a locale emitted while nobody is subscribed is lost
         * rather than replayed.
         */
        private val _setLocale = PublishRelay.create<Locale>()
        private val disposeBag = CompositeDisposable()
        private val context: Context
            get() = getApplication<Application>().applicationContext

        override val isLoading: LiveData<Boolean> = _isLoading
        override val setLocale: Observable<Locale> = _setLocale

        init {
            // throttleFirst keeps the first tap in each one-second window: taps at 0 ms and 400 ms
            // give one request, and a tap at 1100 ms gives another.
            _setLanguage
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe { doSetLanguage(it) }
                .disposeBy(disposeBag)
        }

        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        private fun doSetLanguage(language: String) {
            // postValue is used because the loading flag is also reset from the IO coroutine
            // below.
            _isLoading.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                val result = meRepository.updateLanguage(language)
                when {
                    result.isSuccess -> {
                        result.getOrNull()?.let {
                            Analytics.Builder().setUserProperty("language", it.selledexLanguage).logUserProperties()
                        }
                        // The refresh is started but not waited for before the locale is emitted.
                        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                        result.getOrNull()?.let {
                            StoreManager.instance.initConnect()
                            // The emission happens on the IO thread, which is why the activity
                            // observes on the main thread.
                            _setLocale.accept(it.locale)
                        }
                    }
                    // On failure no locale is emitted, so the screen stays open and only the toast
                    // appears.
                    result.isFailure -> context.toastLong(context.getString(R.string.error_setting_language_failure))
                }
                // Runs after either branch, so the loading state always ends once the request
                // returns.
                _isLoading.postValue(false)
            }
        }

        override fun setLanguage(language: String) { _setLanguage.accept(language) }
    }
}
