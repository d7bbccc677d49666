/*
 * Backs a dialog for replying to a news feed post. The post and the "via" value arrive on behavior
 * relays, and reply text arrives on a publish relay. Each reply tap is throttled and paired with
 * the latest post and via value, then sent to the repository call that matches the post's kind.
 * The result is reported as loading, result or lens events on a shared flow, and the current user
 * is loaded once into LiveData.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

interface ReplyNewsFeedViewModel {
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    interface Inputs {
        val onNewsFeed: BehaviorRelay<NewsFeed>
        val onVia: BehaviorRelay<String>
        val onReply: PublishRelay<String>
    }

    interface Outputs {
        val me: LiveData<Me>
        val uiEvent: SharedFlow<UiEvent>
    }

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class Next(val result: ReplyResponse) : UiEvent()
        object ReplayLens : UiEvent()
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        /**
         * Inputs and outputs both return this instance, so callers reach either side of the same
         * object.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository

        override val onNewsFeed = BehaviorRelay.create<NewsFeed>()
        override val onVia = BehaviorRelay.create<String>()
        override val onReply = PublishRelay.create<String>()
        private val _me = MutableLiveData<Me>()
        /**
         * With no replay or buffer, events emitted while nothing is collecting are dropped.
         */
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        override val me: MutableLiveData<Me> = _me
        override val uiEvent: MutableSharedFlow<UiEvent> = _uiEvent

        private val bag = CompositeDisposable()

        init {
            // Injection has to run before the repositories are used below, or the lateinit fields
            // throw.
            SelledexApplication.component.inject(this)

            // throttleFirst drops taps within one second of the previous accepted tap.
            // withLatestFrom drops any tap made before both onNewsFeed and onVia have emitted. The
            // result nests as ((text, newsFeed), via).
            onReply
                .throttleFirst(1L, TimeUnit.SECONDS)
                .withLatestFrom(onNewsFeed)
                .withLatestFrom(onVia)
                .subscribe { (inner, via) ->
                    val (text, newsFeed) = inner
                    reply(newsFeed, text, via)
                }
                .disposeBy(bag)

            viewModelScope.launch {
                // If getMe returns null, me keeps no value.
                meRepository.getMe()?.let(_me::postValue)
            }
        }

        /**
         * The application context is used for string lookup and toasts in reply.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext

        private fun reply(newsFeed: NewsFeed, text: String, via: String) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetLoading(true))
                // Lens replies ignore the repository result and always end with ReplayLens, 300 ms
                // after loading is cleared. A lens post must have a non-null id, or the !! throws.
                if (newsFeed.isLens) {
                    val id = newsFeed.id!!
                    newsFeedRepository.replyLens(id, text, via)
                    _uiEvent.emit(UiEvent.SetLoading(false))
                    delay(300L)
                    _uiEvent.emit(UiEvent.ReplayLens)
                } else {
                    // Farcaster and regular posts both return a result whose success becomes Next.
                    val result = if (newsFeed.isFarcaster) {
                        newsFeedRepository.replyFarcaster(newsFeed, text, via, null, null)
                    } else {
                        newsFeedRepository.reply(newsFeed, text, via, null, null)
                    }
                    result
                        .onSuccess {
                            _uiEvent.emit(UiEvent.SetLoading(false))
                            delay(300L)
                            _uiEvent.emit(UiEvent.Next(it))
                        }
                        .onFailure {
                            // Failures clear loading and show a long toast, passing errorString a
                            // fallback message from resources.
                            _uiEvent.emit(UiEvent.SetLoading(false))
                            context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                        }
                }
            }
        }
    }
}
