/*
 * Exposes a paged news feed for a profile, driven by two inputs, a type and a user id, that the
 * screen pushes in through Inputs. Once both have arrived, the pair picks a repository pager whose
 * pages are cached in the view model scope, and a list of locally deleted ids is filtered out of
 * every page. Deleting only adds to that list; nothing here calls the repository to remove the
 * item.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.remote.repository.NewsFeedRepository

interface ProfileNewsFeedViewModel {
    companion object {
        // Ids of unlocked-blur posts the user hid from the profile list (NewsFeedRepository.refreshFeed).
        val newsFeedIdRelay: com.jakewharton.rxrelay3.PublishRelay<String> = com.jakewharton.rxrelay3.PublishRelay.create()
    }

    interface Inputs {
        fun onType(type: ProfileNewsFeedFragment.Type)
        fun onUserId(userId: String)
        fun delete(newsFeedId: String)
    }
    
    interface Outputs {
        val newsFeedFlow: Flow<PagingData<NewsFeed>>
    }
    
    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }
    
    class ViewModel: androidx.lifecycle.ViewModel(), Inputs, Outputs, Type {
        
        @Inject
        lateinit var newsFeedRepository: NewsFeedRepository
        
        init {
            SelledexApplication.component.inject(this)
        }
        
        override val inputs: Inputs = this
        override val outputs: Outputs = this
        
        /**
         * These shared flows keep no replay, so a value emitted while newsFeedFlow has no
         * collector is dropped; the feed must be collected before onType and onUserId are called.
         */
        private val _type = MutableSharedFlow<ProfileNewsFeedFragment.Type>()
        private val _userId = MutableSharedFlow<String>()
        
        override fun onType(type: ProfileNewsFeedFragment.Type) {
            viewModelScope.launch {
                _type.emit(type)
            }
        }
        
        override fun onUserId(userId: String) {
            viewModelScope.launch {
                _userId.emit(userId)
            }
        }
        
        /**
         * This list only grows; each deletion emits a new list, which makes combine re-filter the
         * cached pages without reloading them.
         */
        private val removedNewsFeedIdList = MutableStateFlow<List<String>>(listOf())
        
        override fun delete(newsFeedId: String) {
            viewModelScope.launch {
                // Copies the current value so the list held by the state flow is never changed in
                // place.
                val removedNewsFeedIdList = ArrayList(removedNewsFeedIdList.value)
                removedNewsFeedIdList.add(newsFeedId)
                this@ViewModel.removedNewsFeedIdList.emit(removedNewsFeedIdList)
            }
        }
        
        // Pages for the latest type/user pair, minus the items deleted locally
        override val newsFeedFlow: Flow<PagingData<NewsFeed>> = combine(
            combine(_type, _userId) { type, userId ->
                type to userId
            }
                .flatMapLatest { (type, userId) ->
                    newsFeedRepository
                        .getUserNewsFeedPager(type, userId)
                        .cachedIn(viewModelScope)
                },
            removedNewsFeedIdList
        ) { data, list: List<String> ->
            data.filter { !list.contains(it.id) }
        }
    }
}
