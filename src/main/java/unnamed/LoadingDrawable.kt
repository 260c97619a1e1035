/*
 * The loading dialog's spinner drawable: a plain rotating ring, drawn by RotateDrawable's level animation.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class LoadingDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFF4C8BF5.toInt()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val inset = paint.strokeWidth
        // The arc is inset by the stroke width so the stroke stays inside the bounds. The start
        // angle follows the level, mapping 0..10000 to 0..360 degrees: level 2500 starts at 90
        // degrees. The 270-degree sweep leaves a quarter-circle gap.
        canvas.drawArc(RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset), level / 10000f * 360f, 270f, false, paint)
    }

    /**
     * Redraws on every level change so the start angle tracks the level. Returning true reports
     * that the appearance changed.
     */
    override fun onLevelChange(level: Int): Boolean {
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported translucent because the ring covers only part of its bounds and its alpha can
     * change.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
