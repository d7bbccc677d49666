/*
 * Drives the like-limit dialog. On onCreated it loads the stored SwipeLimit and publishes it. It
 * then either reports the limit as already over or counts down to the reset time, and publishes
 * the current user's unlock button type. Debounced unlock taps go to the news feed repository,
 * isLoading brackets both the setup and the request, and onDestroy ends all subscriptions.
 */
package me.selledex.uc.module.dialog.likelimit

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LikeLimitViewModel(application: Application) :
  AndroidViewModel(application),
  LikeLimitViewModelInputs,
  LikeLimitViewModelOutputs,
  LikeLimitViewModelType {

  @Inject
  lateinit var meRepository: MeRepository

  @Inject
  lateinit var newsFeedRepository: NewsFeedRepository

  @Inject
  lateinit var sharedPreferences: SharedPreferences

  //  Inbound
  override val onCreated: PublishRelay<Unit> = PublishRelay.create()
  override val onDestroy: PublishRelay<Unit> = PublishRelay.create()
  override val onUnlockLikeLimit: PublishRelay<Unit> = PublishRelay.create()

  //  Outbound
  override val swipeLimitRelay: BehaviorRelay<SwipeLimit> = BehaviorRelay.create()
  override val unlockLikeLimitButtonType: BehaviorRelay<LikeLimitDialog.ActionButton> = BehaviorRelay.create()
  override val likeLimitCountDown: PublishRelay<Long> = PublishRelay.create()
  override val unlockLikeLimitFinished: PublishRelay<Unit> = PublishRelay.create()
  override val isLoading: PublishRelay<Boolean> = PublishRelay.create()

  private val disposeBag = CompositeDisposable()

  override val inputs: LikeLimitViewModelInputs = this
  override val outputs: LikeLimitViewModelOutputs = this

  /**
   * Holds the one running countdown; it is null when none is running, which lets
   * setupLikeLimitTimer skip starting a second one.
   */
  private var likeLimitTimer: CountDownTimer? = null

  private val context: Context get() = getApplication<Application>().applicationContext

  init {
    SelledexApplication.component.inject(this)
    
    onCreated
      .subscribe {
        // Runs on the IO dispatcher for the local store read and the repository call; the button
        // type is published only when getMe and its likeLimitCTAButton are both non-null.
        viewModelScope.launch(Dispatchers.IO) {
          isLoading.accept(true)
          setupLikeLimit()
          meRepository.getMe()
            ?.getLikeLimitCTAButton()
            ?.let(unlockLikeLimitButtonType::accept)
          isLoading.accept(false)
        }
      }.disposeBy(disposeBag)
    
    // Disposing the bag ends every subscription, this one included, so inputs sent later reach no
    // handler.
    onDestroy
      .subscribe { disposeBag.dispose() }
      .disposeBy(disposeBag)

    // Taps less than 300 ms apart are merged, so only the last tap of a burst triggers an unlock
    // request.
    onUnlockLikeLimit
      .debounce(300, TimeUnit.MILLISECONDS)
      .subscribe {
        unlockLikeLimit(isLoading, unlockLikeLimitFinished)
      }.disposeBy(disposeBag)
  }
  
  /**
   * A stored record whose resetAt has passed is still published, after unlockLikeLimitFinished.
   * With no stored record, a default SwipeLimit is published and no timer starts.
   */
  private fun setupLikeLimit() = (SwipeLimit()
    .queryFirst()
    ?.apply {
      when {
        resetAt <= System.currentTimeMillis() -> unlockLikeLimitFinished.accept(Unit)
        else -> {
          setupLikeLimitTimer(resetAt, likeLimitCountDown, unlockLikeLimitFinished)
        }
      }
    }
    ?: SwipeLimit())
    .let(swipeLimitRelay::accept)

  private fun setupLikeLimitTimer(
    resetAt: Long,
    likeLimitCountDown: PublishRelay<Long>,
    unlockLikeLimitFinished: PublishRelay<Unit>
  ) {
    // Uses the main dispatcher because CountDownTimer delivers its callbacks through a Handler
    // bound to the creating thread's Looper.
    viewModelScope.launch(Dispatchers.Main) {
      when {
        resetAt <= System.currentTimeMillis() -> {
          likeLimitTimer?.cancel()
          likeLimitTimer = null
        }
        // Example: a resetAt 90,000 ms ahead emits 90000 at once, then about one value per second
        // until onFinish clears the field and emits unlockLikeLimitFinished.
        likeLimitTimer == null -> {
          val millisUntilFinished = resetAt - System.currentTimeMillis()
          if (millisUntilFinished > 0) {
            likeLimitCountDown.accept(millisUntilFinished)
            likeLimitTimer = object : CountDownTimer(millisUntilFinished, 1000) {
              override fun onTick(millisUntilFinished: Long) {
                likeLimitCountDown.accept(millisUntilFinished)
              }

              override fun onFinish() {
                likeLimitTimer = null
                unlockLikeLimitFinished.accept(Unit)
              }
            }
            likeLimitTimer
              ?.start()
          }
        }
      }
    }
  }

  private fun unlockLikeLimit(
    unlockLikeLimitLoading: PublishRelay<Boolean>,
    unlockLikeLimitFinished: PublishRelay<Unit>
  ) {
    unlockLikeLimitLoading.accept(true)
    // Loading returns to false on both outcomes, but unlockLikeLimitFinished fires only on
    // success, after a default SwipeLimit is saved and the location notification is cancelled.
    Dispatchers.IO.launch {
      newsFeedRepository
        .unlockLikeLimit()
        .onFailure {
          unlockLikeLimitLoading.accept(false)
        }.onSuccess {
          SwipeLimit()
            .save()
          IntentUtils.cancelLocationNotification(context)

          unlockLikeLimitLoading.accept(false)
          unlockLikeLimitFinished.accept(Unit)
        }
    }
  }

  override fun onCleared() {
    likeLimitTimer?.cancel()
    likeLimitTimer = null
    super.onCleared()
  }
}
