/*
 * Turns user actions on a mutual like into repository calls and one-shot screen events. The id
 * passed to mutualLike is held in a behavior relay, and the accept and decline relays each pair a
 * tap with the latest id. mutualLike must be called first, because withLatestFrom drops any tap
 * that arrives before an id exists. Results go out through a shared flow that the screen collects,
 * and onDestroy disposes the relay subscriptions.
 */
package me.selledex.uc.module.mutuallike

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.remote.repository.MutualLikeRepository

interface MutualLikeViewModel {

    interface Inputs {
        fun mutualLike(id: String)
        fun accept(message: String)
        fun decline()
        fun onDestroy()
    }

    interface Outputs {
        fun uiEvent(): Flow<MutualLikeActivityUiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {
        @Inject lateinit var mutualLikeRepository: MutualLikeRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Holds the latest id so later accept and decline taps can pair with it; a newer id
         * replaces the old one.
         */
        private val mutualLikeRelay = BehaviorRelay.create<String>()
        private val messageRelay = PublishRelay.create<String>()
        private val declineRelay = PublishRelay.create<Unit>()

        /**
         * With no replay or buffer, emit suspends until collectors take the event, and an event
         * sent while nothing collects is lost.
         */
        private val uiEvent = MutableSharedFlow<MutualLikeActivityUiEvent>()
        private val disposeBag = CompositeDisposable()

        private val context: Context get() = getApplication<Application>().applicationContext

        init {
            SelledexApplication.component.inject(this)

            // throttleFirst passes only the first message in each one-second window, so a double
            // tap sends one reply; it.first is the message and it.second the id.
            messageRelay.throttleFirst(1000, TimeUnit.MILLISECONDS).withLatestFrom(mutualLikeRelay).subscribe {
                accept(it.second, it.first)
            }.disposeBy(disposeBag)

            declineRelay.throttleFirst(1000, TimeUnit.MILLISECONDS).withLatestFrom(mutualLikeRelay).subscribe {
                decline(it.second)
            }.disposeBy(disposeBag)
        }

        private fun accept(id: String, message: String) {
            Analytics.Builder()
                    .setEventProperty("via", "mutual_like")
                    .setEventProperty("type", "text")
                    .logEvent(context, "news_feed_send_reply")

            // On failure it shows a toast and does not finish; on success it opens the chat room
            // only when the result is accept and a room id exists, then finishes.
            viewModelScope.launch {
                val mutualLikeResult = mutualLikeRepository.patchMutualLike(id, true, message)

                if (mutualLikeResult.isFailure) {
                    uiEvent.emit(MutualLikeActivityUiEvent.Toast(context.getString(R.string.error_react_mutual_like)))
                    return@launch
                }

                if (mutualLikeResult.getOrNull()?.result == "accept") {
                    mutualLikeResult.getOrNull()?.chatRoom?.id?.let {
                        uiEvent.emit(MutualLikeActivityUiEvent.OpenChatRoom(it))
                    }
                }

                uiEvent.emit(MutualLikeActivityUiEvent.Finish)
            }
        }

        private fun decline(id: String) {
            // Finish is emitted before the request, so the screen closes without waiting for the
            // decline to complete.
            launch(Dispatchers.IO) {
                uiEvent.emit(MutualLikeActivityUiEvent.Finish)

                // The result of declining is not used
                mutualLikeRepository.patchMutualLike(id, false, null)
            }
        }

        override fun mutualLike(id: String) { mutualLikeRelay.accept(id) }
        override fun accept(message: String) { messageRelay.accept(message) }
        override fun decline() { declineRelay.accept(Unit) }

        /**
         * After this the relays still accept values, but no accept or decline request is made.
         */
        override fun onDestroy() { disposeBag.dispose() }

        override fun uiEvent(): Flow<MutualLikeActivityUiEvent> = uiEvent
    }

}
