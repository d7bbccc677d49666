/*
 * Keeps the speech bubble above the bot pager in step with the settled page. While the user drags,
 * the bubble is hidden. When scrolling stops on page 0 or page 1, it shows that page's image and
 * text with a 250 ms fade-in. The dialog is used only as the Context for string lookups, so after
 * a drag onto any other page the bubble stays hidden.
 */
package me.selledex.uc.module.chatRoom

import android.view.animation.AlphaAnimation
import androidx.viewpager2.widget.ViewPager2
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentChatRoomAiSubscriptionBinding

class BotPageChangeListener(
    val binding: FragmentChatRoomAiSubscriptionBinding,
    val dialog: ChatRoomAISubscriptionBottomSheetDialog
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // 드래그 중에는 말풍선을 숨기고, 멈추면 현재 기체의 말풍선을 보여준다
        if (state != 0) {
            if (state == 1) {
                with(binding.chatConstraintLayout) {
                    alpha = 0f
                }
            }
            return
        }


        val itemPosition = binding.viewPager.currentItem

        // Page indexes follow the adapter's list order: 0 is the Aida card and 1 is the Roo card.
        when (itemPosition) {
            0 -> {
                with(binding) {


                    // Aida 선택
                    chatBgImageView.apply {
                        setImageResource(R.drawable.img_ani_ai_01)
                    }
                    chatTextView.text = dialog.requireContext().getString(R.string.text_aida_bubble)
                    AlphaAnimation(0f, 1f).apply {
                        duration = 250
                        fillAfter = true
                    }.also {
                        chatConstraintLayout.startAnimation(it)
                    }
                    // The fade only changes drawing and is multiplied with the view's own alpha,
                    // which the drag left at 0. That alpha must be set back to 1, or the bubble
                    // would stay invisible.
                    chatConstraintLayout.alpha = 1f
                }
            }

            1 -> {
                with(binding) {


                    // Roo 선택
                    chatBgImageView.apply {
                        setImageResource(R.drawable.img_ani_ai_02)
                    }
                    chatTextView.text = dialog.requireContext().getString(R.string.text_roo_bubble)

                    AlphaAnimation(0f, 1f).apply {
                        duration = 250
                        fillAfter = true
                    }.also {
                        chatConstraintLayout.startAnimation(it)
                    }

                    chatConstraintLayout.alpha = 1f
                }
            }
        }
    }
}
