/*
 * Holds the language-setting screen's state: choices pushed into languageInput are throttled, mark
 * loading and start doSetLanguage in a coroutine, whose outcome reaches the screen through loading
 * and locale.
 */
package me.selledex.uc.module.profile.languagesetting

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.remote.repository.MeRepository

class LanguageSettingViewModel @ViewModelInject constructor(
    application: Application,
    internal val meRepository: MeRepository,
    internal val storeManager: StoreManager,
    @MainDispatcher private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), LanguageSettingViewModelProvider {
    override val viewModel: LanguageSettingViewModel get() = this
    override val sharedViewModel: LanguageSettingViewModel get() = this

    /**
     * Feeds the throttled subscription in init; throttleLast passes only the newest value per
     * one-second window, so several picks within a second cause one update.
     */
    val languageInput = PublishRelay.create<String>()
    internal val mutableLoading = MutableLiveData<Boolean>()
    internal val localeRelay: PublishRelay<Locale> = PublishRelay.create()

    private val disposables = CompositeDisposable()
    val loading: LiveData<Boolean> = mutableLoading
    val locale: PublishRelay<Locale> = localeRelay

    init {
        disposables.add(languageInput.throttleLast(1000, TimeUnit.MILLISECONDS).subscribe({
            mutableLoading.value = true
            // Runs on the injected main dispatcher inside viewModelScope, so the request is
            // cancelled when the view model is cleared.
            viewModelScope.launch(dispatcher) {
                doSetLanguage(it)
            }
        }))
    }

    override fun onCleared() {
        // Ends the throttled subscription before the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
