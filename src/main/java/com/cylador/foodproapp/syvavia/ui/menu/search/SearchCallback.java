/*
 * Routes search-screen events to one SearchFragment, and the integer fixed at construction picks
 * the branch. Cases 0 to 2 receive a List. Case 0 restarts the view model's search coroutine and
 * refills itemAdapter, case 1 writes the list into the view model's listState, and case 2 passes
 * it to wordAdapter. Any other value receives a Boolean: it drops any runnable posted earlier and
 * then either posts a new delayed one or hides the keyboard. The default branch reads binding, so
 * it must only run after the fragment has set it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search;

import android.content.Context;

import app.core.DispatchRunnable;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;
import com.lantevik.utils.LLog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import app.databinding.MenuSearchBinding;

import config.TimerConfig;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * One instance is created per event source, and the caller chooses the branch through the
 * constructor's integer.
 */
public final class SearchCallback implements Function1 {
    /**
     * Values 0, 1 and 2 select their own cases, and every other value falls into the
     * Boolean-handling default branch.
     */
    public final int switching_field;

    public final SearchFragment fragment;

    public SearchCallback(SearchFragment paramSearchFragment, int paramInt) {
        this.switching_field = paramInt;
        this.fragment = paramSearchFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0: {
                // Restart the search for the new list and show it
                SearchFragment searchFragment = this.fragment;
                List list = (List) p0;
                SearchViewModel searchViewModel = searchFragment.getSearchViewModel();
                // A null list fails here, before the running job is touched or the adapter is
                // updated.
                Intrinsics.checkNotNull(list);
                try {
                    // Cancelling the previous job leaves only the newest search running. On the
                    // first call searchJob is still null, so nothing is cancelled.
                    Job job = searchViewModel.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job is launched in the view model's own scope and kept in searchJob, so
                    // the next call can cancel it.
                    searchViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new UiSuspendAction(list, searchViewModel, null, 25));
                } catch (Throwable throwable) {
                    // A failed launch is only logged, so the adapter update below still shows the
                    // new list.
                    LLog.e(throwable);
                }
                // In Kotlin's default-argument helper the mask 2 marks the second parameter as
                // defaulted, so only the first (item) list is supplied here.
                GiftCardOrderAdapter.updateItemsAndSelectionLists$default(searchFragment.itemAdapter, list, null, 2);
                break;
            }
            case 1: {
                // Store the list unless the state already holds an equal one
                SearchFragment searchFragment = this.fragment;
                List list = (List) p0;
                SearchViewModel searchViewModel = searchFragment.getSearchViewModel();
                Intrinsics.checkNotNull(list);
                MutableStateFlow state = searchViewModel.listState;
                Object expected;
                List updated;
                // If another writer changes the state between getValue and compareAndSet, the swap
                // fails and the loop reads the value again. Example: the state holds [a, b] and an
                // equal but separate [a, b] arrives. updated keeps the stored instance, the swap
                // succeeds, and collectors see no change.
                do {
                    Object value;
                    expected = value = state.getValue();
                    updated = (List) value;
                    if (!Intrinsics.areEqual(updated, list)) {
                        updated = list;
                    }
                } while (!state.compareAndSet(expected, updated));
                return Unit.INSTANCE;
            }
            case 2: {
                SearchFragment searchFragment = this.fragment;
                List list = (List) p0;
                HomeSectionAdapter wordAdapter = searchFragment.wordAdapter;
                Intrinsics.checkNotNull(list);
                // Mask 1 marks the first parameter (the keyword) as defaulted, so only the list is
                // passed, as the second argument.
                HomeSectionAdapter.updateKeywordAndItems$default(wordAdapter, null, list, 1);
                break;
            }
            default: {
                // Schedule the pending action, or hide the keyboard
                SearchFragment searchFragment = this.fragment;
                Boolean paramBoolean = (Boolean) p0;
                try {
                    // The earlier runnable is removed before anything new is posted, so at most
                    // one delayed action is ever pending.
                    DispatchRunnable pendingAction = searchFragment.pendingAction;
                    if (pendingAction != null) {
                        ViewDataBinding viewDataBinding = searchFragment.binding;
                        if (viewDataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        viewDataBinding.getRoot().removeCallbacks(pendingAction);
                    }
                    searchFragment.pendingAction = null;
                    // Unboxing fails with a null Boolean, and the catch below logs that failure.
                    if (paramBoolean) {
                        ViewDataBinding viewDataBinding = searchFragment.binding;
                        if (viewDataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The runnable is stored in pendingAction before it is posted, so the next
                        // event can find it and remove it. The delay comes from TimerConfig.delay.
                        viewDataBinding.getRoot().postDelayed(searchFragment.pendingAction = new DispatchRunnable(17, searchFragment), TimerConfig.delay.getMillis());
                    } else {
                        // requireContext throws when the fragment is detached. The surrounding
                        // catch logs that instead of crashing.
                        Context context = searchFragment.requireContext();
                        MenuSearchBinding searchBinding = searchFragment.binding;
                        if (searchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The keyboard is hidden using the window token of the search input field.
                        AppUtils.hideKeyboard(context, searchBinding.searchInput.getWindowToken());
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
