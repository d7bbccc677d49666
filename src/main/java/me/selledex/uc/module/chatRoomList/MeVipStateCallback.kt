/*
 * Records the VIP flag and id from each emitted Me, with a null Me giving false and a null id. It
 * then rebuilds the room list state through buildRoomListState with the shared refs, so later
 * emissions from other sources see these values.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.m0
import kotlin.jvm.internal.Ref
import me.selledex.uc.model.Me
import me.selledex.uc.model.User

class MeVipStateCallback(
    private val lifecycleOwner: m0,
    private val vipRef: Ref.BooleanRef,
    private val flagRef: Ref.BooleanRef,
    private val idRef: Ref.ObjectRef<String?>,
    private val userRef: Ref.ObjectRef<User?>,
    private val enabledRef: Ref.ObjectRef<String?>,
) : (Me?) -> Unit {

    override fun invoke(it: Me?) {
        val vip: Boolean = it?.isVIP ?: false
        vipRef.element = vip
        idRef.element = it?.id
        ChatRoomListViewModel.buildRoomListState(lifecycleOwner, flagRef, vipRef, userRef, enabledRef, idRef)
    }

}
