// Stand-in for the flow layout manager R8 folded into the app (com.xiaofeng.android:flowlayoutmanager, not served): see the class comment and the README's "Stand-ins".
package com.cylador.foodproapp.syvavia.widget.flow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in (stubs/): the app's flow layout manager (widget.flow holds the copy of an open-source flow layout manager
 * that R8 folded into the app; that library, com.xiaofeng.android:flowlayoutmanager, is not served
 * by the registry, so the class is written here with the members its callers use).
 * It places its items one after the other in a line, as chips are (the option
 * rows of an option group, PointFlowViewHolder). With {@code flexDelegate.mode} 1 a line that is
 * full wraps to the next one; with 0 every item stays on the first line. With {@code autoMeasure}
 * the list takes the height of its lines (RecyclerView measures it through a layout pass).
 */
public final class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** How the lines are filled: {@code mode} 1 wraps, 0 keeps one line. */
    public static final class FlexDelegate {
        public int mode;
    }

    public final FlexDelegate flexDelegate = new FlexDelegate();
    public boolean autoMeasure;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            if (flexDelegate.mode == 1 && x > left && x + width > right) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
