/*
 * Links an RxJava Observable to a coroutine. Each subscription launches LikeUsersPageLoader on the
 * view model's scope and gives it the user id, the page size and that subscriber's emitter for the
 * UsersPaging values.
 */
package me.selledex.uc.module.likeList

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import kotlinx.coroutines.launch
import me.selledex.uc.model.UsersPaging

class UsersPageSubscriber(private val viewModel: LikeUsersViewModel, private val userId: String, private val pageSize: Int) : ObservableOnSubscribe<UsersPaging> {

  override fun subscribe(emitter: ObservableEmitter<UsersPaging>) {
    // No dispatcher is passed here, unlike in UsersSource, so the loader runs in the scope's
    // default context.
    viewModel.viewModelScope.launch { LikeUsersPageLoader(viewModel, userId, pageSize, emitter).run() }
  }
}
