/*
 * Scroll listener shared by several screens, where kind chooses both the target's type and the
 * reaction. For the home screen (kind 0) it hides the bottom sheet at the list's end or on a
 * downward scroll, and restores it collapsed at the top or on an upward scroll. The menu kinds
 * fold an expandable header while scrolling down and open it while scrolling up, and debounce
 * tasks on the view's queue. Kind 6 only tracks motion. State changes handle kinds 0, 1, 2 and 6;
 * scroll deltas handle kinds 0, 2, 3 and 4.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupViewHolder;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment;
// The total menu page
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalFragment;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lantevik.utils.LLog;

import app.databinding.MenuPagerBindingBase;
import app.databinding.MenuSearchResultBinding;
// The total menu page
import app.databinding.MenuTotalBinding;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;
/* library copy (RecyclerView: FastScroller): the import of case 5
import recycler.ScrollbarHelper;
*/

public final class HomeScrollListener extends OnScrollListener {
    /**
     * Decides both the cast applied to target and the branch taken in each callback, so a target
     * of the wrong type for its kind throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public HomeScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // i is the new scroll state from RecyclerView: 0 idle, 1 dragging, 2 settling.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Kind 0 acts only once scrolling has stopped; drags and flings in progress are
                // handled by onScrolled.
                if (i == 0) {
                    try {
                        // canScrollVertically(-1) is false at the top and (1) is false at the
                        // bottom; a list too short to scroll gives false for both and takes the
                        // top branch.
                        boolean canScrollUp = recyclerView.canScrollVertically(-1);
                        boolean canScrollDown = recyclerView.canScrollVertically(1);
                        if (canScrollUp) {
                            // In the middle of the list both directions are possible, and the
                            // sheet is left as it is.
                            if (!canScrollDown) {
                                // Reached the bottom: hide the sheet
                                BottomSheetBehavior<?> bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                                if (bottomSheetBehavior == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                    throw null;
                                }
                                if (bottomSheetBehavior.getState() != 5) {
                                    // Hideable is switched on before the state change because the
                                    // behavior enters the hidden state (5) only when the sheet is
                                    // hideable.
                                    bottomSheetBehavior.setHideable(true);
                                    bottomSheetBehavior.setState(5);
                                }
                            }
                        } else {
                            // At the top: bring a hidden sheet back collapsed
                            BottomSheetBehavior<?> bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                            if (bottomSheetBehavior == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                throw null;
                            }
                            if (bottomSheetBehavior.getState() == 5) {
                                // Collapsing first moves the sheet out of the hidden state;
                                // hideability is then turned off, so the user cannot drag the
                                // sheet hidden.
                                bottomSheetBehavior.setState(4);
                                bottomSheetBehavior.setHideable(false);
                            }
                        }
                    } catch (Throwable th) {
                        // Errors such as an unassigned bottomSheetBehavior are logged, and
                        // scrolling goes on.
                        LLog.e(th);
                    }
                }
                return;
            }
            // Kind 1 acts only when scrolling stops: the adapter refreshes at once and the
            // holder's callback runs 100 ms later.
            case 1:
                if (i == 0) {
                    try {
                        ((MenuGroupViewHolder) this.target).adapter.refresh();
                        ViewDataBinding viewDataBinding = ((MenuGroupViewHolder) this.target).binding;
                        // Removing the callback before posting it means stops that come closer
                        // together than 100 ms run the callback once, 100 ms after the last stop.
                        viewDataBinding.getRoot().removeCallbacks(((MenuGroupViewHolder) this.target).callback);
                        viewDataBinding.getRoot().postDelayed(((MenuGroupViewHolder) this.target).callback, 100);
                        return;
                    } catch (Throwable th) {
                        LLog.e(th);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                try {
                    ((MenuListSectionFragment) this.target).pendingPosition = i;
                    if (i == 1) {
                        ((MenuListSectionFragment) this.target).isPendingRefresh = false;
                        return;
                    } else if (i == 0 && !((MenuListSectionFragment) this.target).isPendingRefresh) {
                        ViewDataBinding viewDataBinding = ((MenuListSectionFragment) this.target).binding;
                        if (viewDataBinding != null) {
                            viewDataBinding.getRoot().removeCallbacks(((MenuListSectionFragment) this.target).hideLoadingTask);
                            viewDataBinding.getRoot().postDelayed(((MenuListSectionFragment) this.target).hideLoadingTask, 10);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        return;
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            case 6:
                GravitySnapRecyclerView gravitySnapRecyclerView = (GravitySnapRecyclerView) this.target;
                // Both dragging and settling count as scrolling; only idle clears the flag.
                if (i == 0) {
                    gravitySnapRecyclerView.scrolling = false;
                    return;
                } else {
                    gravitySnapRecyclerView.scrolling = true;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            // Applies the same hide and restore rules by direction while the list moves, so the
            // sheet reacts during a scroll and not only after it ends.
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                try {
                    // A positive dy means the list scrolled toward its end; a zero dy, such as
                    // from a pure horizontal change, leaves the sheet untouched.
                    if (dy > 0) {
                        BottomSheetBehavior<?> bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        } else if (bottomSheetBehavior.getState() != 5) {
                            // Hideable first, for the same reason as in the idle branch.
                            bottomSheetBehavior.setHideable(true);
                            bottomSheetBehavior.setState(5);
                        }
                    } else if (dy < 0) {
                        BottomSheetBehavior<?> bottomSheetBehavior = homeFragment.bottomSheetBehavior;
                        if (bottomSheetBehavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                            throw null;
                        } else if (bottomSheetBehavior.getState() == 5) {
                            // Collapse first, then disable hiding, in the same order as the idle
                            // branch.
                            bottomSheetBehavior.setState(4);
                            bottomSheetBehavior.setHideable(false);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            // Kind 2 folds its header when scrolling down and opens it when scrolling up; the
            // isExpanded checks skip a call that would change nothing.
            case 2:
                try {
                    if (dy > 0) {
                        MenuPagerBindingBase menuPagerBindingBase = ((MenuListSectionFragment) this.target).binding;
                        if (menuPagerBindingBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (menuPagerBindingBase.expandableLayout.isExpanded()) {
                            menuPagerBindingBase.expandableLayout.setExpanded(false, true);
                        }
                    } else if (dy < 0) {
                        MenuPagerBindingBase menuPagerBindingBase = ((MenuListSectionFragment) this.target).binding;
                        if (menuPagerBindingBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (!menuPagerBindingBase.expandableLayout.isExpanded()) {
                            menuPagerBindingBase.expandableLayout.setExpanded(true, true);
                        }
                    }
                    // While no refresh is pending, each scroll step reposts showEmptyTask to run
                    // on a later turn of the view's message queue; removing it first keeps at most
                    // one copy queued.
                    if (!((MenuListSectionFragment) this.target).isPendingRefresh) {
                        ViewDataBinding viewDataBinding = ((MenuListSectionFragment) this.target).binding;
                        if (viewDataBinding != null) {
                            viewDataBinding.getRoot().removeCallbacks(((MenuListSectionFragment) this.target).showEmptyTask);
                            viewDataBinding.getRoot().post(((MenuListSectionFragment) this.target).showEmptyTask);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            case 3:
                // Kind 3 applies kind 2's header rule to the search result binding's expandable
                // view, with no empty-state task.
                MenuSearchResultFragment menuSearchResultFragment = (MenuSearchResultFragment) this.target;
                try {
                    if (dy > 0) {
                        MenuSearchResultBinding menuSearchResultBinding = menuSearchResultFragment.binding;
                        if (menuSearchResultBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (menuSearchResultBinding.expandable.isExpanded()) {
                            menuSearchResultBinding.expandable.setExpanded(false, true);
                        } else {
                            return;
                        }
                    } else if (dy < 0) {
                        MenuSearchResultBinding menuSearchResultBinding = menuSearchResultFragment.binding;
                        if (menuSearchResultBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (!menuSearchResultBinding.expandable.isExpanded()) {
                            menuSearchResultBinding.expandable.setExpanded(true, true);
                        }
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            // Case 4, the total menu page's list folds its header away while scrolled down
            case 4:
                // Unlike kinds 2 and 3, this branch has no try block, so the exception for a
                // missing binding reaches RecyclerView's caller.
                MenuTotalFragment menuTotalFragment = (MenuTotalFragment) this.target;
                // A positive dy folds the header and a negative dy opens it, each only when it is
                // not already in that state; a zero dy does nothing.
                if (dy > 0) {
                    MenuTotalBinding menuTotalBinding = menuTotalFragment.binding;
                    if (menuTotalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (menuTotalBinding.expandableLayout.isExpanded()) {
                        menuTotalBinding.expandableLayout.setExpanded(false, true);
                    } else {
                        return;
                    }
                } else if (dy < 0) {
                    MenuTotalBinding menuTotalBinding = menuTotalFragment.binding;
                    if (menuTotalBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (!menuTotalBinding.expandableLayout.isExpanded()) {
                        menuTotalBinding.expandableLayout.setExpanded(true, true);
                    }
                }
                return;
            /* library copy (RecyclerView: FastScroller's scroll listener, updateScrollPosition, as R8 merged it)
            case 5:
                // Recomputes the scrollbar thumbs from the current scroll position
                ScrollbarHelper scrollbarHelper = (ScrollbarHelper) this.target;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int minimumRange = scrollbarHelper.minimumRange;
                int verticalRange = scrollbarHelper.recyclerView.computeVerticalScrollRange();
                int height = scrollbarHelper.viewHeight;
                // A bar is needed only when content is longer than the view and the view is at
                // least minimumRange long.
                scrollbarHelper.needVertical = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = scrollbarHelper.recyclerView.computeHorizontalScrollRange();
                int width = scrollbarHelper.viewWidth;
                boolean needHorizontal = horizontalRange - width > 0 && width >= minimumRange;
                scrollbarHelper.needHorizontal = needHorizontal;
                if (!scrollbarHelper.needVertical && !needHorizontal) {
                    if (scrollbarHelper.state != 0) {
                        scrollbarHelper.setState(0);
                    }
                } else {
                    if (scrollbarHelper.needVertical) {
                        float f = (float) height;
                        // Thumb center is the center of the visible window scaled to the view.
                        // Example: offset 0, height 500, range 2000 gives (0+250)*500/2000 = 62.
                        float centerY = ((((float) verticalOffset) + (f / 2.0f)) * f) / ((float) verticalRange);
                        scrollbarHelper.verticalThumbCenterY = (int) centerY;
                        // Thumb length is view squared over range, capped at the view:
                        // 500*500/2000 = 125. The integer product can overflow for very large
                        // views.
                        scrollbarHelper.verticalThumbHeight = Math.min(height, (height * height) / verticalRange);
                    }
                    if (scrollbarHelper.needHorizontal) {
                        float f = (float) width;
                        float centerX = ((((float) horizontalOffset) + (f / 2.0f)) * f) / ((float) horizontalRange);
                        scrollbarHelper.horizontalThumbCenterX = (int) centerX;
                        scrollbarHelper.horizontalThumbWidth = Math.min(width, (width * width) / horizontalRange);
                    }
                    int state = scrollbarHelper.state;
                    boolean show = true;
                    // Show only from state 0 or 1; other states are left untouched.
                    if (state != 0 && state != 1) {
                        show = false;
                    }
                    if (show) {
                        scrollbarHelper.setState(1);
                        return;
                    }
                    return;
                }
                return;
            */
            default:
                // Kinds 1, 6 and any unlisted kind ignore scroll deltas.
                return;
        }
    }
}
