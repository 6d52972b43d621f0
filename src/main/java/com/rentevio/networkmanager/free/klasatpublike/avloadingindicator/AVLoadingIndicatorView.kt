/*
 * Draws one filled circle in the paint's colour, centred in the view with a radius of half the
 * shorter side; it holds no state, so every draw gives the same picture.
 */
package com.rentevio.networkmanager.free.klasatpublike.avloadingindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Loading indicator: a solid placeholder circle, drawn while the view is visible. */
class AVLoadingIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 152, 0) }

    override fun onDraw(canvas: Canvas) {
        // For a 200 by 120 view the circle is centred at (100, 60) with radius 60, touching the
        // top and bottom edges.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
