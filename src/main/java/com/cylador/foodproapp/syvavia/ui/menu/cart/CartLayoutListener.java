/*
 * Reacts to global layout passes in one of two ways, chosen by kind. For CartActivity it pads the
 * cart list by the footer height, and for PointFragment it detects when the soft keyboard is shown
 * or hidden. Both branches log and swallow any exception, so a layout pass is never interrupted.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;

import com.lantevik.utils.LLog;

public final class CartLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int kind;
    public final Object target;

    public CartLayoutListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onGlobalLayout() {
        final int kind = this.kind;
        boolean b = false;
        switch (kind) {
            case 0: {
                final CartActivity activity = (CartActivity)this.target;
                final int defaultIndex = CartActivity.DEFAULT_INDEX;
                try {
                    int height;
                    // 8 is View.GONE. A gone footer takes no space, so the list gets no bottom
                    // padding.
                    if (activity.binding.footer.getVisibility() == 8) {
                        height = 0;
                    }
                    else {
                        height = activity.binding.footer.getHeight();
                    }
                    final RecyclerView recyclerView = activity.binding.recyclerView;
                    recyclerView.setPadding(0, 0, 0, height);
                    // Turning clipping off lets rows draw inside the padding, so the last row can
                    // scroll clear of the footer while other rows still pass behind it.
                    recyclerView.setClipToPadding(false);
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                return;
            }
            default: {
                final PointFragment pointFragment = (PointFragment)this.target;
                try {
                    // Dropping any pending post keeps focusListener from piling up when several
                    // layout passes arrive close together.
                    pointFragment.binding.e.removeCallbacks(pointFragment.focusListener);
                    final Rect rect = new Rect();
                    pointFragment.binding.e.getWindowVisibleDisplayFrame(rect);
                    // A height loss above 128dp means the soft keyboard is shown
                    if (pointFragment.binding.e.getRootView().getHeight() - (rect.bottom - rect.top)
                            > (int)(128 * pointFragment.binding.e.getResources().getDisplayMetrics().density)) {
                        b = true;
                    }
                    // Example at density 3: the threshold is 384 px, so a 2400 px root with a 1500
                    // px visible frame loses 900 px and counts as shown. focusListener is posted
                    // only when this state flips.
                    if (pointFragment.keyboardShown != b) {
                        pointFragment.keyboardShown = b;
                        pointFragment.binding.e.post(pointFragment.focusListener);
                    }
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                return;
            }
        }
    }
}
