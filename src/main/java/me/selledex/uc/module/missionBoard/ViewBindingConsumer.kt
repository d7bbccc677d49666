/*
 * Routes one incoming value to either the mission board view model or the who-like-me fragment,
 * casting the value to the type each branch expects; both branches return Unit.
 */
package me.selledex.uc.module.missionBoard

import androidx.appcompat.widget.AppCompatTextView
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionWhoLikeMeBinding
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

// Holds two unrelated callbacks; kind selects which one runs on target.
class ViewBindingConsumer(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val viewModel = target as MissionBoardViewModel
                // Only the ArrayList type is checked at runtime; element types are not, so a list
                // with the wrong elements fails later.
                @Suppress("UNCHECKED_CAST")
                val list = value as ArrayList<MissionBoardUiModel>
                viewModel.itemsRelay.accept(list)
                // The billing relay is signalled only after the new items are accepted.
                viewModel.billingRelay.accept(Unit)
                return Unit
            }
            else -> {
                val fragment = target as WhoLikeMeFragment
                val likes = value as String?
                val binding: FragmentSubscriptionWhoLikeMeBinding? = fragment.binding
                // Nothing is updated if the binding or the text view is null.
                if (binding != null) {
                    val textView: AppCompatTextView? = binding.likesText
                    if (textView != null) {
                        val string = fragment.getString(R.string.promotion_page_unlock_who_like_me_text_many_likes)
                        com.google.firebase.concurrent.q.b(arrayOf<Any?>(likes), 1, string, textView)
                    }
                }
                return Unit
            }
        }
    }
}
