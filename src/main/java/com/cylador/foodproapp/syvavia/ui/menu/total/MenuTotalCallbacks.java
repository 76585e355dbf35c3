/*
 * Function1 whose type field selects which update it applies to the value it receives. Cases 0 and
 * 2 write the sort option or the filter list into the total view model's state flows. Case 1
 * changes the grid span count and the adapter layout, while cases 3, 4 and default push likes,
 * releases or another list into the grid adapter. Only cases 1 and 3 then call scheduleRefresh,
 * and every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.total;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import r8.SortOption;

import kotlin.Unit;

public final class MenuTotalCallbacks implements Function1 {

    public final MenuTotalFragment fragment;
    /**
     * 0 is sort, 1 layout, 2 filter, 3 likes and 4 releases; any other value is the last adapter
     * list.
     */
    public final int type;

    public MenuTotalCallbacks(MenuTotalFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                SortOption sort = (SortOption) o;
                MenuTotalViewModel viewModel = fragment.getTotalViewModel();
                // A null sort fails here, before the state flow is touched.
                Intrinsics.checkNotNull(sort);
                MutableStateFlow sortState = viewModel.sortState;
                Object expected;
                // compareAndSet loop that stores sort whatever the current value is. It retries
                // only if another writer changed the flow between getValue and compareAndSet.
                do {
                    expected = sortState.getValue();
                } while (!sortState.compareAndSet(expected,sort));

                return Unit.INSTANCE;
            case 1:
                Integer layout = (Integer) o;
                int currentMode = fragment.gridAdapter.layoutMode;
                // A layout equal to the current layoutMode skips the span change, the adapter
                // update and the refresh.
                if (layout == null || currentMode != layout) {
                    GridLayoutManager manager = fragment.getLayoutManager();
                    // The span count changes only when the fragment has a layout manager; the
                    // adapter update below still runs without one.
                    if (manager != null) {
                        Intrinsics.checkNotNull(layout);
                        manager.setSpanCount(layout);
                    }
                    MenuGridAdapter gridAdapter = fragment.gridAdapter;
                    Intrinsics.checkNotNull(layout);
                    MenuGridAdapter.updateState(gridAdapter, layout, null, null, null, null, 30);
                    // The layout path and the likes path schedule a refresh, while releases and
                    // the default list update the adapter without one.
                    fragment.scheduleRefresh();
                }

                return Unit.INSTANCE;
            case 2:
                List filter = (List) o;
                MenuTotalViewModel totalViewModel = fragment.getTotalViewModel();
                Intrinsics.checkNotNull(filter);
                MutableStateFlow filterState = totalViewModel.filterState;
                Object expected1;
                // Same retry loop as the sort case, storing the new filter list.
                do {
                    expected1 = filterState.getValue();
                } while (!filterState.compareAndSet(expected1,filter));

                return Unit.INSTANCE;
            case 3:
                List likes = (List) o;
                MenuGridAdapter gridAdapter1 = fragment.gridAdapter;
                Intrinsics.checkNotNull(likes);
                MenuGridAdapter.updateState(gridAdapter1, 0, null, likes, null, null, 27);
                fragment.scheduleRefresh();
                return Unit.INSTANCE;
            case 4:
                List releases = (List) o;
                MenuGridAdapter gridAdapter2 = fragment.gridAdapter;
                Intrinsics.checkNotNull(releases);
                MenuGridAdapter.updateState(gridAdapter2, 0, null, null, releases, null, 23);
                return Unit.INSTANCE;
            default:
                List list = (List) o;
                MenuGridAdapter gridAdapter3 = fragment.gridAdapter;
                Intrinsics.checkNotNull(list);
                MenuGridAdapter.updateState(gridAdapter3, 0, null, null, null, list, 15);
                return Unit.INSTANCE;
        }
    }
}
