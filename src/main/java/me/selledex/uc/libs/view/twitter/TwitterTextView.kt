/*
 * Displays text with Twitter-style entities turned into tappable, colored links. Every non-empty
 * setText is routed through checkHashTag. That method extracts entities of the current mode with
 * the twitter-text Extractor and wraps each range in a ClickableSpan plus a ForegroundColorSpan.
 * The ClickMovementMethod installed as the touch listener finds the span under a tap and calls its
 * onClick. onClick forwards the entity value to onAutoLinkClick.
 */
package me.selledex.uc.libs.view.twitter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.twitter.twittertext.Extractor
import me.selledex.uc.R

class TwitterTextView : AppCompatTextView {

    private var defaultColor: Int = ContextCompat.getColor(context, R.color.design_default_color_on_secondary)
    /**
     * Read when setText builds spans, so a new color applies only to text set afterwards.
     */
    var tagColor: Int = ContextCompat.getColor(context, R.color.colorAccent)

    var onAutoLinkClick: OnAutoLinkClick? = null

    /**
     * Modes
     */
    var mode = Mode.HASH_TAG

    override fun setTextColor(color: Int) {
        defaultColor = color
        super.setTextColor(color)
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwitterText)
        tagColor = typedArray.getColor(R.styleable.TwitterText_tagColor, tagColor)
        defaultColor = typedArray.getColor(R.styleable.TwitterText_defaultColor, defaultColor)
        typedArray.recycle()
        // Transparent, so no highlight tint is drawn over tapped or selected text.
        highlightColor = Color.TRANSPARENT
        setOnTouchListener(ClickMovementMethod.newInstance())
        setText(text)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null and empty text skip extraction and are passed straight to the superclass with the
        // caller's buffer type.
        if (text == null || mode == null) {
            super.setText(text, type)
            return
        }

        if (text.isEmpty()) {
            super.setText(text, type)
            return
        }

        super.setText(checkHashTag(text.toString()), type)
    }

    private fun checkHashTag(plainText: String): SpannableString {
        var entities = when (mode) {
            Mode.HASH_TAG -> Extractor().extractHashtagsWithIndices(plainText)
            Mode.MENTION -> Extractor().extractMentionsOrListsWithIndices(plainText)
            Mode.URL -> Extractor().extractURLsWithIndices(plainText)
            Mode.CASH_TAG -> Extractor().extractCashtagsWithIndices(plainText)
            Mode.ALL -> Extractor().extractEntitiesWithIndices(plainText)
        }

        val string = SpannableString(plainText)

        for (item in entities) {

            // Captures item, so each span reports its own entity's value. With no listener set, a
            // tap does nothing.
            var clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (onAutoLinkClick != null) onAutoLinkClick!!.onClick(item.value)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The superclass applies link styling including an underline. The underline is
                    // switched off here, and the ForegroundColorSpan added next carries tagColor.
                    ds.isUnderlineText = false
                }
            }

            // For example, "see #tag" in HASH_TAG mode gives one entity from 4 to 8. Both spans
            // cover "#tag" and leave "see " plain.
            string.setSpan(clickableSpan, item.start, item.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(tagColor), item.start, item.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return string
    }

    enum class Mode {
        HASH_TAG, CASH_TAG, URL, MENTION, ALL
    }

    public interface OnAutoLinkClick {
        fun onClick(tag: String)
    }
}
