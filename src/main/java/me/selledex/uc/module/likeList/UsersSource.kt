/*
 * Links an RxJava Observable to a coroutine. Each subscription starts NewsFeedLoader for the user
 * on the view model's scope and dispatcher, and hands it the emitter that receives the UsersPaging
 * values.
 */
package me.selledex.uc.module.likeList

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import kotlinx.coroutines.launch
import me.selledex.uc.model.UsersPaging

class UsersSource(private val viewModel: LikeUsersViewModel, private val userId: String) : ObservableOnSubscribe<UsersPaging> {

  override fun subscribe(emitter: ObservableEmitter<UsersPaging>) {
    // The coroutine belongs to viewModelScope, so it is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch(viewModel.dispatcher) { NewsFeedLoader(viewModel, userId, emitter).run() }
  }
}
