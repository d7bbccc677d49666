/*
 * Colors and underlines Twitter-style entities in a Material text input as its text changes. On
 * each onTextChanged the whole text is first painted with the default color. Entities of the
 * current mode, found by the twitter-text Extractor, then get the tag color and an underline. All
 * spans go onto mspanable, the view's current Editable refreshed on each change, rather than onto the
 * CharSequence passed to the callback. setTagColor reuses the same path to repaint after the color
 * changes.
 */
package me.selledex.uc.libs.view.twitter

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.twitter.twittertext.Extractor
import me.selledex.uc.R

class TwitterInputEditText : TextInputEditText, TextWatcher {

    private var defaultColor: Int = ContextCompat.getColor(context, R.color.design_default_color_on_secondary)
    private var tagColor: Int = ContextCompat.getColor(context, R.color.colorAccent)

    /**
     * Spannable text of this view that receives the color and underline spans
     */
    private lateinit var mspanable: Spannable

    /**
     * MODES
     */
    var mode = Mode.ALL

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
        // Assigned before the listener is registered, because onTextChanged writes to this
        // lateinit field. The non-null assertion throws if the view has no Editable at this point.
        mspanable = this.text!!
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwitterText)
        tagColor = typedArray.getColor(R.styleable.TwitterText_tagColor, tagColor)
        defaultColor = typedArray.getColor(R.styleable.TwitterText_defaultColor, defaultColor)
        typedArray.recycle()

        addTextChangedListener(this)
    }

    /**
     * Adds a new ForegroundColorSpan on each call. Earlier spans on the same range are not
     * removed, and the most recently added one is layered on top.
     */
    private fun changeTheColor(txt: String, startIndex: Int, endIndex: Int, color: Int) {
        mspanable.setSpan(ForegroundColorSpan(color),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setUnderline(startIndex: Int, endIndex: Int) {
        mspanable.setSpan(UnderlineSpan(), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            mspanable = this.text!!
            // The full-length default-color span goes first, so the entity spans added after it
            // take precedence on their ranges.
            if (s.isNotEmpty())
                changeTheColor(s.toString(), 0, s.length, defaultColor)

            // start, before and count are ignored, and extraction always rescans the whole text.
            // For example, "a #b" gives one hashtag from 2 to 4 regardless of which characters
            // changed.
            var entities = when (mode) {
                Mode.HASH_TAG -> Extractor().extractHashtagsWithIndices(s.toString())
                Mode.MENTION -> Extractor().extractMentionsOrListsWithIndices(s.toString())
                Mode.URL -> Extractor().extractURLsWithIndices(s.toString())
                Mode.CASH_TAG -> Extractor().extractCashtagsWithIndices(s.toString())
                Mode.ALL -> Extractor().extractEntitiesWithIndices(s.toString())
            }

            for (entity in entities) {
                changeTheColor(entity.value, entity.start, entity.end, tagColor)
            }

            for (entity in entities) {
                setUnderline(entity.start, entity.end)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun setTagColor(color: Int) {
        tagColor = color
        val s = text.toString()
        // onTextChanged never reads the three offset arguments. Only the current text matters: it
        // is rescanned and repainted with the new tagColor.
        onTextChanged(s, s.length, s.length - 1, s.length)
    }

    enum class Mode {
        HASH_TAG, CASH_TAG, URL, MENTION, ALL
    }
}
