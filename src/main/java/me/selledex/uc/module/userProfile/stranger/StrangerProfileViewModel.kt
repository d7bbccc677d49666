/*
 * Drives the stranger profile screen. Relay inputs are paired with the latest user id or current
 * user and turned into repository calls run in coroutines, whose results go out as one-shot
 * UiEvents on a shared flow. The current user is fetched once at init into _me. Unlock inputs that
 * arrive before it has a value are dropped, because withLatestFrom emits nothing until its other
 * source has emitted. Load requests are dropped in the same way until userId has a value.
 * onDestroy disposes every subscription, so inputs sent after it do nothing.
 */
package me.selledex.uc.module.userProfile.stranger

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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.StrangerProfile
import me.selledex.uc.model.UnlockedNewsFeedResponse
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.StrangerProfileRepository

interface StrangerProfileViewModel {

  interface Inputs {
    val userId: BehaviorRelay<String>
    val onLoad: PublishRelay<Int>
    val onTryUnlock: PublishRelay<String>
    val onUnlock: PublishRelay<String>
    val onDirectMessage: PublishRelay<Unit>
    val onDestroy: PublishRelay<Unit>

    fun verifyPhotoBeforeReply(newsFeed: NewsFeed)
  }

  interface Outputs {
    val me: Observable<Me>
    val uiEvent: SharedFlow<UiEvent>
  }

  interface Type {
    val inputs: Inputs
    val outputs: Outputs
  }

  sealed class UiEvent {
    object CoinInsufficient : UiEvent()
    class DirectMessage(val userId: String) : UiEvent()
    object LoadingFailed : UiEvent()
    class NewsFeeds(val profile: StrangerProfile, val cost: Int) : UiEvent()
    class Reply(val newsFeed: NewsFeed) : UiEvent()
    object ShowAuthmeDialog : UiEvent()
    class Unlock(val response: UnlockedNewsFeedResponse, val cost: Int) : UiEvent()
    class UnlockDialog(val newsFeedId: String, val cost: Int) : UiEvent()
  }

  class ViewModel(application: Application) : AndroidViewModel(application),
      Inputs,
      Outputs,
      Type {

    @Inject
    lateinit var strangerProfileRepository: StrangerProfileRepository

    @Inject
    lateinit var meRepository: MeRepository

    @Inject
    lateinit var photoVerificationManager: PhotoVerificationManager

    override val inputs: Inputs = this
    override val outputs: Outputs = this

    override val userId = BehaviorRelay.create<String>()
    override val onLoad = PublishRelay.create<Int>()
    override val onTryUnlock = PublishRelay.create<String>()
    override val onUnlock = PublishRelay.create<String>()
    override val onDirectMessage = PublishRelay.create<Unit>()
    override val onDestroy = PublishRelay.create<Unit>()
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nothing collects is lost.
     */
    internal val _uiEvent = MutableSharedFlow<UiEvent>()

    private val _me = BehaviorRelay.create<Me>()
    override val me: Observable<Me> = _me
    override val uiEvent: SharedFlow<UiEvent> = _uiEvent

    init {
      SelledexApplication.component.inject(this)

      val disposeBag = CompositeDisposable()

      // The relayed Int is the page number, paired with the latest userId.
      onLoad.withLatestFrom(userId)
          .subscribe {
            getStranger(it.second, it.first)
          }.disposeBy(disposeBag)

      onTryUnlock.withLatestFrom(_me)
          .subscribe {
            tryUnlock(it.first, it.second)
          }.disposeBy(disposeBag)

      onUnlock.withLatestFrom(_me)
          .subscribe {
            unlock(it.first, it.second)
          }.disposeBy(disposeBag)

      // Taps within 1000 ms of an accepted tap are ignored, so a double tap opens one
      // conversation.
      onDirectMessage
          .throttleFirst(1000L, TimeUnit.MILLISECONDS)
          .withLatestFrom(userId)
          .subscribe {
            viewModelScope.launch {
              _uiEvent.emit(UiEvent.DirectMessage(it.second))
            }
          }.disposeBy(disposeBag)

      // The bag also holds this subscription, so it disposes itself and later onDestroy calls have
      // no effect.
      onDestroy.subscribe {
        disposeBag.dispose()
      }.disposeBy(disposeBag)

      // If getMe returns null, _me stays empty and every unlock input is ignored.
      viewModelScope.launch(Dispatchers.IO) {
        meRepository.getMe()?.let {
          _me.accept(it)
        }
      }
    }

    private val context: Context
      get() = getApplication<Application>().applicationContext

    /**
     * The dialog is shown only when both conditions hold: the photo is unverified and the remote
     * switch is on. Otherwise the reply proceeds.
     */
    override fun verifyPhotoBeforeReply(newsFeed: NewsFeed) {
      viewModelScope.launch {
        val isVerified = photoVerificationManager.getIsPhotoVerified()
        val isBlockOn = RemoteConfigCache.isAuthMeOn
        if (!isVerified && isBlockOn) {
          _uiEvent.emit(UiEvent.ShowAuthmeDialog)
        } else {
          _uiEvent.emit(UiEvent.Reply(newsFeed))
        }
      }
    }

    /**
     * Requests pages of 20 items. On success, it reads Me again rather than using _me so the event
     * carries the current unlock cost.
     */
    private fun getStranger(userId: String, page: Int) {
      viewModelScope.launch(Dispatchers.IO) {
        val result = strangerProfileRepository
            .getStrangerProfile(userId, page, 20)
        if (result.isSuccess) {
          // A success with a null value ends quietly and emits no event.
          val profile = result.getOrNull() ?: return@launch
          // A null Me here means no NewsFeeds event, even though the profile loaded.
          meRepository.getMe()?.let { me ->
            val cost = me.getUnlockNewsFeedCost()
            _uiEvent.emit(UiEvent.NewsFeeds(profile, cost))
          }
        } else if (result.isFailure) {
          // Shows the error's message, or the given string as the fallback, before signalling
          // failure.
          context.toastLong(result.exceptionOrNull().errorString(
              context.getString(R.string.dialog_text_description_phone_verify_default_error)
          ))
          _uiEvent.emit(UiEvent.LoadingFailed)
        }
      }
    }

    /**
     * Sends no request. It only asks the UI to confirm, using the cost from the Me held when the
     * relay fired.
     */
    private fun tryUnlock(newsFeedId: String, me: Me) {
      viewModelScope.launch(Dispatchers.IO) {
        val cost = me.getUnlockNewsFeedCost()
        _uiEvent.emit(UiEvent.UnlockDialog(newsFeedId, cost))
      }
    }

    /**
     * Checks the balance locally first. For example, with uCoins 5 and cost 10, CoinInsufficient
     * is emitted and no network call is made.
     */
    private fun unlock(newsFeedId: String, me: Me) {
      viewModelScope.launch(Dispatchers.IO) {
        Analytics
            .Builder()
            .logEvent(context, "unlock_story_dialog_confirm_click")
        val cost = me.getUnlockNewsFeedCost()
        if (me.uCoins < cost) {
          _uiEvent.emit(UiEvent.CoinInsufficient)
          return@launch
        }
        // The event reports the cost read before the call, not a value from the response.
        val result = strangerProfileRepository.unlockNewsFeed(newsFeedId)
        if (result.isSuccess) {
          result.getOrNull()?.let {
            _uiEvent.emit(UiEvent.Unlock(it, cost))
          }
        } else if (result.isFailure) {
          val exception = result.exceptionOrNull()
          // Server error code 11059 is treated as insufficient coins
          if (exception is SelledexHttpException && exception.code == 11059) {
            _uiEvent.emit(UiEvent.CoinInsufficient)
          } else {
            context.toastLong(exception.errorString(
                context.getString(R.string.dialog_text_description_phone_verify_default_error)
            ))
          }
        }
      }
    }
  }
}
