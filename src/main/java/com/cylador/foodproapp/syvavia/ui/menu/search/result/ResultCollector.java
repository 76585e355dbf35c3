/*
 * Suspend lambda used as a collector body for three kinds of values aimed at the menu search
 * result fragment. Each invoke creates a fresh instance of the same kind holding the incoming
 * value and runs its invokeSuspend straight away; none of the branches suspend. Kind 0 reacts to a
 * SearchState by reposting the fragment's click listener task on the binding's root view after a
 * configured delay, kind 1 pushes an item list into the fragment's list adapter, and any other
 * kind hands a Config to the grid adapter.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.MenuGridAdapter;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import app.model.Config;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import r8.SearchState;

import androidx.databinding.ViewDataBinding;

import z6.TimerConfig;

import kotlin.Unit;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuSearchResultFragment fragment;
    /**
     * The item given to create; invokeSuspend casts it according to kind.
     */
    public Object value;
    public final int kind;

    public ResultCollector(MenuSearchResultFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ResultCollector collector = new ResultCollector(this.fragment, continuation, 0);
                collector.value = obj;
                return collector;
            case 1:
                ResultCollector collector2 = new ResultCollector(this.fragment, continuation, 1);
                collector2.value = obj;
                return collector2;
        }
        ResultCollector collector3 = new ResultCollector(this.fragment, continuation, 2);
        collector3.value = obj;
        return collector3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ResultCollector) create((SearchState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ResultCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        ((ResultCollector) create((Config) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                SearchState searchState = (SearchState) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Only the RESULT state reschedules the task; every other state leaves any already
                // posted task alone.
                if (searchState == SearchState.RESULT) {
                    MenuSearchResultFragment menuSearchResultFragment = fragment;
                    FragmentTask task = menuSearchResultFragment.clickListener;
                    ViewDataBinding viewDataBinding = menuSearchResultFragment.binding;
                    if (viewDataBinding != null) {
                        View decorView = viewDataBinding.e;
                        // Removing before posting means a repeated RESULT restarts the delay
                        // rather than queuing a second run of the same task.
                        decorView.removeCallbacks(task);
                        decorView.postDelayed(task, TimerConfig.resultDelay.e());
                    } else {
                        // With no binding the view is gone; the exception propagates out of the
                        // collector.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                GiftCardHistoryAdapter historyListAdapter = fragment.listAdapter;
                historyListAdapter.getClass();
                Intrinsics.checkNotNullParameter(list, "items");
                // Skips the update when the new list equals the current one, so an unchanged
                // emission causes no refresh.
                if (!Intrinsics.areEqual(historyListAdapter.items, list)) {
                    historyListAdapter.items = list;
                    // The adapter's d() runs under the adapter's own lock, after items has been
                    // replaced.
                    synchronized (historyListAdapter) {
                        historyListAdapter.d();
                    }
                }
                return Unit.INSTANCE;
        }
        Config config = (Config) this.value;
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Passes only the config; layout mode is 0 and the other list arguments are null.
        MenuGridAdapter.updateState(fragment.gridAdapter, 0, config, null, null, null, 29);
        return Unit.INSTANCE;
    }
}
