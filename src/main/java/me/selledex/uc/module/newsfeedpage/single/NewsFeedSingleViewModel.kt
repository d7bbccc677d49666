/*
 * Loads one news feed, tracks the signed-in user and runs a photo pick, and publishes each outcome
 * as a NewsFeedSingleEvent on eventFlow. Two Rx pipelines, built in init and disposed in
 * onCleared, pair relay values and emit events from launched coroutines. One pairs location
 * updates with fetched feeds, and the other pairs a feed with the user, keeping only the user's
 * own posts.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import dagger.Lazy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import me.selledex.uc.R
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.manager.PhotoVerificationSource
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

class NewsFeedSingleViewModel(
    application: Application,
    private val newsFeedRepository: NewsFeedRepository,
    private val meRepository: MeRepository,
    internal val photoVerificationManager: PhotoVerificationSource,
    private val authMeManagerLazy: Lazy<PhotoPicker>,
    private val locationUtils: LocationProvider,
    private val dispatcher: CoroutineDispatcher
): AndroidViewModel(application) , ViewModelHolder
{
    override val viewModel: NewsFeedSingleViewModel
        get() = this

    override val host: NewsFeedSingleViewModel
        get() = this

    private val meSubject = BehaviorRelay.create<Me>()

    val newsFeedSubject = BehaviorRelay.create<NewsFeed>()

    // With no replay or buffer, emit suspends until every collector takes the event, and an event
    // emitted while nothing collects is lost.
    internal val eventFlow = MutableSharedFlow<NewsFeedSingleEvent>()
    val sharedEvents = eventFlow

    // Uses meSubject's value at fetch time, so it reflects the user only if getMe has already
    // delivered.
    var isOwnFeed: Boolean = false

    private lateinit var authMeManager: PhotoPicker

    private val feedRelay = PublishRelay.create<NewsFeed>()

    private val disposables = CompositeDisposable()

    init
    {
        // combineLatest emits nothing until both sources have emitted, then pairs each new value
        // with the other's latest. Location events therefore start only after the first successful
        // fetch.
        disposables.add(
            Observables.combineLatest(
                locationUtils.locationRelay.n(5, TimeUnit.SECONDS, Schedulers.b_3),
                feedRelay
            ).subscribe { (location, newsfeed) ->
                viewModelScope.launch {
                    eventFlow.emit(NewsFeedSingleEvent.LocationUpdated(newsfeed, location))
                }
            }
        )

        disposables.add(androidx.compose.ui.unit.m.e(newsFeedSubject, meSubject)
            .filter(AuthorMatchPredicate)
            .subscribe { (newsFeed, _) ->
                viewModelScope.launch {
                    eventFlow.emit(NewsFeedSingleEvent.OwnNewsFeed(newsFeed))
                }
            }
        )

        viewModelScope.launch(dispatcher) {

            // A null user leaves meSubject empty.
            meRepository.getMe()?.run {
                meSubject.accept(this)
            }

        }
    }

    fun startLiveness()
    {
        viewModelScope.launch {
            // It is fetched from the Lazy on each call and assigned before use, because the
            // success event passes this instance out.
            authMeManager = authMeManagerLazy.get()
            authMeManager.awaitPickResult()
            .onSuccess {
                eventFlow.emit(NewsFeedSingleEvent.AuthRefreshed(authMeManager))
            }.onFailure {
                eventFlow.emit(NewsFeedSingleEvent.ErrorMessage().apply {
                    errorMessage = getApplication<Application>()
                        .applicationContext.getString(R.string.verify_msg_error)
                        .formatErrorMessage(it)
                })
            }

        }
    }

    fun getNewsFeed(newsFeedId: String)
    {
        viewModelScope.launch {

            newsFeedRepository.hideFeed(newsFeedId)
            .onSuccess {

                // isOwnFeed is set before NewsFeedFetched is emitted, and feedRelay is fed last so
                // that location pairing starts afterwards.
                isOwnFeed = it.resolvedAuthorId == meSubject.value?.id
                eventFlow.emit(NewsFeedSingleEvent.NewsFeedFetched(it))
                feedRelay.accept(it)

            }.onFailure {

                // Only an HttpErrorException2 with errorCode 11050 becomes NewsFeedNotFound; any
                // other failure is toasted and emits no event.
                if (it !is HttpErrorException2 || it.errorCode != 11050)
                it.toastError(getApplication<Application>().applicationContext, R.string.error_internal_server)
                else eventFlow.emit(NewsFeedSingleEvent.NewsFeedNotFound)

            }

        }
    }

    // Passes a pair when resolvedAuthorId equals the user's id; for example, author u1 with user
    // u1 passes.
    object AuthorMatchPredicate : Predicate<Pair<NewsFeed, Me>> {
        override fun test(t: Pair<NewsFeed, Me>): Boolean {
            return t.first.resolvedAuthorId == t.second.id
        }
    }

    override fun onCleared() {

        // Ends both Rx subscriptions, while the framework cancels viewModelScope coroutines.
        disposables.dispose()

        super.onCleared()
    }
}
