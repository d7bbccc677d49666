/*
 * Extension helpers for Android views: finding the activity behind a layout, reading and building
 * checkable chips in a ChipGroup, hiding or showing the soft keyboard, and loading images into
 * Fresco drawee views. Each function stands alone except loadUrl, which parses its string and
 * hands off to loadUri. populateChips clears the group before adding chips, so each call replaces
 * the old set. getCheckedChipIndices reports child positions, and these match titleList indices
 * when the group holds only chips added by populateChips.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import me.selledex.uc.R

/**
 * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity is found. Returns
 * null once the chain reaches a context that is not a wrapper.
 */
fun ConstraintLayout.findActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Indices are child positions. Non-Chip children are skipped but still take up a position: for
 * children [unchecked Chip, TextView, checked Chip] the result is [2].
 */
fun ChipGroup.getCheckedChipIndices(): ArrayList<Int> {
    val list = ArrayList<Int>()
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i) as? Chip
        if (child != null && child.isChecked) {
            list.add(i)
        }
    }
    return list
}

/**
 * Hides the keyboard at once, then runs target a single time just before the root view next draws.
 * A null target only hides the keyboard.
 */
fun EditText.setupHideKeyboardOnTouch(target: (() -> Unit)?) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)

    val rootLayout = rootView as ViewGroup
    OneShotPreDrawListener.add(rootLayout) { target?.invoke() }
}

/* ChipGroup Extensions */
fun ChipGroup.populateChips(
    titleList: List<String>,
    selectedIndices: List<Int>?,
    singleSelection: Boolean = false,
    onStateChange: CompoundButton.OnCheckedChangeListener? = null,
) {
    // Clearing first makes repeated calls replace the chips rather than append to them, and it
    // also drops any non-chip children.
    this.removeAllViews()

    val textColorList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.text_chip_choice)
    val backgroundColorList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.bg_chip_choice)
    val accentColor = androidx.core.content.ContextCompat.getColorStateList(context, R.color.wallet_fb_bottom_color)

    // If the font resource fails to load, the system sans-serif-medium typeface is used instead.
    val robotoFont =
        runCatching {
            androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_medium)
        }.getOrNull() ?: Typeface.create("sans-serif-medium", Typeface.NORMAL)

    titleList.forEachIndexed { index, title ->
        val chip =
            Chip(context, null).apply {
                setEnsureMinTouchTargetSize(false)
                text = title
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(textColorList)
                includeFontPadding = false
                chipStrokeWidth = dpToPx(1f)
                chipStrokeColor = accentColor
                rippleColor = accentColor
                chipBackgroundColor = backgroundColorList
                isClickable = true
                isCheckable = true
                isCheckedIconVisible = false
                checkedIcon = null
                // A null selectedIndices leaves every chip unchecked.
                isChecked = selectedIndices?.contains(index) == true
                // This sets the group-wide mode from inside each chip's setup, with the same value
                // on every pass.
                this@populateChips.isSingleSelection = singleSelection
                // The listener is attached after isChecked is set, so the initial checked state
                // does not call onStateChange.
                setOnCheckedChangeListener(onStateChange)
                // The built-in text padding is zeroed so that the 10dp horizontal padding below
                // sets the spacing alone.
                textStartPadding = 0f
                textEndPadding = 0f
                setPadding(
                    dpToPxInt(10),
                    dpToPxInt(0),
                    dpToPxInt(10),
                    dpToPxInt(0),
                )
                setTypeface(robotoFont)
            }
        addView(chip)
    }
}

/* SimpleDraweeView Extensions */
fun SimpleDraweeView.loadUri(uri: Uri) {
    val requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)

    // Passing the old controller lets Fresco reuse it. Animated images start playing as soon as
    // they load.
    val controller =
        Fresco.newDraweeControllerBuilder()
            .setOldController(this.controller)
            .setImageRequest(requestBuilder.build())
            .setAutoPlayAnimations(true)
            .build()
    this.controller = controller
}

fun SimpleDraweeView.loadUrl(url: String?) {
    // A null or empty url does nothing and leaves the current image in place.
    url?.takeIf { it.isNotEmpty() }?.let { loadUri(Uri.parse(it)) }
}

/* EditText Extensions*/
fun EditText.showKeyboardDelayed() {
    // Focus and keyboard are requested 300 ms later through the view's message queue, not
    // immediately.
    this.postDelayed(
        {
            this.requestFocus()
            this.showKeyboard()
        },
        300,
    )
}
