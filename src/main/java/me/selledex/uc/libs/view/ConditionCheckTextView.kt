/*
 * Renders a line of text with a leading icon that shows whether a condition is met. Values pushed
 * into reachedRelay reach the view only after setupBinding subscribes to it. Because a
 * BehaviorRelay replays its latest value, a value accepted before binding still applies. Every
 * view starts in the failed state through init.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay3.BehaviorRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getPx

class ConditionCheckTextView : AppCompatTextView {

    /**
     * Lazy drawables are created on first use, which is the setCondition call in init.
     */
    private val failedDrawable by lazy { ContextCompat.getDrawable(context, R.drawable.ic_condition_failed) }
    private val reachedDrawable by lazy { ContextCompat.getDrawable(context, R.drawable.ic_condition_reached) }

    val reachedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    // Binding

    fun setupBinding(lifecycleOwner: LifecycleOwner) {
        // The subscription is disposed by the owner's lifecycle, so updates stop once that
        // lifecycle ends.
        reachedRelay.bindToLifecycle(lifecycleOwner).subscribe {
            setCondition(it)
        }
    }

    // Setup UI

    private fun init(context: Context, attrs: AttributeSet?) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(ContextCompat.getColor(context, R.color.secondaryTextColor))
        compoundDrawablePadding = 10.getPx()
        setCondition(false)
    }

    /**
     * Only the left slot gets a drawable, and passing null for the others clears any top, right or
     * bottom drawable.
     */
    private fun setCondition(isReached: Boolean) {
        if (isReached) {
            setCompoundDrawablesWithIntrinsicBounds(reachedDrawable, null, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(failedDrawable, null, null, null)
        }
    }
}
