/*
 * Function whose tag a_4 picks one of four actions on b_3 and the argument: apply a stored float
 * function, trim a list, delegate to Ha.a, or react to a notification-list UI event. Any tag other
 * than 0, 1 or 2 takes the fragment path, and a b_3 of the wrong type throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.gestures

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.h2
import androidx.compose.runtime.x4
import com.inmobi.media.Ha
import com.inmobi.media.bf
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.notificationlist.UiEvent
import me.selledex.uc.module.notificationlist.normal.NotificationListNormalFragment
import me.selledex.uc.module.userProfile.UserProfileActivity

class u2(@JvmField val b_3: Any?, @JvmField val a_4: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (a_4) {
            0 -> {
                val state: x4<*> = b_3 as h2<*>
                val value = o as Float
                // The function is read from the state on each call, so a newer one takes effect
                // without rebuilding this object; its result must be a Number.
                return ((state.value as Function1<Float, Any?>).invoke(value) as Number).toFloat()
            }
            1 -> {
                // Returns whether the list changed; elements not in b_3 are removed in place.
                return (o as MutableList<Any?>).retainAll(b_3 as Collection<Any?>)
            }
            2 -> {
                return Ha.a(b_3 as Ha, o as bf)
            }
            else -> {
                val fragment = b_3 as NotificationListNormalFragment
                val event = o as UiEvent
                when (event) {
                    is UiEvent.OpenChatRoom -> {
                        val context: Context = fragment.requireContext()
                        IntentUtils.openChatRoom(context, event.chatRoom.id.toString(), 0, 0, 60)
                    }
                    is UiEvent.ShowUser -> {
                        val context: Context = fragment.requireContext()
                        val via = UserProfileActivity.ProfileUpdate.NOTIFICATION_CLICKED
                        val userId = event.user.id.toString()
                        val page = UserProfileActivity.Page.HOME_PAGE
                        // The profile intent carries the user id, a false friend flag and the home
                        // page, and marks its source as notification.
                        val intent = Intent(context, UserProfileActivity::class.java)
                        intent.putExtra("PARAM_VIA", via)
                        intent.putExtra("PARAM_USER_ID", userId)
                        intent.putExtra("PARAM_IS_FRIEND", false)
                        intent.putExtra("PARAM_PAGE", page)
                        intent.putExtra("PARAM_EVENT_TRACKING_VIA", "notification")
                        context.startActivity(intent)
                    }
                    is UiEvent.SetLoading -> fragment.setLoading(event.loading)
                }
                return Unit
            }
        }
    }
}
