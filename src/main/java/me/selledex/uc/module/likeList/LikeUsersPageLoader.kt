/*
 * Fetches one page of users for a user id, starting at the given offset, and hands the outcome to
 * the paging observer: the page goes to b and the failure's throwable to a.
 */
package me.selledex.uc.module.likeList

import io.reactivex.rxjava3.internal.operators.observable.c
import me.selledex.uc.model.UsersPaging

class LikeUsersPageLoader(
    private val viewModel: LikeUsersViewModel,
    private val userId: String,
    private val offset: Int,
    private val pagingObserver: c.a<UsersPaging>,
) {
    suspend fun load() {
        // Pages are requested 100 users at a time
        viewModel.userRepository.fetchPage(userId, offset, 100).fold(onSuccess = {
            pagingObserver.b(it)
        }, onFailure = {
            pagingObserver.a(it)
        })
    }
}
