/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, during each touch gesture,
 * whether the child or its ancestors get the drag. On touch-down it bars the ancestors from
 * intercepting, and on each move past the touch slop it hands the gesture back unless the drag
 * runs mainly along the pager's axis and the child can still scroll that way. If the child can
 * scroll neither way along the pager's axis, or no ViewPager2 ancestor exists, the ancestors' flag
 * is left unchanged.
 */
package com.cylador.foodproapp.syvavia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedHorizontalScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels a drag must exceed before its direction is judged.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Where the gesture began; every move is measured from here, not from the previous move.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child counts; with none, canChildScroll returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val Float.isDragSignificant: Boolean
        get() = this > touchSlop

    /**
     * Walks up the parents to the nearest ViewPager2, or null, anew on each read.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A negative delta (finger moving left or up) asks about direction +1, toward the
        // content's end, and a positive delta asks about the start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            // Any orientation other than the two ViewPager2 constants throws.
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation

            // Early return if child can't scroll in same direction as parent
            if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
                return@let
            }

            if (e.action == MotionEvent.ACTION_DOWN) {
                downX = e.x
                downY = e.y
                // Claims the gesture before its direction is known, so the pager can't take it
                // first.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val deltaX = e.x - downX
                val deltaY = e.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // The movement along the pager's axis counts half
                val scaledDx = deltaX.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = deltaY.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Example, horizontal pager and a slop of 16: a move of 30 px across and 20 px
                // down scales to 15 and 20, which passes the slop, and since 20 > 15 the ancestors
                // may intercept again.
                if (scaledDx.isDragSignificant || scaledDy.isDragSignificant) {
                    // True when the dominant movement runs across the pager's axis.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Parent gets the event, we don't care about Child
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // The signed delta on the pager's axis picks the direction checked.
                        if (canChildScroll(orientation, if (isVpHorizontal) deltaX else deltaY)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Returns the FrameLayout default, so events go on to the child; the gesture is steered
        // only through the ancestors' flag.
        return super.onInterceptTouchEvent(e)
    }
}
