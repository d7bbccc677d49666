/*
 * Holds the list of users that the current user has blocked, and removes one on request.
 * Construction injects the repository and starts loading the list on an IO coroutine. A successful
 * unblock removes that user from the cached list locally instead of reloading it. Values reach
 * observers through postValue because the work runs off the main thread. Failures only show a long
 * toast and leave the list unchanged.
 */
package me.selledex.uc.module.profile.blocklist

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.BlockUser
import me.selledex.uc.remote.repository.UserRepository

interface BlockListViewModel {

    interface Inputs {
        fun unblock(userId: String)
    }

    interface Outputs {
        val blockList: LiveData<List<BlockUser>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * Implements Inputs and Outputs itself, so Type hands back this same object for both roles.
     */
    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var userRepository: UserRepository

        private val _blockList = MutableLiveData<List<BlockUser>>()

        init {
            // Injection must come before loadBlockList, because that coroutine reads the lateinit
            // userRepository.
            SelledexApplication.component.inject(this)
            loadBlockList()
        }

        override val blockList: LiveData<List<BlockUser>> = _blockList

        override val inputs: BlockListViewModel.Inputs = this
        override val outputs: BlockListViewModel.Outputs = this

        private val context: Context get() = getApplication<Application>().applicationContext

        private fun loadBlockList() {
            viewModelScope.launch(Dispatchers.IO) {
                userRepository.getBlockList()
                        .onSuccess {
                            // A null result posts nothing, so observers keep the previous list.
                            if (it != null) {
                                _blockList.postValue(it)
                            }
                        }
                        .onFailure {
                            context.toastLong(R.string.error_update_block_list_failure)
                        }
            }
        }

        private fun doUnblock(userId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                userRepository.unblock(userId)
                        .onSuccess {
                            // If no list has been loaded yet, this falls back to empty, so an
                            // empty list is posted.
                            val blocks = _blockList.value ?: arrayListOf()
                            context.toastLong(R.string.msg_unblock_success)

                            // Every matching entry is dropped. For example, [a, b, a] with userId
                            // a becomes [b].
                            val newBlocks = blocks.filter {
                                it.userId != userId
                            }

                            _blockList.postValue(newBlocks)
                        }
                        .onFailure {
                            context.toastLong(R.string.msg_unblock_failure)
                        }
            }
        }

        override fun unblock(userId: String) {
            doUnblock(userId)
        }
    }
}
