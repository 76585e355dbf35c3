package app.ui.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 아이템 구분선 Decoration
 */
class DividerDecoration(
    @ColorInt color: Int,
    private val spacing: Float,
    private val inset: Float
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val lastPaint = Paint()

    init {
        paint.color = color
        lastPaint.color = Color.TRANSPARENT
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The inset is applied on both sides, inside the parent's padding.
        val left = parent.paddingStart.toFloat() + inset
        val right = parent.width.toFloat() - parent.paddingEnd.toFloat() - inset

        var top: Float
        var bottom: Float
        val itemCount = parent.childCount
        // childCount counts only attached children, so the last one may not be the adapter's last
        // item.
        for (index in 0 until itemCount) {
            val isLast = index == itemCount - 1
            val child = parent.getChildAt(index)

            val params = child.layoutParams as RecyclerView.LayoutParams
            top = child.bottom.toFloat() + params.bottomMargin
            // The last child gets a zero-height transparent rect, so no divider is drawn below it.
            bottom = top + (if (isLast) 0f else spacing)
            canvas.drawRect(left, top, right, bottom, if (isLast) lastPaint else paint)
        }
    }
}
