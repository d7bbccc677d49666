/*
 * Extension helpers for Android views and contexts. They cover screen size, snackbars, theme
 * ripples, alpha fades, Fresco image loading with an optional whole-pixel fit-centre scale,
 * soft-keyboard control, bottom-navigation badges, and building and reading chip groups. Each
 * function acts only on its receiver and keeps no shared state. Both chip builders clear the group
 * before adding chips, so a chip's child index equals its position in the title list, which is the
 * index form that checkedList expects and getChecked returns.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemChipBinding
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType

/**
 * Raw pixel width taken from the resources' current display metrics.
 */
val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = this.resources.displayMetrics.heightPixels

fun View.snackBar(
    text: String,
    actionText: String? = null,
    action: View.OnClickListener? = null
) {
    // The action is attached only when both a label and a listener are given, and that snackbar
    // uses LENGTH_LONG; otherwise a plain LENGTH_SHORT snackbar is shown with no action.
    if (actionText != null && action != null) {
        Snackbar.make(this, text, Snackbar.LENGTH_LONG)
            .setAction(actionText, action)
            .show()
        return
    }
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT)
        .show()
}

/**
 * Same rules as the String overload, but the text and the action label are string resource ids.
 */
fun View.snackBar(
    @StringRes text: Int,
    actionText: Int? = null,
    action: View.OnClickListener? = null
) {
    if (actionText != null && action != null) {
        Snackbar.make(this, text, Snackbar.LENGTH_LONG)
            .setAction(actionText, action)
            .show()
        return
    }
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT)
        .show()
}


/**
 * resolveAttribute with resolveRefs true fills resourceId with the theme's drawable, which
 * replaces any existing background.
 */
fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

/**
 * Borderless variant, so the ripple is not clipped to this view's bounds.
 */
fun View.addCircleRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
    setBackgroundResource(resourceId)
}

fun View.fadeIn(durationMillis: Long = 250) {
    val animation = AlphaAnimation(0.0f, 1.0f)
    animation.duration = durationMillis
    // fillAfter keeps the final alpha once the animation ends; without it the view snaps back to
    // full opacity. Visibility is not changed, so a faded-out view still takes layout space and
    // receives touches.
    animation.fillAfter = true
    startAnimation(animation)
}

fun View.fadeOut(durationMillis: Long = 250) {
    val animation = AlphaAnimation(1.0f, 0.0f)
    animation.duration = durationMillis
    animation.fillAfter = true
    startAnimation(animation)
}

/**
 * Delegates straight to the single-argument setTextAppearance with a style resource id.
 */
fun TextView.setTextAppearanceCompat(id: Int) = setTextAppearance(id)

fun SimpleDraweeView.show(url: String?) {
    // Parses and loads only when url passes isNotNullOrEmpty; otherwise the view is left as it is.
    if (url.isNotNullOrEmpty()){
        val uri = Uri.parse(url)
        this.show(uri)
    }
}

fun SimpleDraweeView.show(uri: Uri) {
    val requestBuilder: ImageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
    // setOldController lets Fresco reuse the view's current controller, and auto-play starts
    // animated images as soon as they load.
    this.controller = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setImageRequest(requestBuilder.build())
        .setAutoPlayAnimations(true)
        .build()
}

fun SimpleDraweeView.show(url: String?, isCustom: Boolean = false, scale: Float = 0.2f ) {
    if (!url.isNullOrEmpty()) {
        val uri = Uri.parse(url)
        show(uri, isCustom, scale)
        return
    }
    // A null or empty url gives the view resource id 0 instead of an image request.
    this.setActualImageResource(0)
}

fun SimpleDraweeView.show(uri: Uri, isCustom: Boolean = false, scale: Float) {
    val requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
    this.controller = Fresco.newDraweeControllerBuilder()
        .setOldController(controller)
        .setImageRequest(requestBuilder.build())
        .setAutoPlayAnimations(true)
        .build()
    // The custom fit-centre is used only when isCustom is true and scale is non-zero. In every
    // other case the image fills the bounds with CENTER_CROP.
    if (isCustom && scale != 0f) {
        // Fit the whole image inside the bounds and center it on whole pixels
        this.hierarchy.actualImageScaleType =
            ScalingUtils.ScaleType { outTransform, parentBounds, childWidth, childHeight, focusX, focusY ->
                val scaleX: Float = parentBounds.width() / childWidth.toFloat()
                val scaleY: Float = parentBounds.height() / childHeight.toFloat()
                // The smaller ratio makes the whole image fit. Example: with a 200x100 parent and
                // a 400x100 child, scaleX is 0.5 and scaleY is 1, so scale is 0.5. The child is
                // drawn at 200x50, with dx = left + 0 and dy = top + (100 - 50) * 0.5 = top + 25.
                val scale: Float = scaleX.coerceAtMost(scaleY)
                val dx: Float =
                    parentBounds.left + (parentBounds.width() - childWidth * scale) * 0.5f
                val dy: Float =
                    parentBounds.top + (parentBounds.height() - childHeight * scale) * 0.5f
                outTransform.setScale(scale, scale)
                // Adding 0.5 and then truncating rounds a positive offset to the nearest pixel,
                // for example 24.6 becomes 25, so the bitmap is not drawn at a sub-pixel position.
                outTransform.postTranslate((dx + 0.5f).toInt().toFloat(), (dy + 0.5f).toInt().toFloat())
                outTransform
            }
    } else {
        this.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
    }
}

/**
 * Show keyboard for the selected [EditText].
 * @param delay give the delay between opening, if needed.
 */
fun EditText.showKeyboard(delay: Long = 300) {
    // The focus and keyboard request are posted after the delay, 300 ms by default. If the context
    // returns no InputMethodManager, the safe cast yields null and nothing is shown.
    postDelayed({
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, 0)
    }, delay)
}

/**
 * Hides keyboard for the selected [EditText].
 */
fun EditText.hideKeyboard(onHidden: (() -> Unit)? = null) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
    // The callback runs on the root view's next pre-draw, not when the keyboard animation
    // finishes. The cast requires rootView to be a ViewGroup.
    OneShotPreDrawListener.add(rootView as ViewGroup) {
        onHidden?.invoke()
    }
}

/**
 * Creates the badge if needed and sets only its colour, leaving its number and visibility as they
 * are.
 */
fun BottomNavigationView.showBadge(@IdRes itemId: Int) {
    getOrCreateBadge(itemId).apply {
        backgroundColor = ContextCompat.getColor(context, R.color.badge)
    }
}

fun BottomNavigationView.showBadge(@IdRes itemId: Int, count: Long) {
    getOrCreateBadge(itemId).apply {
        backgroundColor = ContextCompat.getColor(context, R.color.badge)
        isVisible = true
        // count is narrowed with toInt, so values above Int.MAX_VALUE wrap.
        number = count.toInt()
    }
}

fun BottomNavigationView.hideBadge(@IdRes itemId: Int) {
    // Hiding still creates a badge for the item if it has none.
    getOrCreateBadge(itemId).isVisible = false
}

fun ChipGroup.setupSelectableChips(
    titleList: List<String>,
    checkedList: List<Int>?,
    isSingleChecked: Boolean = false,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
) {
    // Clearing first restarts child indices at 0 so they line up with titleList.
    removeAllViews()

    val textChipList = ContextCompat.getColorStateList(context, R.color.text_chip_choice)
    val bgChipList = ContextCompat.getColorStateList(context, R.color.bg_chip_choice)
    val strokeChipList = ContextCompat.getColorStateList(context, R.color.lightButton)

    val appFont = ResourcesCompat.getFont(context, R.font.roboto_medium)

    titleList.forEachIndexed { index, c ->
        addView(Chip(context).apply {
            setEnsureMinTouchTargetSize(false)
            text = c
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(textChipList)
            includeFontPadding = false
            chipStrokeWidth = 1f.px
            chipStrokeColor = strokeChipList
            rippleColor = strokeChipList
            chipBackgroundColor = bgChipList

            isClickable = true
            isCheckable = true
            isCheckedIconVisible = false
            checkedIcon = null
            // A null checkedList means no chip starts checked.
            isChecked = checkedList?.contains(index) ?: false
            // Chip has no such property, so this resolves to the ChipGroup receiver, and the group
            // allows at most one checked chip when the flag is true.
            isSingleSelection = isSingleChecked
            // The listener is attached after isChecked is set, so the initial checked state does
            // not fire it.
            setOnCheckedChangeListener(onCheckedChangeListener)

            textStartPadding = 0f
            textEndPadding = 0f
            setPadding(10.px, 0.px, 10.px, 0.px)

            typeface = appFont
        })
    }
}

fun ChipGroup.setupProfileChips(titleList: List<Tag>, checkedList: List<Int>?) {
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    val provider = ColorsProvider(context)

    val interestColors = provider.interestColorSequences

    val gradientColors = provider.gradientColors

    titleList.forEachIndexed { index, tag ->
        val binding = ItemChipBinding.inflate(inflater, this, false).apply {
            root.applyDefaultSettings(tag.name)
            // Only INTEREST tags can start checked, even if their index appears in checkedList.
            root.isChecked = tag.type == TagType.INTEREST && (checkedList?.contains(index) ?: false)
        }

        // A leading nationality tag shifts the interest colour sequence by one
        val interestIndex = if (titleList.firstOrNull()?.type == TagType.NATIONALITY) 1 else 0

        // Example: for titles [NATIONALITY, INTEREST, INTEREST], the interest at index 1 takes
        // interestColors[0]. A missing colour entry, or an unlisted tag type, gives -1 to -1.
        val (start, end) = when (tag.type) {
            TagType.NATIONALITY -> provider.nationalityColor to provider.nationalityColor
            TagType.INTEREST -> interestColors.getOrNull(index - interestIndex) ?: (-1 to -1)
            TagType.SAFE_MODE -> provider.safeModeColor to provider.safeModeColor
            else -> -1 to -1
        }

        binding.root.apply {
            // Checked chips get only the gradient background. Unchecked chips get gradient text
            // and stroke on the default background.
            if (isChecked) {
                setCheckedBackgroundGradient(gradientColors.first, gradientColors.second)
            } else {
                setTextGradientColors(start, end)
                setStrokeGradientColors(gradientColors.first, gradientColors.second)
                setChipBackgroundColor(provider.defaultBackgroundColor)
            }
        }

        addView(binding.root)
    }
}

/**
 * Returns child indices of checked Chip children. Non-Chip children are skipped but still count
 * toward the indices, and an empty group gives an empty list.
 */
fun ChipGroup.getChecked(): List<Int> {
    val checkedList = mutableListOf<Int>()
    for (i in 0 until childCount) {
        if (getChildAt(i) is Chip && (getChildAt(i) as Chip).isChecked) {
            checkedList.add(i)
        }
    }
    return checkedList
}

/**
 * The attribute is read as an ordinal, so the enum's declaration order must match the attribute's
 * integer values. A missing attribute reads as -1 and yields default, while an index past the last
 * constant throws.
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, default: T) =
    getInt(index, -1).let {
        if (it >= 0) enumValues<T>()[it]
        else default
    }
