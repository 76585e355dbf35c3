package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import kotlin.collections.EmptyList;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.fragment.FragmentKt;
import app.binding.adapters.LayoutUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.MenuSearchResultBinding;

/**
 * One Runnable class serves several posted tasks; kind picks the action, and anything other than 0
 * to 3 runs the default branch.
 */
public final class FragmentTask implements Runnable {
    public final MenuSearchResultFragment fragment;
    public final int kind;

    public FragmentTask(MenuSearchResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            /* Aside: kind 0 (the list back at its top, the bar expanded, MenuViewModel.l()) on minified j0, b, l; nothing in the build posts it (only ResultCollector kind 0 does, on a SearchState nowhere; it stays outside: its other kinds repeat the page's own collectors)
            case 0:
                try {
                    MenuSearchResultFragment fragment1 = fragment;
                    MenuSearchResultBinding b = fragment1.binding;
                    // A missing binding means the view is gone; Intrinsics.l throws and the catch
                    // below logs it.
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView resultList = b.resultList;
                    // Jumps to the top only when the list is not already there.
                    if (resultList.canScrollVertically(-1)) { resultList.j0(0); }

                    b.expandable.b(true, false);
                    fragment1.getMenuViewModel().l();
                } catch (Throwable th) { LLog.e(th); }
                return;
            */
            case 1: {
                MenuSearchViewModel searchViewModel = fragment.getSearchViewModel();
                EmptyList empty = EmptyList.INSTANCE;
                MutableStateFlow stateFlow = searchViewModel.filterState;
                // retry until the state flow takes the empty list
                while (true) {
                    Object value = stateFlow.getValue();
                    List list = (List) value;
                    if (!Intrinsics.areEqual(list, empty)) {
                        list = empty;
                    }
                    if (stateFlow.compareAndSet(value, list)) {
                        return;
                    }
                }
            }
            case 2: {
                MutableStateFlow stateFlow = fragment.getSearchViewModel().keywordState;
                // retry until the state flow takes the empty keyword
                while (true) {
                    Object value = stateFlow.getValue();
                    String keyword = (String) value;
                    if (!Intrinsics.areEqual(keyword, "")) {
                        keyword = "";
                    }
                    if (stateFlow.compareAndSet(value, keyword)) {
                        return;
                    }
                }
            }
            /* Aside: kind 3 (the ready flag set, then FragmentExtensions.from(fragment).d(), a class and member nowhere in the tree whose work nothing shows; the built page sets its own ready flag, onDelay) and the default (the list scrolled to its bottom card while the page is added: minified a0, R(), MenuViewModel.l()); nothing in the build posts them (kind 3's poster, FragmentCallback's default, stands aside)
            case 3: {
                MenuSearchResultFragment fragment1 = fragment;
                fragment1.getClass();
                try {
                    // isReady is set before the refresh so a later ready signal in
                    // FragmentCallback does not post this task again.
                    fragment1.isReady = true;
                    synchronized (fragment1) {
                        FragmentKt.from(fragment1).d();
                    }
                } catch (Throwable th) { LLog.e(th); }
                return;
            }
            default: {
                MenuSearchResultFragment fragment1 = fragment;
                try {
                    if (fragment1.a0()) {
                        MenuSearchResultBinding b = fragment1.binding;
                        if (b == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView resultList = b.resultList;
                        Intrinsics.checkNotNullExpressionValue(resultList, "recycler");
                        LayoutUtilsKt.applyBottomScroll(resultList,
                                com.cylador.foodproapp.syvavia.R().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_height),
                                com.cylador.foodproapp.syvavia.R().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_offset));
                    }
                    MenuSearchResultBinding b = fragment1.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The view model call runs only when the list cannot scroll left, which is
                    // checked even if the bottom scroll step above was skipped.
                    if (!b.resultList.canScrollHorizontally(-1)) {
                        fragment1.getMenuViewModel().l();
                    }
                } catch (Throwable th) { LLog.e(th); }
                return;
            }
            */
        }
    }
}
