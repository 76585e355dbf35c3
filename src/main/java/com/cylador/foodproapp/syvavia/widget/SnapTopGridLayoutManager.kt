/*
 * Grid layout manager whose smooth scroll brings the target item to the top of the list, not just
 * into view.
 */
package com.cylador.foodproapp.syvavia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapTopGridLayoutManager : GridLayoutManager {
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // With no context no scroller can be built, so the request is dropped.
        val context = recyclerView.context ?: return
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    // Aligns the item's top with the list's top; the default picks the edge by
                    // scroll direction, so a downward scroll would stop with the item at the
                    // bottom.
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
