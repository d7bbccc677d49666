/*
 * Two lambda bodies share one callable: kind 0 filters a Realm query by the captured chatRoomId,
 * any other kind pushes an id and list into the captured fragment's adapter.
 */
package me.selledex.uc.local.dao

import io.realm.RealmQuery
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

// kind picks which of the bundled lambda bodies runs on the captured value
class MixedDaoLambda(val kind: Int, val captured: Any?) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return if (kind == 0) {
            captured as String
            input as RealmQuery<*>
            input.equalTo("chatRoomId", captured)
        } else {
            captured as WhoLikeMeFragment
            input as Pair<String, List<Nothing>>
            val adapter = captured.adapter
            // The id is set before the list is submitted, so it is already in place when the
            // differ starts.
            adapter.id = input.first
            // Passing null means no callback runs once the diff is committed.
            adapter.differ.submitList(input.second, null)
            Unit
        }
    }
}
