package com.cylador.foodproapp.syvavia.ui.menu.total;

import android.view.View;

import app.model.Config2;

import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/* Aside: kind 0 waits for a MenuSection.TOTAL, an enum nowhere in the tree (menu.MenuSection is a data class of recommended sections, MenuScreenType has no total); nothing emits such a section nor shows its other values, so it cannot be written from this one use; nothing builds kind 0
import menu.MenuSection;
*/

import androidx.databinding.ViewDataBinding;

/* Aside: kind 0 waits for a MenuSection.TOTAL, an enum nowhere in the tree (menu.MenuSection is a data class of recommended sections, MenuScreenType has no total); nothing emits such a section nor shows its other values, so it cannot be written from this one use; nothing builds kind 0
import timing.TimerConfig;
*/

import kotlin.Unit;

/**
 * Coroutine body whose type picks the flow it handles: 0 handles MenuSection values, any other
 * handles Config2 values.
 */
public final class MenuTotalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuTotalFragment fragment;
    public final int type;
    public MenuTotalCoroutine(MenuTotalFragment fragment, Continuation completion, int type) {
        super(2, completion);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (type) {
            /* Aside: kind 0 waits for a MenuSection.TOTAL, an enum nowhere in the tree (menu.MenuSection is a data class of recommended sections, MenuScreenType has no total); nothing emits such a section nor shows its other values, so it cannot be written from this one use; nothing builds kind 0
            case 0:
                // A fresh instance with the same type is made per emission so the received value
                // is held per call, not shared.
                MenuTotalCoroutine totalCoroutine = new MenuTotalCoroutine(this.fragment, completion, 0);
                totalCoroutine.value = value;
                return totalCoroutine;
            */
            default:
                MenuTotalCoroutine coroutine = new MenuTotalCoroutine(this.fragment, completion, 1);
                coroutine.value = value;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            /* Aside: kind 0 waits for a MenuSection.TOTAL, an enum nowhere in the tree (menu.MenuSection is a data class of recommended sections, MenuScreenType has no total); nothing emits such a section nor shows its other values, so it cannot be written from this one use; nothing builds kind 0
            case 0:
                // The result of invokeSuspend is dropped; since neither branch suspends, invoke
                // always returns Unit.
                MenuTotalCoroutine totalCoroutine = (MenuTotalCoroutine) create((MenuSection) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                totalCoroutine.invokeSuspend(unit);
                return unit;
            */
            default:
                MenuTotalCoroutine coroutine = (MenuTotalCoroutine) create((Config2) p1, (Continuation) p2);
                Unit unit1 = Unit.INSTANCE;
                coroutine.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (type) {
            /* Aside: kind 0 waits for a MenuSection.TOTAL, an enum nowhere in the tree (menu.MenuSection is a data class of recommended sections, MenuScreenType has no total); nothing emits such a section nor shows its other values, so it cannot be written from this one use; nothing builds kind 0
            case 0:
                MenuSection remote = (MenuSection) value;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure passed in from the previous step before any work runs.
                ResultKt.throwOnFailure(o);
                if (remote == MenuSection.TOTAL) {
                    MenuScrollTask refreshRunnable = fragment.refreshRunnable;
                    ViewDataBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.root;
                    // Removing first collapses repeated TOTAL emissions into one refresh run after
                    // the delay.
                    root.removeCallbacks(refreshRunnable);
                    root.postDelayed(refreshRunnable, TimerConfig.DEFAULT.getDelay());
                }
                return Unit.INSTANCE;
            */
            default:
                Config2 config = (Config2) value;
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(o);
                MenuGridAdapter gridAdapter = fragment.gridAdapter;
                // Only the config argument is given here; 29 flags the others as left unchanged.
                MenuGridAdapter.updateState(gridAdapter, 0, config, null, null, null, 29);
                return Unit.INSTANCE;
        }
    }


}
