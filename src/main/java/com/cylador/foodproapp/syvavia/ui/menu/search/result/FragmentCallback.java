package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import r8.SortOption;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

/**
 * Callback for observed values; kind selects which state flow or adapter field the value goes to.
 */
public final class FragmentCallback implements Function1 {
    public final MenuSearchResultFragment fragment;
    public final int kind;

    public FragmentCallback(MenuSearchResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SortOption sortOption = (SortOption) obj;
                MenuSearchViewModel searchViewModel = fragment.getSearchViewModel();
                Intrinsics.checkNotNull(sortOption);
                MutableStateFlow stateFlow = searchViewModel.getSort();
                // Retries until the sort option is stored, even if another writer races.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, sortOption)) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Integer num = (Integer) obj;
                MenuSearchResultFragment menuSearchResultFragment = fragment;
                int layoutMode = menuSearchResultFragment.getRecommendAdapter().layoutMode;
                // Skips the relayout when the adapter already uses the same mode; a null value
                // passes this check and is then rejected by Intrinsics.c.
                if (num == null || layoutMode != num.intValue()) {
                    GridLayoutManager gridLayoutManager = menuSearchResultFragment.getLayoutManagerRef();
                    if (gridLayoutManager != null) {
                        Intrinsics.checkNotNull(num);
                        gridLayoutManager.setSpanCount(num);
                    }
                    MenuGridAdapter menuGridAdapter = menuSearchResultFragment.getRecommendAdapter();
                    Intrinsics.checkNotNull(num);
                    // The trailing int is a bit mask telling updateState which arguments to apply;
                    // here only the mode is passed.
                    MenuGridAdapter.updateState(menuGridAdapter, num.intValue(), null, null, null, null, 30);
                    menuSearchResultFragment.scheduleRefreshDelay();
                }
                return Unit.INSTANCE;
            /* Aside: kinds 2-6 (the features into the view model's categoryState, the result's rows, likes and releases into the grid, the ready flag posting FragmentTask kind 3) on members the built page holds under other names or not at all (categoryState, gridAdapter, isReady, binding.e); the built page observes these itself (README)
            case 2:
                List list = (List) obj;
                MenuSearchViewModel searchViewModel2 = fragment.getSearchViewModel();
                Intrinsics.checkNotNull(list);
                MenuStateFlow stateFlow2 = searchViewModel2.categoryState;
                while (true) {
                    Object value = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(value, list)) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                List list2 = (List) obj;
                MenuSearchResultFragment menuSearchResultFragment2 = fragment;
                MenuGridAdapter menuGridAdapter2 = menuSearchResultFragment2.gridAdapter;
                Intrinsics.checkNotNull(list2);
                MenuGridAdapter.updateState(menuGridAdapter2, 0, null, list2, null, null, 27);
                menuSearchResultFragment2.scheduleRefreshDelay();
                break;
            case 4:
                List list3 = (List) obj;
                MenuSearchResultFragment menuSearchResultFragment3 = fragment;
                MenuGridAdapter menuGridAdapter3 = menuSearchResultFragment3.gridAdapter;
                Intrinsics.checkNotNull(list3);
                MenuGridAdapter.updateState(menuGridAdapter3, 0, null, null, list3, null, 23);
                break;
            case 5:
                List list4 = (List) obj;
                MenuSearchResultFragment menuSearchResultFragment4 = fragment;
                MenuGridAdapter menuGridAdapter4 = menuSearchResultFragment4.gridAdapter;
                Intrinsics.checkNotNull(list4);
                MenuGridAdapter.updateState(menuGridAdapter4, 0, null, null, null, list4, 15);
                break;
            default:
                Boolean bool = (Boolean) obj;
                MenuSearchResultFragment menuSearchResultFragment5 = fragment;
                // Only the first true value acts; false, or true once isReady is set, does
                // nothing.
                if (bool.booleanValue() && !menuSearchResultFragment5.isReady) {
                    try {
                        menuSearchResultFragment5.isReady = bool.booleanValue();
                        ViewDataBinding viewDataBinding = menuSearchResultFragment5.binding;
                        if (viewDataBinding != null) {
                            // The refresh is posted 10 ms later on the root view instead of
                            // running inside this callback.
                            viewDataBinding.e.postDelayed(new FragmentTask(menuSearchResultFragment5, 3), 10);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            */
            default:
                throw new IllegalArgumentException("FragmentCallback kind " + this.kind + " stands aside");
        }
    }
}
