/*
 * Holds three lambda bodies selected by kind: a visible-message filter for one chat room, a
 * mission-page request on the mission board view model, and a styling step using the who-like-me
 * fragment's color.
 */
package me.selledex.uc.local.dao

import com.google.android.gms.internal.ads.h5
import io.realm.RealmQuery
import me.selledex.uc.R
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.module.missionBoard.MissionBoardViewModel
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

// kind picks which of the bundled lambda bodies runs on the captured value
class MessageQueryLambda(val kind: Int, val captured: Any?) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        if (kind == 0) {
            captured as ChatRoom
            input as RealmQuery<*>
            // Each call changes the same query in place and Realm joins the conditions with AND,
            // so a message must pass every one.
            input.equalTo("chatRoomId", captured.id)
            input.notEqualTo("status", 4)
            // Drops hidden messages and both request and response variants of quick and text
            // replies.
            input.notEqualTo("messageType", "hidden")
            input.notEqualTo("messageType", "quickRepliesRequest")
            input.notEqualTo("messageType", "quickRepliesResponse")
            input.notEqualTo("messageType", "textRepliesRequest")
            input.notEqualTo("messageType", "textRepliesResponse")
            // Keeps only messages created strictly after the room's activeAt, so anything at or
            // before it is excluded.
            input.greaterThan("createAt", captured.activeAt)
            return input
        } else if (kind == 1) {
            captured as MissionBoardViewModel
            input as Me
            // Always requests mission page 1 whatever the Me value holds.
            captured.onMissionPage(1)
            return Unit
        } else {
            captured as WhoLikeMeFragment
            input as com.solvara.spantastic.b
            // requireContext throws if the fragment is not attached, so this must run while it is
            // attached.
            h5.b(input, captured.requireContext().getColor(R.color.secondaryTextColor))
            h5.e(input)
            h5.d(input)
            return Unit
        }
    }
}
