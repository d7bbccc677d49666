/*
 * Holds the peek list and a deleting flag as state flows, loads them on creation and keeps them in
 * step with news feed events. On init it launches refresh on the main dispatcher and subscribes to
 * the repository's likeRelay; for each id emitted, it clears the matching news feed from the peek
 * list. That subscription is disposed in onCleared. Peek edits replace the whole list with copies,
 * emit it, then write it to the repository cache.
 */
package me.selledex.uc.module.profile.peek

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.UserPeek
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

/**
 * View Model for PeekSettingsActivity.
 */
class PeekSettingsViewModel(
    application: Application,
    val dispatcher: CoroutineDispatcher,
    val meRepository: MeRepository,
    val newsFeedRepository: NewsFeedRepository
) : AndroidViewModel(application), PeekViewModelHolder {

    /**
     * Both holder getters return this same instance; neither creates or scopes another model.
     */
    private val scopedSelf: PeekSettingsViewModel = this
    private val self: PeekSettingsViewModel = this

    val peeksFlow = MutableStateFlow<List<UserPeek>>(emptyList<UserPeek>())
    val deletingFlow = MutableStateFlow<Boolean>(false)

    val peeksStateFlow: MutableStateFlow<List<UserPeek>> = peeksFlow
    val deletingStateFlow: MutableStateFlow<Boolean> = deletingFlow

    private val compositeDisposable = CompositeDisposable()

    init {

        viewModelScope.launch(Dispatchers.Main) {
            refresh()
        }

        val disposable = NewsFeedRepository.likeRelay
            .subscribe(
                Consumer<String> { newsFeedId ->
                    viewModelScope.launch(Dispatchers.Main) {
                        this@PeekSettingsViewModel.clearNewsFeedCoroutine(newsFeedId)
                    }
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        compositeDisposable.add(disposable)
    }

    override fun getViewModel(): PeekSettingsViewModel {
        return self
    }

    override fun getScopedViewModel(): PeekSettingsViewModel {
        return scopedSelf
    }

    /**
     * Disposing first releases the relay subscription, so no further clear coroutines start for
     * this model.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Updates the newsfeed in a peek and saves it to cache.
     */
    suspend fun updatePeekNewsFeed(peek: UserPeek, newsFeed: NewsFeed?) {
        val newList = peeksFlow.value.map { it.copy() }
        // first throws NoSuchElementException when no peek has this id, unlike the find used when
        // clearing by feed id.
        val targetObject = newList.first { it.id == peek.id }
        targetObject.newsFeed = newsFeed

        // The new list is published before it is cached, so collectors see the change first.
        peeksFlow.emit(newList)
        meRepository.cachePeeks(newList)
    }
}
