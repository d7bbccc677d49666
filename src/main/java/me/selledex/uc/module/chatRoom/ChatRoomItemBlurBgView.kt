/*
 * BlurView subclass that clips its blurred content to a rounded rectangle whose corners are chosen
 * by RadiusType. setRadiusType stores an eight-value corner array, and draw builds the clip path
 * from the current size on every call. When no type has been set, draw uses the RIGHT shape. The
 * companion getBlurAlgorithm gives callers a blur backend that matches the device API level.
 */
package me.selledex.uc.module.chatRoom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import me.selledex.uc.libs.extension.getPx

class ChatRoomItemBlurBgView : BlurView {

    companion object {
        /**
         * API 31 and above get RenderEffectBlur. Older devices fall back to RenderScriptBlur,
         * which needs a context.
         */
        fun getBlurAlgorithm(context: Context): BlurAlgorithm {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(context)
            }
        }
    }

    enum class RadiusType {
        CENTER,
        LEFT,
        RIGHT,
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds x/y radius pairs for the top-left, top-right, bottom-right and bottom-left corners, in
     * Path.addRoundRect order. It stays null until setRadiusType is called.
     */
    private var radius: FloatArray? = null

    fun setRadiusType(type: RadiusType) {
        radius = when (type) {
            RadiusType.CENTER -> getCenterRadius()
            RadiusType.LEFT -> getLeftRadius()
            RadiusType.RIGHT -> getRightRadius()
        }
    }

    override fun draw(canvas: Canvas) {
        val path = Path()
        // The rectangle is rebuilt from the current width and height, so the clip follows resizes.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radius ?: getRightRadius(), Path.Direction.CW)
        // Clipping before super.draw confines the blur and any children to the rounded shape.
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * All four corners get the getPx(16f) radius.
     */
    private fun getCenterRadius(): FloatArray {
        return floatArrayOf(
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
        )
    }

    /**
     * The zero first pair makes the top-left corner square, and the other three corners are
     * rounded.
     */
    private fun getLeftRadius(): FloatArray {
        return floatArrayOf(
            0f,
            0f,
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
        )
    }

    /**
     * The zero second pair makes the top-right corner square, and the other three corners are
     * rounded.
     */
    private fun getRightRadius(): FloatArray {
        return floatArrayOf(
            getPx(16f),
            getPx(16f),
            0f,
            0f,
            getPx(16f),
            getPx(16f),
            getPx(16f),
            getPx(16f),
        )
    }

}
