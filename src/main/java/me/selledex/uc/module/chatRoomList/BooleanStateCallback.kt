/*
 * Stores each emitted Boolean in the shared flag, with null treated as false. It then rebuilds the
 * room list state through buildRoomListState from all the shared refs, so each emission is
 * combined with the latest values of the others.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.m0
import kotlin.jvm.internal.Ref
import me.selledex.uc.model.User

class BooleanStateCallback(
    private val lifecycleOwner: m0,
    private val flagRef: Ref.BooleanRef,
    private val enabledRef: Ref.BooleanRef,
    private val userRef: Ref.ObjectRef<User?>,
    private val visibleRef: Ref.ObjectRef<String?>,
    private val subtitleRef: Ref.ObjectRef<String?>,
) : (Boolean?) -> Unit {

    override fun invoke(isPlaying: Boolean?) {
        val playing: Boolean = isPlaying ?: false
        flagRef.element = playing
        ChatRoomListViewModel.buildRoomListState(lifecycleOwner, flagRef, enabledRef, userRef, visibleRef, subtitleRef)
    }

}
