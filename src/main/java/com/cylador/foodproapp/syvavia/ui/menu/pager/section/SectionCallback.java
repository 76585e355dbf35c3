/*
 * Single Function1 type whose int selector routes observed values into UI and view-model updates
 * for a MenuListSectionFragment. Cases 0, 1 and the default put lists into different slots of the
 * grid adapter through replaceState$default, and case 6 passes divisions to the card adapter.
 * Cases 3 and 5 write the sort option and source list into the section view model's state flows.
 * Case 2 reschedules the fragment's refreshTask for the selected tab, and case 4 changes the
 * grid's column count. Every case returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import r8.SortOption;

import config.TimerConfig;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;

public final class SectionCallback implements Function1 {
    public final int type;
    public final MenuListSectionFragment fragment;

    public SectionCallback(MenuListSectionFragment menuSectionFragment, int i) {
        this.type = i;
        this.fragment = menuSectionFragment;
    }

    @Override // nj.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list2 = (List) obj;
                MenuGridAdapter menuGridAdapter = this.fragment.gridAdapter;
                // A null list fails this check and throws, so the adapter slot is never cleared
                // with null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                // The last argument marks which positions keep their defaults. 23 is binary 10111,
                // which leaves only bit 3 clear, so only the fourth argument (this list) is
                // applied. Masks 15, 30 and 27 below follow the same rule for the fifth, first and
                // third arguments.
                MenuGridAdapter.replaceState$default(menuGridAdapter, 0, null, null, list2, null, 23);
                break;
            case 1:
                List list = (List) obj;
                MenuGridAdapter menuGridAdapter2 = this.fragment.gridAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MenuGridAdapter.replaceState$default(menuGridAdapter2, 0, null, null, null, list, 15);
                break;
            case 2:
                Integer num = (Integer) obj;
                MenuListSectionFragment menuSectionFragment = this.fragment;
                MenuSectionViewModel sectionViewModel = menuSectionFragment.getSectionViewModel();
                SectionRunnable sectionRunnable = menuSectionFragment.refreshTask;
                // The refresh is rescheduled only when the emitted index equals the view model's
                // selected index; a null index does nothing.
                int intValue = ((Number) sectionViewModel.getSelectedIndex().getValue()).intValue();
                if (num != null && num.intValue() == intValue) {
                    androidx.databinding.ViewDataBinding viewDataBinding = menuSectionFragment.binding;
                    if (viewDataBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = viewDataBinding.getRoot();
                    // Removing any pending run first acts as a debounce. Repeated matching
                    // emissions keep pushing the run back, so refreshTask runs once,
                    // TimerConfig.instance.delayMillis() after the last of them.
                    view.removeCallbacks(sectionRunnable);
                    view.postDelayed(sectionRunnable, TimerConfig.instance.delayMillis());
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                SortOption sortOption = (SortOption) obj;
                MenuSectionViewModel sectionViewModel2 = this.fragment.getSectionViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(sortOption);
                MutableStateFlow sortFlow = sectionViewModel2.getSort();
                Object value;
                // The loop reads the value and retries compareAndSet if another writer changed it
                // in between; it always ends with sortOption stored, whatever the old value was.
                do {
                    value = sortFlow.getValue();
                } while (!sortFlow.compareAndSet(value, sortOption));
                return kotlin.Unit.INSTANCE;
            case 4:
                Integer num2 = (Integer) obj;
                MenuListSectionFragment menuSectionFragment2 = this.fragment;
                int i = menuSectionFragment2.gridAdapter.layoutMode;
                // Acts when the emitted number differs from the adapter's layoutMode. A null value
                // also enters this branch and then fails checkNotNull.
                if (num2 == null || i != num2.intValue()) {
                    GridLayoutManager gridLayoutManager = menuSectionFragment2.layoutManager;
                    if (gridLayoutManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(num2);
                    // The same number becomes the grid span count and the adapter's first
                    // replaceState argument. GridSpanSizeLookup reads this span count for type-1
                    // rows, so those rows follow the new column count.
                    gridLayoutManager.setSpanCount(num2.intValue());
                    MenuGridAdapter.replaceState$default(menuSectionFragment2.gridAdapter, num2, null, null, null, null, 30);
                    menuSectionFragment2.postRefreshDelayed();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                List sourceList = (List) obj;
                MenuSectionViewModel sectionViewModel3 = this.fragment.getSectionViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(sourceList);
                MutableStateFlow sourceFlow = sectionViewModel3.getSourceFlow();
                Object value2;
                do {
                    value2 = sourceFlow.getValue();
                } while (!sourceFlow.compareAndSet(value2, sourceList));
                return kotlin.Unit.INSTANCE;
            case 6:
                List divisions = (List) obj;
                GiftCardOrderAdapter giftCardOrderAdapter = this.fragment.cardAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(divisions);
                // Mask 2 keeps the second argument at its default, so only the divisions list is
                // passed; the label argument used by SectionRunnable is left out.
                GiftCardOrderAdapter.updateDivisionsAndSelected$default(giftCardOrderAdapter, divisions, null, 2);
                break;
            default:
                List list3 = (List) obj;
                MenuListSectionFragment menuSectionFragment3 = this.fragment;
                MenuGridAdapter menuGridAdapter3 = menuSectionFragment3.gridAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list3);
                MenuGridAdapter.replaceState$default(menuGridAdapter3, 0, null, list3, null, null, 27);
                // After the third list slot is replaced, the refresh is posted unless
                // pendingPosition is 1.
                if (menuSectionFragment3.pendingPosition != 1) {
                    menuSectionFragment3.postRefreshDelayed();
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
