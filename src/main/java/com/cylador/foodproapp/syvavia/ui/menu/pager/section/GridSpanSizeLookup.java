/*
 * Tells the grid how many columns each adapter position spans: view type 1 takes a full row, equal
 * to the layout manager's current span count, and every other type takes one column.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantevik.utils.LLog;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MenuListSectionFragment fragment;

    public GridSpanSizeLookup(MenuListSectionFragment menuSectionFragment) {
        this.fragment = menuSectionFragment;
    }

    @Override
    public final int getSpanSize(int i) {
        MenuListSectionFragment menuSectionFragment = this.fragment;
        // Any throwable, such as the layoutManager not yet being assigned, is logged and treated
        // as a one-column span, so layout continues instead of crashing.
        try {
            if (menuSectionFragment.gridAdapter.getItemViewType(i) == 1) {
                GridLayoutManager gridLayoutManager = menuSectionFragment.layoutManager;
                if (gridLayoutManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                    throw null;
                }
                // Example: with a span count of 3, a type-1 position returns 3 and fills its row
                // alone.
                return gridLayoutManager.getSpanCount();
            }
            return 1;
        } catch (Throwable th) {
            LLog.e(th);
            return 1;
        }
    }
}
