/*
 * Backs a moderation dialog for a single news feed post. The host first passes the post in through
 * the inputs. Block, blacklist, kick-out and delete taps each go through a relay, are throttled,
 * paired with the latest post, and turned into a repository call on the IO dispatcher. Each result
 * comes back as a toast plus one of three Unit signals: the post should disappear, the author's
 * content should disappear, or the dialog should just close. All subscriptions sit in one
 * CompositeDisposable, which is cleared together with the ViewModel.
 */
package me.selledex.uc.module.dialog.managenewsfeed

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.TopicRepository
import me.selledex.uc.remote.repository.UserRepository

interface ManageNewsFeedDialogViewModel {

    interface Inputs {
        fun newsFeed(newsFeed: NewsFeed)
        fun onBlock()
        fun onBlacklist()
        fun onKickOut()
        fun onDelete()
    }

    interface Outputs {
        val shouldNewsFeedDisappear: Observable<Unit>
        val shouldUserContentDisappear: Observable<Unit>
        val onDismiss: Observable<Unit>
    }

    /**
     * Exposes one instance twice, so callers can keep the calls they make apart from the streams
     * they observe.
     */
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs,
        Type {

        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository
        @Inject
        lateinit var topicRepository: TopicRepository
        @Inject
        lateinit var userRepository: UserRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Keeps the last post given, so every later tap reads the current one. Calling newsFeed
         * again points all four actions at the new post.
         */
        private val _newsFeed = BehaviorRelay.create<NewsFeed>()
        private val _onBlock = PublishRelay.create<Unit>()
        private val _onBlacklist = PublishRelay.create<Unit>()
        private val _onKickOut = PublishRelay.create<Unit>()
        private val _onDelete = PublishRelay.create<Unit>()

        /**
         * Output relays are PublishRelays, so a signal emitted while nothing is subscribed is
         * lost, not replayed.
         */
        private val _shouldNewsFeedDisappear = PublishRelay.create<Unit>()
        private val _shouldUserContentDisappear = PublishRelay.create<Unit>()
        private val _onDismiss = PublishRelay.create<Unit>()

        private val disposeBag = CompositeDisposable()
        override val shouldNewsFeedDisappear: Observable<Unit> = _shouldNewsFeedDisappear
        override val shouldUserContentDisappear: Observable<Unit> = _shouldUserContentDisappear
        override val onDismiss: Observable<Unit> = _onDismiss

        /**
         * Uses the application context for toasts and strings, so the dialog's own context is
         * never held.
         */
        private val context: Context get() = getApplication<Application>().applicationContext

        init {
            // Fills the lateinit repositories before any tap can reach the handlers that use them.
            SelledexApplication.component.inject(this)

            // throttleFirst passes the first tap and ignores others for 1000 ms. Taps at 0 ms and
            // 400 ms call block once, and a tap at 1200 ms goes through again. withLatestFrom
            // drops any tap made before a post was given. A missing author maps to an empty
            // userId.
            _onBlock.throttleFirst(1000L, TimeUnit.MILLISECONDS).withLatestFrom(_newsFeed)
                .map { (it.second.author?.id ?: "") to it.second.isFarcaster }
                .subscribe { (userId, isFarcaster) ->
                    block(userId, isFarcaster)
                }.disposeBy(disposeBag)

            _onBlacklist.throttleFirst(1000L, TimeUnit.MILLISECONDS).withLatestFrom(_newsFeed)
                .map { it.second.author?.id ?: "" }
                .subscribe { userId -> blacklist(userId) }
                .disposeBy(disposeBag)

            // Kick-out needs both the topic and the author, so the whole post is passed on.
            _onKickOut.throttleFirst(1000L, TimeUnit.MILLISECONDS).withLatestFrom(_newsFeed)
                .map { it.second }
                .subscribe { newsFeed -> kickOut(newsFeed) }
                .disposeBy(disposeBag)

            _onDelete.throttleFirst(1000L, TimeUnit.MILLISECONDS).withLatestFrom(_newsFeed)
                .map { it.second.id!! }
                .subscribe { newsFeedId -> delete(newsFeedId) }
                .disposeBy(disposeBag)
        }

        /**
         * Clearing the bag ends the relay subscriptions. Coroutines launched in viewModelScope are
         * cancelled by the base class.
         */
        override fun onCleared() {
            disposeBag.clear()
            super.onCleared()
        }

        /**
         * When isFarcaster is true, no request is made: success is shown locally and the author's
         * content is hidden. Otherwise blockUser runs on IO. On success it logs user_blocked with
         * channel newsfeed, shows a toast and hides the author's content. On failure it shows a
         * toast and only closes the dialog.
         */
        private fun block(userId: String, isFarcaster: Boolean) {
            if (isFarcaster) {
                context.toastLong(context.getString(R.string.msg_block_success))
                _shouldUserContentDisappear.accept(Unit)
            } else {
                viewModelScope.launch(Dispatchers.IO) {
                    userRepository.blockUser(userId).onSuccess {
                        Analytics.Builder().setEventProperty("channel", "newsfeed").logEvent(context, "user_blocked")
                        context.toastLong(context.getString(R.string.msg_block_success))
                        _shouldUserContentDisappear.accept(Unit)
                    }.onFailure {
                        context.toastLong(context.getString(R.string.msg_block_failure))
                        _onDismiss.accept(Unit)
                    }
                }
            }
        }

        /**
         * Failures show the error's own text through errorString, with a default message as the
         * fallback.
         */
        private fun blacklist(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                userRepository.blacklistUserNew(userId).onSuccess {
                    context.toastLong(context.getString(R.string.msg_text_add_to_black_list_successfully))
                }.onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
                // Runs after either result callback, so the dialog closes whatever the outcome.
                _onDismiss.accept(Unit)
            }
        }

        /**
         * Uses the post's first topic. If topics is null, or the topic or author has no id, the
         * function returns without a request or any output signal, leaving the dialog open.
         */
        private fun kickOut(newsFeed: NewsFeed) {
            val topicId = newsFeed.topics?.firstOrNull()?.id ?: return
            val userId = newsFeed.author?.id ?: return
            viewModelScope.launch(Dispatchers.IO) {
                topicRepository.kickOutTopic(topicId, userId).onSuccess {
                    context.toastLong(context.getString(R.string.msg_text_kick_out_topic_successfully))
                }.onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
                _onDismiss.accept(Unit)
            }
        }

        /**
         * On success the post is told to disappear instead of emitting a dismiss. Only a failure
         * emits onDismiss.
         */
        private fun delete(newsFeedId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                newsFeedRepository.delete(newsFeedId).onSuccess {
                    context.toastLong(context.getString(R.string.msg_newsfeed_deleted))
                    _shouldNewsFeedDisappear.accept(Unit)
                }.onFailure {
                    context.toastLong(it.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                    _onDismiss.accept(Unit)
                }
            }
        }

        /**
         * Must be called before any action, since taps made without a post are dropped.
         */
        override fun newsFeed(newsFeed: NewsFeed) =
            _newsFeed.accept(newsFeed)

        override fun onBlock() =
            _onBlock.accept(Unit)

        override fun onBlacklist() =
            _onBlacklist.accept(Unit)

        override fun onKickOut() =
            _onKickOut.accept(Unit)

        override fun onDelete() =
            _onDelete.accept(Unit)
    }
}
