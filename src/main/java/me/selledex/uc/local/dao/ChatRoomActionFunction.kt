/*
 * Bundles three unrelated callbacks behind one function object, and the type value picks which one
 * runs. They trim stored messages per chat room, push a page index into a mission board view
 * model, or mark a promotion fragment's offer as expired. Both the constructor data and the invoke
 * argument are cast per branch, so callers must pair them with the matching type or the cast
 * throws.
 */
package me.selledex.uc.local.dao

import io.realm.Realm
import io.realm.Sort
import me.selledex.uc.R
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message
import me.selledex.uc.module.missionBoard.MissionBoardViewModel
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

class ChatRoomActionFunction(private val data: Any?, private val type: Int) : (Any?) -> Any {

    override fun invoke(any: Any?): Any {
        return when (type) {
            0 -> {
                val chatRooms = data as List<ChatRoom>
                val realm = any as Realm

                // Keep only the latest 300 messages of each chat room
                for (room in chatRooms) {
                    // Counting first skips the sort and the delete for rooms holding 300 messages
                    // or fewer.
                    val count = realm.where(Message::class.java)
                        .equalTo("chatRoomId", room.id)
                        .count()

                    if (count > 300) {
                        val newMessages = realm.where(Message::class.java)
                            .equalTo("chatRoomId", room.id).sort(
                                "createAt",
                                Sort.DESCENDING
                            ).limit(300).findAll()
                        // The oldest createAt among the newest 300 becomes the cutoff, and only
                        // strictly older messages are deleted. With 305 messages, the five before
                        // the 300th newest go. Any that share its timestamp stay.
                        val oldestDate =
                            newMessages.minOfOrNull { it.createAt }
                        oldestDate?.let { date ->
                            realm.where(Message::class.java)
                                .equalTo(
                                    "chatRoomId",
                                    room.id
                                )
                                .lessThan("createAt", date).findAll().deleteAllFromRealm()
                        }
                    }
                }
            }
            1 -> {
                val viewModel = data as MissionBoardViewModel
                val currentItem = any as Int
                viewModel.pageIndexLiveData.value = currentItem
            }
            else -> {
                val fm = data as WhoLikeMeFragment
                // Nothing is updated when the fragment's binding is null.
                fm.binding?.let { binding ->
                    binding.countdownTextView.text = "00:00:00"
                    binding.confirmButton.text = fm.getString(R.string.promotion_page_button_offer_expired)
                }
                Unit
            }
        }
    }
}
