/*
 * Attaches LayoutScrollPadder global-layout listeners to scrolling views, using the
 * hide_main_bottom_navigation_order height and offset, and measures a view's height. Exceptions
 * inside the try blocks are logged and swallowed.
 */
package app.binding.adapters;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.dialog.LayoutScrollPadder;

public abstract class LayoutUtilsKt {

    public static final int measureHeight(View view) {
        try {
            // The width spec comes from getWidth(), so a view that has not yet been laid out is
            // measured at width 0.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            return view.getMeasuredHeight();
        } catch (Throwable e) {
            LLog.e(e);
            return 0;
        }
    }

    public static final void scrollOnLayout(RecyclerView recyclerView, int height, int offset) {
        try {
            // An empty list or a dead ViewTreeObserver adds no listener. The RecyclerView form
            // passes 1 as LayoutScrollPadder's last argument, where the NestedScrollView form
            // passes 0.
            if (recyclerView.getChildCount() != 0 && recyclerView.getViewTreeObserver().isAlive()) {
                recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollPadder(recyclerView, height, offset, 1));
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public static void addBottomNavScrollHide(NestedScrollView nestedScrollView) {
        // These lookups sit outside the try, so a missing dimension throws to the caller rather
        // than being logged.
        int height = nestedScrollView.getContext().getResources().getDimensionPixelSize(R.dimen.hide_main_bottom_navigation_order_height);
        int offset = nestedScrollView.getContext().getResources().getDimensionPixelSize(R.dimen.hide_main_bottom_navigation_order_offset);
        try {
            if (nestedScrollView.getViewTreeObserver().isAlive()) {
                nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutScrollPadder(nestedScrollView, height, offset, 0));
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    public static void addBottomNavRecyclerHide(RecyclerView recyclerView) {
        // Goes through scrollOnLayout, so unlike the NestedScrollView form it adds nothing while
        // the list has no children.
        scrollOnLayout(recyclerView,
                recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.hide_main_bottom_navigation_order_height),
                recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.hide_main_bottom_navigation_order_offset));
    }
}
