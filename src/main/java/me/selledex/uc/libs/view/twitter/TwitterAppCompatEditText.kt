/*
 * Underlines Twitter-style entities in an editable field as the user types. The view registers
 * itself as its own TextWatcher. After each edit it extracts entities of the kind chosen by mode
 * with the twitter-text Extractor. It then clears earlier foreground-color and underline spans and
 * adds an underline over each entity's range.
 */
package me.selledex.uc.libs.view.twitter

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.twitter.twittertext.Extractor
import me.selledex.uc.R

class TwitterAppCompatEditText : AppCompatEditText, TextWatcher {

    private var defaultColor: Int = ContextCompat.getColor(context, R.color.design_default_color_on_secondary)
    private var tagColor: Int = ContextCompat.getColor(context, R.color.colorAccent)

    /**
     * Nullable; null is handled the same as ALL when entities are extracted.
     */
    var mode: Mode? = Mode.ALL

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
        // Indices 1 and 0 are positions in the TwitterText styleable. Each falls back to the color
        // already loaded from resources when the attribute is absent.
        tagColor = typedArray.getColor(R.styleable.TwitterText_tagColor, tagColor)
        defaultColor = typedArray.getColor(R.styleable.TwitterText_defaultColor, defaultColor)
        typedArray.recycle()

        addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        checkHashTag(s)
    }

    /**
     * Spans are rebuilt from scratch on every change, so only ranges found in the current text
     * stay underlined. For example, "hi #android" in HASH_TAG mode yields one entity from 3 to 11,
     * and only that range gets an underline.
     */
    private fun checkHashTag(s: Editable?) {
        if (s == null || s.isEmpty())
            return

        val plainText = s.toString()

        var entities = when (mode) {
            Mode.HASH_TAG -> Extractor().extractHashtagsWithIndices(plainText)
            Mode.MENTION -> Extractor().extractMentionsOrListsWithIndices(plainText)
            Mode.URL -> Extractor().extractURLsWithIndices(plainText)
            Mode.CASH_TAG -> Extractor().extractCashtagsWithIndices(plainText)
            Mode.ALL, null -> Extractor().extractEntitiesWithIndices(plainText)
        }

        // Fetching every span and then filtering by type removes only color and underline styles.
        // Other span kinds in the Editable are left in place.
        val spans = s.getSpans(0, s.length, Any::class.java)

        for (span in spans) {
            if (span is ForegroundColorSpan || span is UnderlineSpan) {
                s.removeSpan(span)
            }
        }

        for (entity in entities) {
            val underlineSpan = UnderlineSpan()
            // EXCLUSIVE_EXCLUSIVE keeps text typed right at either edge out of the underline until
            // the next pass recomputes the range.
            s.setSpan(underlineSpan, entity.start, entity.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    enum class Mode {
        HASH_TAG, CASH_TAG, URL, MENTION, ALL
    }
}
