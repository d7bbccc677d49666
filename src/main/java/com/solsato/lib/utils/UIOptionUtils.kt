/*
 * Styles Android views from the option groups in AuthMe.uiOption, reading the current values on
 * every call rather than caching them. Buttons get a rounded GradientDrawable with fill and
 * stroke, wrapped in a RippleDrawable. Text views get a color, a size and a bold or normal style.
 * Image buttons get a mutated vector drawable tinted with an alpha-adjusted color. Colors arrive
 * as strings for Color.parseColor, opacities as floats scaled to a 0–255 alpha, and dp values go
 * through dpToPx; only setUploadCompleteView falls back when an option cannot be read.
 */
package com.solsato.lib.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.updateLayoutParams

import com.solsato.lib.AuthMe
import com.solsato.lib.model.network.HintConfigData

import me.selledex.uc.R

object UIOptionUtils {
    /**
     * Multiplies by the display density, so 8 dp at density 2.75 gives 22.0 px; the result stays a
     * Float, and stroke-width callers truncate it with toInt.
     */
    private fun Int.dpToPx(context: Context): Float {
        val density = context.resources.displayMetrics.density
        return this * density
    }


    /**
     * The background shape and the close icon are tinted through separate mutated drawables, so
     * their colors and opacities are independent.
     */
    fun setEkycCloseButton(appCompatImageButton: AppCompatImageButton) {
        AuthMe.uiOption.ekycCloseButton.let { btn ->
            setBackgroundVectorWithTint(
                appCompatImageButton,
                R.drawable.shape_ocr_close_bg,
                btn.backgroundColor,
                btn.backgroundOpacity
            )
            setSrcVectorWithTint(
                appCompatImageButton,
                R.drawable.ic_baseline_close_24,
                btn.contentColor,
                btn.contentOpacity
            )
        }
    }

    /**
     * Only the icon is tinted; the button's existing background is left as it is.
     */
    fun setNonEkycCloseButton(appCompatImageButton: AppCompatImageButton) {
        AuthMe.uiOption.nonEkycCloseButton.let { btn ->
            setSrcVectorWithTint(
                appCompatImageButton,
                R.drawable.ic_baseline_close_24,
                btn.contentColor,
                btn.contentOpacity
            )
        }

    }

    /**
     * Uses the same shape and icon as setEkycCloseButton, colored from uploadIncompleteView.
     */
    fun setUploadFailedView(appCompatImageButton: AppCompatImageButton) {
        AuthMe.uiOption.uploadIncompleteView.let { btn ->
            setBackgroundVectorWithTint(
                appCompatImageButton,
                R.drawable.shape_ocr_close_bg,
                btn.backgroundColor,
                btn.backgroundOpacity
            )
            setSrcVectorWithTint(
                appCompatImageButton,
                R.drawable.ic_baseline_close_24,
                btn.contentColor,
                btn.contentOpacity
            )
        }
    }

    /**
     * Each of the four reads sits in its own try block, so one failing read keeps the default for
     * that value only and the rest still apply. Only the reads are guarded: a readable but
     * malformed color string still reaches Color.parseColor in the tint helpers and throws there.
     */
    fun setUploadCompleteView(appCompatImageButton: AppCompatImageButton) {
        // Each option falls back to its default when it cannot be read
        var backgroundColor = "#00C1B6"
        try {
            backgroundColor = AuthMe.uiOption.uploadCompleteView.backgroundColor
        } catch (e: Exception) {
        }
        var contentOpacity = 1f
        var backgroundOpacity = 1f
        try {
            backgroundOpacity = AuthMe.uiOption.uploadCompleteView.backgroundOpacity
        } catch (e: Exception) {
        }
        var contentColor = "#FFFFFF"
        try {
            contentColor = AuthMe.uiOption.uploadCompleteView.contentColor
        } catch (e: Exception) {
        }
        try {
            contentOpacity = AuthMe.uiOption.uploadCompleteView.contentOpacity
        } catch (e: Exception) {
        }

        setBackgroundVectorWithTint(
            appCompatImageButton,
            R.drawable.shape_circle_success,
            backgroundColor,
            backgroundOpacity,
        )
        setSrcVectorWithTint(
            appCompatImageButton,
            R.drawable.ic_round_check_24,
            contentColor,
            contentOpacity
        )
    }

    /**
     * Loads the vector by id, mutates it so the tint does not carry over to other users of the
     * same drawable state, and sets it as the image. Opacity becomes an alpha byte, e.g. 0.5 gives
     * (0.5 * 255).toInt() = 127; ColorUtils.setAlphaComponent rejects alphas outside 0–255, so
     * opacity must stay within 0 to 1. If the resource cannot be loaded, the chain stops at null
     * and the image is left unchanged.
     */
    private fun setSrcVectorWithTint(
        appCompatImageButton: AppCompatImageButton,
        tintId: Int,
        tintColor: String,
        tintOpcity: Float = 1f
    ) {
        val drawable: Drawable? =
            AppCompatResources.getDrawable(appCompatImageButton.context, tintId)
        drawable?.mutate()?.apply {
            setTint(
                ColorUtils.setAlphaComponent(
                    Color.parseColor(tintColor),
                    (tintOpcity * 255).toInt(),
                )
            )
        }?.let { appCompatImageButton.setImageDrawable(it) }
    }

    /**
     * Same steps as setSrcVectorWithTint, but the tinted drawable replaces the view's background
     * instead of its image.
     */
    private fun setBackgroundVectorWithTint(
        appCompatImageButton: AppCompatImageButton,
        tintId: Int,
        tintColor: String,
        tintAlpha: Float = 1f
    ) {
        val drawable: Drawable? =
            AppCompatResources.getDrawable(appCompatImageButton.context, tintId)
        drawable?.mutate()?.apply {
            setTint(
                ColorUtils.setAlphaComponent(
                    Color.parseColor(tintColor),
                    (tintAlpha * 255).toInt()
                )
            )
        }?.let { appCompatImageButton.background = it }
    }

    /**
     * Builds the background, text color, size and style from the majorButton options; the other
     * button setters repeat this sequence with their own option groups.
     */
    fun setMajorButton(majorButton: AppCompatButton) {
        AuthMe.uiOption.majorButton.run {
            // This local shadows the option's String backgroundColor: the initializer still reads
            // the option property, while setColor below gets this packed Int.
            val backgroundColor = ColorUtils.setAlphaComponent(
                Color.parseColor(backgroundColor),
                (backgroundOpacity * 255).toInt(),
            )
            // A borderColor of "-" skips parsing and uses 0 as the RGB base, and the alpha from
            // borderOpacity is still applied to that base.
            val borderColor = ColorUtils.setAlphaComponent(
                if (borderColor == "-") 0 else Color.parseColor((borderColor)),
                (borderOpacity * 255).toInt(),
            )
            val shape = GradientDrawable().apply {
                // this@run is needed because GradientDrawable has its own cornerRadius, which an
                // unqualified name would resolve to inside apply.
                cornerRadius = this@run.cornerRadius.dpToPx(majorButton.context)
                setColor(backgroundColor)
                // Stroke width is truncated to whole pixels, e.g. 1 dp at density 2.75 becomes 2
                // px.
                setStroke(borderWidth.dpToPx(majorButton.context).toInt(), borderColor)
            }
            // The ripple color is fixed, not taken from the options; with a null mask the ripple
            // is bounded by the shape it wraps.
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#86ffffff"))
            val rippleDrawable = RippleDrawable(rippleColor, shape, null)
            majorButton.background = rippleDrawable
            majorButton.setTextColor(Color.parseColor(textColor))
            // TextView.textSize is in sp, so the font follows the user's text scale, while radius
            // and stroke are in dp.
            majorButton.textSize = fontSize.toFloat()
            majorButton.typeface =
                Typeface.defaultFromStyle(textWeight.toTypeface())
        }
    }

    /**
     * Same construction as setMajorButton, from the smallerMajorButton options.
     */
    fun setSmallerMajorButton(smallMajorButton: AppCompatButton) {
        AuthMe.uiOption.smallerMajorButton.run {
            val backgroundColor = ColorUtils.setAlphaComponent(
                Color.parseColor(backgroundColor),
                (backgroundOpacity * 255).toInt(),
            )
            val borderColor = ColorUtils.setAlphaComponent(
                if (borderColor == "-") 0 else Color.parseColor((borderColor)),
                (borderOpacity * 255).toInt(),
            )
            val shape = GradientDrawable().apply {
                cornerRadius = this@run.cornerRadius.dpToPx(smallMajorButton.context)
                setColor(backgroundColor)
                setStroke(borderWidth.dpToPx(smallMajorButton.context).toInt(), borderColor)
            }
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#86ffffff"))
            val rippleDrawable = RippleDrawable(rippleColor, shape, null)
            smallMajorButton.background = rippleDrawable
            smallMajorButton.setTextColor(Color.parseColor(textColor))
            smallMajorButton.textSize = fontSize.toFloat()
            smallMajorButton.typeface =
                Typeface.defaultFromStyle(textWeight.toTypeface())
        }
    }

    /**
     * Same construction as setMajorButton, from the smallerMinorButton options.
     */
    fun setSmallerMinorButton(smallMinorButton: AppCompatButton) {
        AuthMe.uiOption.smallerMinorButton.run {
            val backgroundColor = ColorUtils.setAlphaComponent(
                Color.parseColor(backgroundColor),
                (backgroundOpacity * 255).toInt(),
            )
            val borderColor = ColorUtils.setAlphaComponent(
                if (borderColor == "-") 0 else Color.parseColor((borderColor)),
                (borderOpacity * 255).toInt(),
            )
            val shape = GradientDrawable().apply {
                cornerRadius = this@run.cornerRadius.dpToPx(smallMinorButton.context)
                setColor(backgroundColor)
                setStroke(borderWidth.dpToPx(smallMinorButton.context).toInt(), borderColor)
            }
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#86ffffff"))
            val rippleDrawable = RippleDrawable(rippleColor, shape, null)
            smallMinorButton.background = rippleDrawable
            smallMinorButton.setTextColor(Color.parseColor(textColor))
            smallMinorButton.textSize = fontSize.toFloat()
            smallMinorButton.typeface =
                Typeface.defaultFromStyle(textWeight.toTypeface())
        }
    }

    /**
     * Same construction as setMajorButton, from the minorButton options.
     */
    fun setMinorButton(minorButton: AppCompatButton) {
        AuthMe.uiOption.minorButton.run {
            val backgroundColor = ColorUtils.setAlphaComponent(
                Color.parseColor(backgroundColor),
                (backgroundOpacity * 255).toInt(),
            )
            val borderColor = ColorUtils.setAlphaComponent(
                if (borderColor == "-") 0 else Color.parseColor((borderColor)),
                (borderOpacity * 255).toInt(),
            )
            val shape = GradientDrawable().apply {
                cornerRadius = this@run.cornerRadius.dpToPx(minorButton.context)
                setColor(backgroundColor)
                setStroke(borderWidth.dpToPx(minorButton.context).toInt(), borderColor)
            }
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#86ffffff"))
            val rippleDrawable = RippleDrawable(rippleColor, shape, null)
            minorButton.background = rippleDrawable
            minorButton.setTextColor(Color.parseColor(textColor))
            minorButton.textSize = fontSize.toFloat()
            minorButton.typeface =
                Typeface.defaultFromStyle(textWeight.toTypeface())

        }
    }

    /**
     * Same construction as setMajorButton, but colored from fraudInfoButton, whatever the button
     * parameter is named.
     */
    fun setFraudButton(majorButton: AppCompatButton) {
        AuthMe.uiOption.fraudInfoButton.run {
            val backgroundColor = ColorUtils.setAlphaComponent(
                Color.parseColor(backgroundColor),
                (backgroundOpacity * 255).toInt(),
            )
            val borderColor = ColorUtils.setAlphaComponent(
                if (borderColor == "-") 0 else Color.parseColor((borderColor)),
                (borderOpacity * 255).toInt(),
            )
            val shape = GradientDrawable().apply {
                cornerRadius = this@run.cornerRadius.dpToPx(majorButton.context)
                setColor(backgroundColor)
                setStroke(borderWidth.dpToPx(majorButton.context).toInt(), borderColor)
            }
            val rippleColor = ColorStateList.valueOf(Color.parseColor("#86ffffff"))
            val rippleDrawable = RippleDrawable(rippleColor, shape, null)
            majorButton.background = rippleDrawable
            majorButton.setTextColor(Color.parseColor(textColor))
            majorButton.textSize = fontSize.toFloat()
            majorButton.typeface =
                Typeface.defaultFromStyle(textWeight.toTypeface())
        }
    }

    /**
     * Each text setter copies one option group's color, weight and size; setTypeface(null, style)
     * keeps the default family in that style, and the size is in sp.
     */
    fun setHeaderTitle(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.headerTitle.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setTitleThree(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.titleThree.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setTitleTwo(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.titleTwo.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setTitleOne(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.titleOne.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    /**
     * Dark-mode variants read their own option groups; nothing here checks the current night mode,
     * so the caller picks the setter.
     */
    fun setTitleOneDarkMode(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.titleOneDarkMode.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setBodyThree(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.bodyThree.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setBodyThreeDarkMode(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.bodyThreeDarkMode.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }


    /**
     * Puts a dot left of the text, sized from bodyTwo. setCompoundDrawables uses the drawable's
     * existing bounds, hence setBounds. The square is fontSize raw pixels, e.g. 14 gives 14×14 px,
     * with no sp conversion as the text gets.
     */
    fun setBodyTwoDot(appCompatTextView: AppCompatTextView, @DrawableRes res: Int) {
        AuthMe.uiOption.bodyTwo.let { txt ->
            val dot: Drawable? =
                AppCompatResources.getDrawable(appCompatTextView.context, res)
                    ?.mutate()
                    ?.apply { setBounds(0, 0, txt.fontSize, txt.fontSize) }
            // The !! throws NullPointerException if the resource cannot be loaded; the tint is the
            // text color, with no opacity applied.
            dot!!.setTint(Color.parseColor(txt.textColor))
            appCompatTextView.setCompoundDrawables(dot, null, null, null)
        }
    }

    fun setBodyTwo(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.bodyTwo.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    fun setBodyOne(appCompatTextView: AppCompatTextView) {
        AuthMe.uiOption.bodyOne.let { txt ->
            appCompatTextView.setTextColor(Color.parseColor(txt.textColor))
            appCompatTextView.setTypeface(null, txt.textWeight.toTypeface())
            appCompatTextView.textSize = txt.fontSize.toFloat()
        }
    }

    /**
     * As a member extension, it is only callable with UIOptionUtils as a receiver in scope, e.g.
     * with(UIOptionUtils) { view.applyHintStyle(config) }. Values come from the passed config, not
     * AuthMe.uiOption.
     */
    fun TextView.applyHintStyle(config: HintConfigData) {
        val ctx = this@applyHintStyle.context

        setTextColor(Color.parseColor(config.textColor))
        textSize = config.fontSize.toFloat()
        typeface = Typeface.defaultFromStyle(config.textWeight.toTypeface())

        // Opacity affects only the background fill; the text color is used as parsed.
        val backgroundColor = ColorUtils.setAlphaComponent(
            Color.parseColor(config.backgroundColor),
            (
                    config.opacity * 255
                    ).toInt(),
        )

        val backgroundDrawable = GradientDrawable().apply {
            cornerRadius = config.cornerRadius.dpToPx(ctx)
            setColor(backgroundColor)
        }

        // Replaces the whole background with a plain rounded fill, without the stroke or ripple
        // the button setters add.
        background = backgroundDrawable
    }

    /**
     * The fill color is used as parsed, with no opacity; the width is a fraction of the screen
     * width.
     */
    fun setupPopupView(view: ConstraintLayout) {
        val config = AuthMe.uiOption.popupView
        val shape = GradientDrawable().apply {
            cornerRadius = config.cornerRadius.dpToPx(view.context)
            val backgroundColor =
                Color.parseColor(config.backgroundColor)

            setColor(backgroundColor)
        }
        view.background = shape
        // For example, 0.85 on a 1080 px wide display gives 918.0, truncated to 918 below.
        val widthFraction =
            view.context.resources.displayMetrics.widthPixels * (config.width)

        // updateLayoutParams casts the current layout params to ConstraintLayout.LayoutParams, so
        // the view must already hold params of that type from its parent, or the cast throws.
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = widthFraction.toInt()
        }
    }
}
