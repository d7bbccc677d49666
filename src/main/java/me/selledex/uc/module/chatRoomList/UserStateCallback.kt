/*
 * Puts each emitted User, possibly null, into the shared user ref. It then rebuilds the room list
 * state through buildRoomListState from all the refs, combining this user with the other sources'
 * latest values.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.m0
import kotlin.jvm.internal.Ref
import me.selledex.uc.model.User

class UserStateCallback(
    private val lifecycleOwner: m0,
    private val enabledRef: Ref.BooleanRef,
    private val visibleRef: Ref.BooleanRef,
    private val userRef: Ref.ObjectRef<User?>,
    private val titleRef: Ref.ObjectRef<String?>,
    private val subtitleRef: Ref.ObjectRef<String?>,
) : (User?) -> Unit {

    override fun invoke(it: User?) {
        userRef.element = it
        ChatRoomListViewModel.buildRoomListState(lifecycleOwner, enabledRef, visibleRef, userRef, titleRef, subtitleRef)
    }

}
