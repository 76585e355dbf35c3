package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailAdapter;

import java.util.List;

import config.TimerConfig;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Result callback whose behaviour is chosen by kind. Each branch returns Unit.INSTANCE.
 */
public final class MenuGroupHandler implements Function1 {
    public final MenuGroupFragment fragment;
    public final int kind;

    public MenuGroupHandler(final MenuGroupFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(final Object value) {
        switch (kind) {
            /* Aside: kinds 0 and 1 (the likes and releases into the menu view model's totalLikes/totalReleases, flows nowhere) and 2 (the sections with the page's pendingRunnable posted after TimerConfig.listUpdateDelay: members nowhere; the built page submits the sections itself)
            case 0: {
                final var totalLike = (List) value;
                final var vm = fragment.getViewModel();
                Intrinsics.checkNotNull(totalLike);
                final var state = vm.totalLikes;
                Object current;
                // The compare-and-set loop retries until the new list replaces whatever value was
                // current.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, totalLike));
                return Unit.INSTANCE;
            }
            case 1: {
                final var totalRelease = (List) value;
                final var vm = fragment.getViewModel();
                Intrinsics.checkNotNull(totalRelease);
                final var state = vm.totalReleases;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, totalRelease));
                return Unit.INSTANCE;
            }
            case 2: {
                final var uiItem = (List) value;
                final var adapter = fragment.groupAdapter;
                Intrinsics.checkNotNull(uiItem);
                // The trailing int flag presumably marks which of the list arguments are left as
                // null.
                EventDetailAdapter.updateStateOrdered(
                        adapter,
                        null,
                        uiItem,
                        null,
                        null,
                        13
                );
                final var runnable = fragment.pendingRunnable;
                final var view = fragment.binding;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final var root = view.root;
                // Removing the callback before posting debounces it, so rapid updates run it only
                // once, after the last delay.
                root.removeCallbacks(runnable);
                final var scheduler = TimerConfig.listUpdateDelay;
                final var now = scheduler.getMillis();
                root.postDelayed(runnable, now);
                return Unit.INSTANCE;
            }
            */
            case 3: {
                final var uiItem = (List) value;
                final var adapter = fragment.groupAdapter;
                Intrinsics.checkNotNull(uiItem);
                EventDetailAdapter.updateStateOrdered(
                        adapter,
                        null,
                        null,
                        uiItem,
                        null,
                        11
                );
                return Unit.INSTANCE;
            }
            case 4: {
                final var uiItem = (List) value;
                final var adapter = fragment.groupAdapter;
                Intrinsics.checkNotNull(uiItem);
                EventDetailAdapter.updateStateOrdered(
                        adapter,
                        null,
                        null,
                        null,
                        uiItem,
                        7
                );
                return Unit.INSTANCE;
            }
            /* Aside: the default (a tab reselected scrolls the page to its start, after TimerConfig.tabSelectDelay: MenuViewModel.sourceFlow2 and the delay are nowhere; the decompiled page's own tabIndex observer scrolls to the top; nothing constructs it)
            // Scroll-to-start runs only when the selected position equals this fragment's current
            // tab. Repeat selections are debounced.
            default: {
                final var position = (Integer) value;
                final var fragment = this.fragment;
                final var viewModel = fragment.getViewModel();
                final var runnable = fragment.startRunnable;
                final var source2 = viewModel.sourceFlow2;
                final var tab = ((Number) source2.currentTab.getValue()).intValue();
                // Auto-unboxing is avoided by checking position for null first.
                if (position != null && position == tab) {
                    final var view = fragment.binding;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final var root = view.root;
                    root.removeCallbacks(runnable);
                    final var scheduler = TimerConfig.tabSelectDelay;
                    final var now = scheduler.getMillis();
                    root.postDelayed(runnable, now);
                }
                return Unit.INSTANCE;
            }
            */
            default:
                throw new IllegalArgumentException("MenuGroupHandler kind " + kind + " stands aside");
        }
    }
}
