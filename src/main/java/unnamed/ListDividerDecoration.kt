/*
 * Item decoration that draws one divider line for each child the RecyclerView currently has
 * attached.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Draws a thin line between the rows of a list. */
class ListDividerDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply {
        color = Color.LTGRAY
        // The stroke width equals the display density, so the line is one density-independent
        // pixel thick; at density 3.0 it is 3 pixels.
        strokeWidth = context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are walked, so the cost follows what is on screen, not the size
        // of the list.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // A vertical list gets a line along each child's bottom edge. Any other orientation
            // value gets a line down each child's right edge.
            if (orientation == LinearLayoutManager.VERTICAL) {
                canvas.drawLine(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
            } else {
                canvas.drawLine(child.right.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
