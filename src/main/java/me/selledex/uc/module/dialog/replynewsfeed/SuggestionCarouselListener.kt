/*
 * Creates and fills the carousel's item views for icebreaker suggestions. b inflates one item and
 * sets its width in pixels to the display width minus 100 dp, instead of taking its width from the
 * parent. a fills an item with the icebreaker at the same position in owner.icebreakers. It makes
 * the message scrollable, attaches a touch listener that keeps vertical drags inside the text and
 * attaches a click listener. c and d do nothing.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Ref
import me.selledex.uc.databinding.ItemReplyNewsFeedAiSuggestionBinding
import me.selledex.uc.libs.extension.dpToPxInt
import org.imaginativeworld.whynotimagecarousel.ImageCarousel
import org.imaginativeworld.whynotimagecarousel.listener.a
import org.imaginativeworld.whynotimagecarousel.model.b

class SuggestionCarouselListener(
    private val carousel: ImageCarousel,
    private val owner: ReplyNewsFeedDialog,
) : a {
    override fun b(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        val binding = ItemReplyNewsFeedAiSuggestionBinding.inflate(inflater, parent, false)
        val screenWidth = carousel.resources.displayMetrics.widthPixels
        binding.rootLayout.layoutParams.width = screenWidth - dpToPxInt(100)
        return binding
    }

    override fun a(
        binding: ViewBinding,
        item: b,
        position: Int,
    ) {
        // Bindings of any other type are left unchanged; b only ever creates this type.
        if (binding !is ItemReplyNewsFeedAiSuggestionBinding) {
            return
        }

        with(binding) {
            val messageTextView = messageTextView
            // The position indexes owner.icebreakers directly, so the carousel must not hold more
            // items than that collection, or this line throws.
            val icebreaker = owner.icebreakers[position]
            emojiTextView.text = icebreaker.emoji
            // Long messages scroll inside the text view; the touch listener below stops the parent
            // from taking those vertical drags.
            messageTextView.movementMethod = ScrollingMovementMethod()
            messageTextView.text = icebreaker.message
            // Each bind gives new refs and a new listener, so a reused item view does not share
            // start points with an earlier bind.
            val startX = Ref.FloatRef()
            val startY = Ref.FloatRef()
            messageTextView.setOnTouchListener(
                ScrollIntentTouchListener(startX, startY)
            )
            messageTextView.setOnClickListener(
                ReplyIcebreakerClickListener(owner, icebreaker)
            )
        }
    }

    override fun c(item: b) {}

    override fun d(item: b) {}
}
