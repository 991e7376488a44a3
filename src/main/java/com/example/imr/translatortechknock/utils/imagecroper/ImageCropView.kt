/*
 * Fits a bitmap into the view and keeps a crop frame, both held in view coordinates. layoutImage
 * recomputes the image placement and resets the frame to the whole image whenever the bitmap, the
 * rotation or the view size changes. A touch-down chooses what to drag, and later moves apply
 * their deltas with clamping. getCroppedImage maps the frame back to bitmap pixels using the fit
 * scale.
 */
package com.example.imr.translatortechknock.utils.imagecroper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows an image fitted into the view with a crop frame over it. Dragging near a corner resizes
 * the frame, dragging inside moves it. rotate turns the image (and resets the frame to the whole
 * image); getCroppedImage returns the part of the image inside the frame.
 */
class ImageCropView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Null until set; drawing and touch handling do nothing without it.
     */
    private var bitmap: Bitmap? = null
    /** Where the image is drawn, in view coordinates. */
    private val imageRect = RectF()
    /** The crop frame, in view coordinates, always inside imageRect. */
    private val cropRect = RectF()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.WHITE }
    private val shadePaint = Paint().apply { color = 0x88000000.toInt() }
    /**
     * -1 means no drag; 0-3 are the corners top-left, top-right, bottom-left and bottom-right; 4
     * is the whole frame.
     */
    private var dragCorner = -1
    /**
     * Each move applies only the delta since the previous event, so these are updated on every
     * event.
     */
    private var lastX = 0f
    private var lastY = 0f

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        layoutImage()
    }

    /** Turns the image by degrees (90 = clockwise). */
    fun rotate(degrees: Int) {
        val source = bitmap ?: return
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // The rotated copy replaces the bitmap; at 90 degrees its width and height swap, and
        // layoutImage re-fits it.
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        layoutImage()
    }

    /** The image inside the crop frame, or null when no image is set. */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        // Before the first layout (view size zero) there is no mapping yet, so the whole image is
        // returned.
        if (imageRect.width() <= 0f || imageRect.height() <= 0f) return source
        // One factor serves both axes because layoutImage fits with a single scale. Example: a
        // 1000 px wide bitmap drawn 500 wide gives scale 2, so a frame 50 view px from the image's
        // left edge starts at bitmap x 100.
        val scale = source.width / imageRect.width()
        val left = ((cropRect.left - imageRect.left) * scale).toInt().coerceIn(0, source.width - 1)
        val top = ((cropRect.top - imageRect.top) * scale).toInt().coerceIn(0, source.height - 1)
        // The width is at least 1 px and never runs past the bitmap's right edge from left; the
        // height below works the same way.
        val width = (cropRect.width() * scale).toInt().coerceIn(1, source.width - left)
        val height = (cropRect.height() * scale).toInt().coerceIn(1, source.height - top)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    private fun layoutImage() {
        val source = bitmap
        if (source == null || width == 0 || height == 0) {
            imageRect.setEmpty()
            cropRect.setEmpty()
        } else {
            // Example: a 1080x1920 view and a 2000x1000 bitmap give min(0.54, 1.92) = 0.54, so the
            // image is drawn 1080x540 with its top at (1920-540)/2 = 690.
            val scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
            val w = source.width * scale
            val h = source.height * scale
            imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
            cropRect.set(imageRect)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        canvas.drawBitmap(source, null, imageRect, null)
        // Four bands shade the image outside the frame: above it, below it, then left and right
        // between its top and bottom.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint)
        canvas.drawRect(cropRect, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val corners = floatArrayOf(cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                    cropRect.left, cropRect.bottom, cropRect.right, cropRect.bottom)
                // A corner counts as hit within TOUCH px on both axes. Corners are tested first,
                // so a touch near a corner resizes rather than moves. Returning false for -1
                // declines the gesture.
                dragCorner = (0 until 4).firstOrNull { abs(corners[it * 2] - x) < TOUCH && abs(corners[it * 2 + 1] - y) < TOUCH }
                    ?: if (cropRect.contains(x, y)) 4 else -1
                lastX = x
                lastY = y
                return dragCorner >= 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                when (dragCorner) {
                    // Each corner stays at least MIN px from the opposite edge and is then clamped
                    // into the image. Example: left 100, right 150, dx +30 gives min(130, 110) =
                    // 110.
                    0 -> { cropRect.left = clampX(min(cropRect.left + dx, cropRect.right - MIN)); cropRect.top = clampY(min(cropRect.top + dy, cropRect.bottom - MIN)) }
                    1 -> { cropRect.right = clampX(max(cropRect.right + dx, cropRect.left + MIN)); cropRect.top = clampY(min(cropRect.top + dy, cropRect.bottom - MIN)) }
                    2 -> { cropRect.left = clampX(min(cropRect.left + dx, cropRect.right - MIN)); cropRect.bottom = clampY(max(cropRect.bottom + dy, cropRect.top + MIN)) }
                    3 -> { cropRect.right = clampX(max(cropRect.right + dx, cropRect.left + MIN)); cropRect.bottom = clampY(max(cropRect.bottom + dy, cropRect.top + MIN)) }
                    4 -> {
                        // The shift is limited so the frame stays inside the image: with the frame
                        // 10 px right of the image's left edge, dx -25 becomes -10.
                        val mx = dx.coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
                        val my = dy.coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                        cropRect.offset(mx, my)
                    }
                    else -> return false
                }
                invalidate()
                return true
            }
            // The drag ends, so later moves without a new down are ignored.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragCorner = -1
        }
        return true
    }

    private fun clampX(v: Float) = v.coerceIn(imageRect.left, imageRect.right)
    private fun clampY(v: Float) = v.coerceIn(imageRect.top, imageRect.bottom)

    private companion object {
        // TOUCH is the corner grab distance and MIN the smallest frame side, both in view pixels.
        const val TOUCH = 60f
        const val MIN = 40f
    }
}
