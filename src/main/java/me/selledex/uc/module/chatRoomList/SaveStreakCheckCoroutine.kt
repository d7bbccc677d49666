/*
 * Checks a room through the repository before a streak save and reports every outcome on the view
 * model's event flow. Each success or failure first emits VipChangedEvent(false), which handleUi
 * turns into setLoading(false). A true result launches saveStreak, and any other result emits
 * CancelEvent. An HttpErrorException2 failure is mapped by its error code, while other throwables
 * emit nothing more.
 */
package me.selledex.uc.module.chatRoomList

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.SaveStreakErrorResponse
import me.selledex.uc.network.exception.HttpErrorException2

internal suspend fun saveStreakCheck(
    viewModel: ChatRoomListViewModel.ViewModel,
    roomId: String,
    partnerUserName: String,
    serverSpendCoins: Int,
    activity: FragmentActivity
) {
    val eventFlow = viewModel.eventFlow

    viewModel.chatRoomRepository.getChatRoomMembers(roomId).onSuccess { result ->
        eventFlow.emit(ChatRoomListViewModel.UiEvent.VipChangedEvent(false))
        // Only a result equal to true proceeds to the save.
        if (result == true) {
            // This runs as its own coroutine on the IO dispatcher, so this function returns
            // without waiting for the save.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.saveStreak(
                    spentCoins = serverSpendCoins,
                    activity = activity,
                    roomId = roomId,
                    partnerUserName = partnerUserName
                )
            }
        } else {
            eventFlow.emit(ChatRoomListViewModel.UiEvent.CancelEvent)
        }
    }.onFailure { throwable ->
        eventFlow.emit(ChatRoomListViewModel.UiEvent.VipChangedEvent(false))
        if (throwable is HttpErrorException2) {
            when (throwable.errorCode) {
                // These error codes carry a SaveStreakErrorResponse as error detail
                11088,
                11097 -> {
                    // errorDetail is parsed from JSON, and handleUi later reads buyerName and
                    // savedMutualMessageDays from the result.
                    val errors = Gson().fromJson(throwable.errorDetail, SaveStreakErrorResponse::class.java)
                    eventFlow.emit(ChatRoomListViewModel.UiEvent.SaveStreakErrorEvent(errors!!))
                }
                else -> throwable.toastError(viewModel.getAppContext(), R.string.error_internal_server)
            }
        }
    }
}
