/*
 * Pages the user's NFT bag and pairs every PagingData with a date pattern picked from the user's
 * language. The Pager flow is cached in viewModelScope and combined with languageChanges, so
 * nothing reaches collectors until init emits the language flag. The consumables LiveData is
 * shared with each NFTBagPagingSource.
 */
package me.selledex.uc.module.nftbag

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NftPetsRepositoryImpl

@HiltViewModel
class NFTBagViewModel @Inject constructor(
    application: Application,
    private val meRepository: MeRepository,
    nftRepository: NftPetsRepositoryImpl,
    dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), NFTBagViewModelProvider {
    private val self = this
    private val consumables = MutableLiveData<PetConsumables>()
    /**
     * This is the same MutableLiveData object, so callers can also set it.
     */
    val consumablesState = consumables
    /**
     * With replay = 1 the last flag is kept, so each later combine pairs new pages with it.
     */
    private val languageChanges = MutableSharedFlow<Boolean>(replay = 1)
    val pairedPagingFlow = combine(
        Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
            ),
        ) {
            // Called for each new paging source, and all of them share one consumables LiveData.
            NFTBagPagingSource(
                consumables = this.consumables,
                repository = nftRepository,
            )
        }.flow.cachedIn(viewModelScope),
        languageChanges
    ) { pagingData, isZh ->
        val dateFormatPattern = if (isZh) {
            "yyyy-MM-d"
        } else {
            "d-MMM-yyyy"
        }
        Pair(pagingData, dateFormatPattern)
    }

    init {
        viewModelScope.launch(dispatcher) {
            // A null user or any language other than zh gives false, which selects the d-MMM-yyyy
            // pattern.
            val isZh = meRepository.getMe()?.language == "zh"
            // languageChanges replays its latest value, so a collector that starts after the emit
            // still receives it.
            delay(200L)
            languageChanges.emit(isZh)
        }
    }

    override val viewModel: NFTBagViewModel
        get() = self
}
