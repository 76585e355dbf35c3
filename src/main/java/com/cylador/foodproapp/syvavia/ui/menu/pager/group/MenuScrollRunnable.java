/*
 * Runs one of two scroll jobs on a MenuGroupFragment's menu list. Each job is wrapped so that any
 * Throwable is logged through LLog.e instead of propagating. Kind 0 returns the list to the top,
 * refreshes the shared view model and requests a new layout. Any other kind acts only when this
 * page's group id equals the pager's selected tab index. It then calls scrollOnLayout with two
 * dimension sizes and refreshes if the list is at its horizontal start.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel;
import com.lantevik.utils.LLog;

import kotlin.jvm.internal.Intrinsics;

import app.binding.adapters.LayoutUtilsKt;

import kotlin.Lazy;

public final class MenuScrollRunnable implements Runnable {
    public final MenuGroupFragment fragment;
    public final int kind;

    public MenuScrollRunnable(final MenuGroupFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final var fragment = this.fragment;
                // The catch also takes the exception thrown when binding is not yet set, so a run
                // before the view exists is only logged.
                try {
                    final var binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final var recyclerView = binding.menuList;
                    // Scrolling to position 0 is skipped when the list is already at its top.
                    if (recyclerView.canScrollVertically(-1)) {
                        final var binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final var recycler = binding1.menuList;
                        recycler.scrollToPosition(0);
                    }
                    // Refresh runs whether or not a scroll was needed.
                    fragment.getSharedViewModel().refresh();
                    final var view = fragment.binding;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requestLayout runs after refresh has been called.
                    view.getRoot().requestLayout();
                } catch (final Throwable e) {
                    LLog.e(e);
                }
                return;
            }
            default: {
                final var fragment = this.fragment;
                // Kept as the Lazy; getValue is called only inside try, so a failure while
                // creating the view model is logged too.
                final Lazy pagerVm = fragment.pagerViewModel;
                try {
                    // A null tab index skips both branches, and a null group id fails unboxing and
                    // is caught and logged. For example, tab index 2 with group id 2 scrolls and
                    // may refresh, while group id 3 does neither.
                    final var menuTabIndex = (Integer) ((MenuPagerViewModel) pagerVm.getValue()).tabIndex.getValue();
                    final var source2 = fragment.getGroupViewModel();
                    final var tab = ((Number) source2.getGroupId().getValue()).intValue();
                    if (menuTabIndex != null && menuTabIndex == tab) {
                        final var binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final var recycler = binding.menuList;
                        LayoutUtilsKt.scrollOnLayout(
                                recycler,
                                fragment.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_height),
                                fragment.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_offset)
                        );
                    }
                    // Both values are read again after scrollOnLayout rather than reused from
                    // above.
                    final var source = fragment.getGroupViewModel();
                    final var tab2 = ((Number) source.getGroupId().getValue()).intValue();
                    final var menuTabIndex2 = (Integer) ((MenuPagerViewModel) pagerVm.getValue()).tabIndex.getValue();
                    if (menuTabIndex2 != null && tab2 == menuTabIndex2) {
                        final var binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final var recycler = binding.menuList;
                        // canScrollHorizontally(-1) is false at the left edge or when the list
                        // cannot scroll sideways; only then is refresh called.
                        if (!recycler.canScrollHorizontally(-1)) {
                            fragment.getSharedViewModel().refresh();
                        }
                    }
                } catch (final Throwable e) {
                    LLog.e(e);
                }
                return;
            }
        }
    }
}
