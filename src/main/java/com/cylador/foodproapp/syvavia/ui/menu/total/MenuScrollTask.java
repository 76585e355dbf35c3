/*
 * Runnable that adjusts a MenuTotalFragment's RecyclerView scroll and tells the menu view model
 * when the list is at the top. Action 0 jumps to the first row, re-expands the expandable layout
 * and always notifies. Any other action, when the fragment is added, calls
 * LayoutUtilsKt.scrollOnLayout with two dimension resources, then notifies only if the list cannot
 * scroll up. Every Throwable, including an uninitialized binding, is caught and logged with
 * LLog.e, so run itself never throws.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.LayoutUtilsKt;

import app.databinding.MenuTotalBinding;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

public final class MenuScrollTask implements Runnable {

    /**
     * 0 selects the refresh path; every other value selects the layout path.
     */
    public final int action;
    public MenuScrollTask(MenuTotalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final MenuTotalFragment fragment;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.refreshScrollTask(this.fragment);
                break;
            default:
                this.layoutScrollTask(this.fragment);
                break;
        }
    }

    private void refreshScrollTask(MenuTotalFragment fragment) {
        try {
            MenuTotalBinding binding = fragment.binding;
            // A null binding raises UninitializedPropertyAccessException, which the catch below
            // turns into a log entry instead of a crash.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding.recyclerView;
            // The jump happens only when the list can still move up. The expand and notify steps
            // below run whether or not a scroll took place.
            if (recyclerView.canScrollVertically(-1)) recyclerView.scrollToPosition(0);
            binding.expandableLayout.setExpanded(true,false);
            fragment.getMenuViewModel().notifyScrolledToTop();
        } catch (Throwable error) { LLog.e(error); }

    }

    private void layoutScrollTask(MenuTotalFragment fragment) {
        try {
            // The scroll step runs only while the fragment is added, because Fragment.getResources
            // needs an attached context. The top check after this block runs either way.
            if (fragment.isAdded()) {
                MenuTotalBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                LayoutUtilsKt.scrollOnLayout(
                        recyclerView,
                        fragment.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_height),
                        fragment.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_offset)
                );

            }
            // The binding is read again here because the first read is scoped inside the isAdded
            // block.
            MenuTotalBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = binding.recyclerView;
            // This checks the vertical direction, so the list counts as at the top only when it
            // cannot scroll further up.
            if (!recyclerView.canScrollVertically(-1)) fragment.getMenuViewModel().notifyScrolledToTop();
        } catch (Throwable error) { LLog.e(error); }

    }
}
