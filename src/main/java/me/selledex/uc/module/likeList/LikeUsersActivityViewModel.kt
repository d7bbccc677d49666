/*
 * Backs a screen listing the users who liked one news feed post, turning screen inputs into one
 * stream of UiEvent values. Each input method pushes into an Rx relay, and the chains built in
 * init join that input with the latest news feed id and the current Me. Results are emitted on a
 * shared flow from viewModelScope. newsFeedId must be called before loadLikeAmount, onPage or
 * onUnlock, because withLatestFrom drops any input that arrives before an id exists. The Me value
 * comes from the repository through setupMe.
 */
package me.selledex.uc.module.likeList

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.SubscriptionPromotion
import me.selledex.uc.model.UserBrief
import me.selledex.uc.model.UsersPaging
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.StrangerProfileRepository
import me.selledex.uc.remote.repository.UserRepository

interface LikeUsersActivityViewModel {

  /**
   * Everything the screen reacts to, emitted one at a time through uiEvent().
   */
  sealed class UiEvent {
    class Roobie(val amount: Int) : UiEvent()
    class SetIsVIP(val isVIP: Boolean) : UiEvent()
    class Subscribe(val endAt: Long) : UiEvent()
    class UsersLoaded(val paging: UsersPaging, val meId: String) : UiEvent()
    object Error : UiEvent()
    class Visit(val via: UserProfileActivity.Via, val userId: String) : UiEvent()
    class ShowUnlockDialog(val userBrief: UserBrief) : UiEvent()
    object RoobieNotEnough : UiEvent()
    class Toast(val text: String) : UiEvent()
    class NewsFeedLoaded(val newsFeed: NewsFeedNew) : UiEvent()
  }

  interface Type {
    val inputs: Inputs
    val outputs: Outputs
  }

  interface Inputs {
    fun loadLikeAmount()
    fun newsFeedId(id: String)
    fun onPage(page: Int)
    fun onVisit(userBrief: UserBrief)
    fun onUnlock(userId: String)
    fun onBlock(userId: String)
    fun onDestroy()
    val onSubscribe: PublishRelay<Unit>
  }

  interface Outputs {
    fun uiEvent(): Flow<UiEvent>
  }

  class ViewModel(application: Application):
      AndroidViewModel(application), Inputs, Outputs, Type {

    @Inject
    lateinit var meRepository: MeRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var newsFeedRepository: NewsFeedRepository

    @Inject
    lateinit var strangerProfileRepository: StrangerProfileRepository

    private val context get() = getApplication<Application>().applicationContext

    /**
     * Exposed as the relay itself rather than as a method, so callers accept Unit on it directly.
     */
    override val onSubscribe = PublishRelay.create<Unit>()
    private val onLoadLikeAmount = PublishRelay.create<Unit>()
    /**
     * A BehaviorRelay keeps the last id, so any later withLatestFrom still finds it.
     */
    private val newsFeedId = BehaviorRelay.create<String>()
    private val onPage = BehaviorRelay.create<Int>()
    private val onVisit = PublishRelay.create<UserBrief>()
    private val onUnlock = PublishRelay.create<String>()

    /**
     * With no replay and no buffer, events emitted while nothing collects are lost, and emit
     * suspends until the current collectors have taken the event.
     */
    private val uiEvent = MutableSharedFlow<UiEvent>()

    private val meRelay = BehaviorRelay.create<Me>()
    private val disposeBag = CompositeDisposable()

    override val inputs: Inputs = this
    override val outputs: Outputs = this

    init {
      // Must run before setupMe, because setupMe reads the lateinit repositories that this fills.
      SelledexApplication.component.inject(this)

      setupMe()

      // Every new Me, including the first, produces a balance event followed by a VIP event.
      meRelay.subscribe { me ->
        viewModelScope.launch {
          uiEvent.subscriptionCount.first { it > 0 }
          uiEvent.emit(UiEvent.Roobie(me.uCoins))
          uiEvent.emit(UiEvent.SetIsVIP(me.isVIP))
        }
      }.disposeBy(disposeBag)

      // Only the first loadLikeAmount call is taken. If no id has been set by then, that single
      // call is dropped and the feed is not loaded.
      onLoadLikeAmount.take(1)
          .withLatestFrom(newsFeedId)
          .map { it.second }
          .switchMap {
            getNewsFeed(it)
          }
          .subscribeBy(
            onError = { it.record() },
            onNext = { nfn ->
              viewModelScope.launch {
                uiEvent.emit(UiEvent.NewsFeedLoaded(nfn))
              }
            }
          )
          .disposeBy(disposeBag)

      // combineLatest waits for both a page result and a Me. After that, a change to either one
      // emits again, so a refreshed Me re-sends the last loaded page. switchMap ignores the result
      // of an older page once a newer page is requested.
      Observable.combineLatest(
        onPage.withLatestFrom(newsFeedId)
            .switchMap {
              getLikeUsers(it.second, it.first)
                  .onErrorResumeNext { _ ->
                    viewModelScope.launch { uiEvent.emit(UiEvent.Error) }
                    Observable.empty()
                  }
            },
        meRelay
      ) { paging, me -> paging to me }
          .subscribeBy(
            onError = {
              viewModelScope.launch {
                // An error ends this combined subscription, so later onPage calls emit nothing
                // more.
                uiEvent.emit(UiEvent.Error)
              }
            },
            onNext = {
              viewModelScope.launch {
                // The id of Me is force-unwrapped here.
                uiEvent.emit(UiEvent.UsersLoaded(it.first, it.second.id!!))
              }
            }
          )
          .disposeBy(disposeBag)

      // Only the first tap in each one-second window passes. For example, taps at 0, 400 and 1200
      // ms let through the taps at 0 and 1200.
      onVisit
          .throttleFirst(1000L, TimeUnit.MILLISECONDS)
          .withLatestFrom(meRelay)
          .subscribe { visit(it.first, it.second) }
          .disposeBy(disposeBag)

      // The pair is (userId, newsFeedId), while unlock takes newsFeedId first, hence the swapped
      // order.
      onUnlock.withLatestFrom(newsFeedId)
          .subscribe {
            viewModelScope.launch(Dispatchers.IO) {
              unlock(it.second, it.first)
            }
          }
          .disposeBy(disposeBag)

      onSubscribe
          .throttleFirst(1, TimeUnit.SECONDS)
          .subscribe {
            viewModelScope.launch(Dispatchers.IO) {
              // With no stored promotion, endAt is reported as 0.
              val promotion = RealmManager.query(SubscriptionPromotion::class.java)
              uiEvent.emit(UiEvent.Subscribe(promotion?.endAt ?: 0))
            }
          }
          .disposeBy(disposeBag)

    }

    private fun setupMe() {
      meRepository.getMeObservable()
          .subscribeBy(
            onError = { it.printStackTrace() },
            onNext = { meRelay.accept(it) }
          )
          .disposeBy(disposeBag)
    }

    /**
     * Wraps the suspend repository call in an Observable that runs on IO. It emits the feed once,
     * or emits an error when the result holds no value.
     */
    private fun getNewsFeed(id: String): Observable<NewsFeedNew> {
      return Observable.create { emitter ->
        viewModelScope.launch(Dispatchers.IO) {
          val result = newsFeedRepository.getSingleNewsFeed(id)
          val newsFeed = result.getOrNull()
          if (newsFeed != null)
            emitter.onNext(newsFeed)
          else
            emitter.onError(IllegalArgumentException("News feed: $id cannot be fetched"))
        }
      }
    }

    /**
     * Requests one page of LIMIT (100) users on the scope's default dispatcher. The value is
     * forwarded on success, and the result's own exception is forwarded on failure.
     */
    private fun getLikeUsers(newsFeedId: String, page: Int): Observable<UsersPaging> {
      return Observable.create { emitter ->
        val job = viewModelScope.launch {
          val result = userRepository.getLikeUsers(newsFeedId, page, LIMIT)
          result.getOrNull()?.let {
            emitter.onNext(it)
          } ?: emitter.tryOnError(result.exceptionOrNull()!!)
        }
        emitter.setCancellable { job.cancel() }
      }
    }

    /**
     * Picks the action from viewStatus. "vip" unlocks directly through the onUnlock relay, so it
     * also needs a news feed id. Friends and strangers open the profile. A locked user leads to
     * either the not-enough-balance event or the unlock dialog. A null id or any other status does
     * nothing.
     */
    private fun visit(userBrief: UserBrief, me: Me) = viewModelScope.launch(Dispatchers.IO) {
      when (userBrief.viewStatus) {
        "vip" -> userBrief.id?.let { onUnlock(it) }
        "friend", "stranger" -> {
          uiEvent.emit(UiEvent.Visit(UserProfileActivity.Via.LIKED_LIST_VIEW_BUTTON_CLICKED, userBrief.id ?: return@launch))
        }
        "lock" -> {
          if (me.isRoobieNotEnough(userBrief.unlockCost)) {
            uiEvent.emit(UiEvent.RoobieNotEnough)
          } else {
            uiEvent.emit(UiEvent.ShowUnlockDialog(userBrief))
          }
        }
      }
    }

    /**
     * Success opens the profile with the unlock-button source. On failure, a toast shows the error
     * text, with the default string passed to errorString as a fallback.
     */
    suspend fun unlock(newsFeedId: String, userId: String) {
      strangerProfileRepository.unlockProfile(newsFeedId, userId)
        .also { result ->
          when {
            result.isSuccess -> {
              uiEvent.emit(UiEvent.Visit(UserProfileActivity.Via.LIKED_LIST_UNLOCK_BUTTON_CLICKED, userId))
            }
            result.isFailure -> {
              uiEvent.emit(
                UiEvent.Toast(
                  result.exceptionOrNull().errorString(
                    context.getString(R.string.dialog_text_description_phone_verify_default_error)
                  )
                )
              )
            }
          }
        }
    }

    /**
     * A successful block is logged, confirmed with a toast and followed by a reload of page 1
     * through onPage, which re-runs the page chain. A failure only shows a toast.
     */
    private fun block(userId: String) {
      viewModelScope.launch(Dispatchers.IO) {
        val result = userRepository.blockUser(userId)
        when {
          result.isSuccess -> {
            Analytics.Builder()
                .setEventProperty("channel", "home_page")
                .logEvent(context, "user_blocked")
            val toastText = context.getString(R.string.msg_block_success)
            uiEvent.emit(UiEvent.Toast(toastText))
            onPage(1)
          }
          result.isFailure -> {
            val toastText = context.getString(R.string.msg_block_failure)
            uiEvent.emit(UiEvent.Toast(toastText))
          }
        }
      }
    }

    /**
     * Each input only forwards to its relay or helper, and the chains set up in init do the work.
     */
    override fun loadLikeAmount() = onLoadLikeAmount.accept(Unit)
    override fun newsFeedId(id: String) = newsFeedId.accept(id)
    override fun onPage(page: Int) = this.onPage.accept(page)
    override fun onVisit(userBrief: UserBrief) = this.onVisit.accept(userBrief)
    override fun onUnlock(userId: String) = this.onUnlock.accept(userId)
    override fun onBlock(userId: String) = block(userId)
    /**
     * Disposes every subscription made in init and setupMe. A disposed CompositeDisposable also
     * disposes anything added to it later.
     */
    override fun onDestroy() = disposeBag.dispose()
    override fun uiEvent(): Flow<UiEvent> = uiEvent
  }

  companion object {
    /**
     * Number of users requested per page.
     */
    private const val LIMIT = 100
  }

}
