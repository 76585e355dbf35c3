/*
 * Reactions of the history screen to observed values, with type choosing which one runs: a tab
 * selection schedules a scroll reset, a timestamp may request a refresh, lists replace adapter
 * contents, an integer animates the benefit total, a Duration is pushed into the view model's
 * flow, and a Boolean can reload. Each case casts the argument to its own type, so an observer
 * must be fed only what its case expects. Cases that read fragment.binding throw an uninitialized
 * property exception if the view binding isn't set yet.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;
import com.lantevik.utils.LLog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import config.TimerConfig;

import app.databinding.HistoryBinding2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.bridge.AppUtils;

import androidx.databinding.ViewDataBinding;

import app.animation.MultiUpdateListener;

import navigation.MainTab;

public final class HistoryObserver implements Function1 {
    public final int type;
    public final HistoryFragment lastFragment;

    public HistoryObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.lastFragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.type) {
            case 0: {
                HistoryFragment fragment = this.lastFragment;
                // Only HISTORY matters; removing the pending callback before posting means quick
                // repeated selections end in a single delayed reset.
                if ((MainTab) o == MainTab.HISTORY) {
                    ViewDataBinding binding = fragment.binding;
                    HistoryScrollRunnable runnable = fragment.resetScrollRunnable;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = binding.getRoot();
                    root.removeCallbacks(runnable);
                    root.postDelayed(runnable, TimerConfig.tabResetDelay.millis());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HistoryFragment fragment = this.lastFragment;
                Long time = (Long) o;
                // Zero is skipped; a null time gets past this test but then fails checkNotNull
                // below.
                if (time == null || time.longValue() != 0L) {
                    TimerConfig expiry = TimerConfig.expiry;
                    Intrinsics.checkNotNull(time);
                    // A refresh is requested only when TimerConfig.expiry does not report the time
                    // as expired.
                    if (!expiry.isExpired(time)) {
                        fragment.getHistoryViewModel().requestRefresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HistoryFragment fragment = this.lastFragment;
                List list = (List) o;
                DetailListAdapter detailAdapter = fragment.detailAdapter;
                Intrinsics.checkNotNull(list);
                // Lists equal by equals leave the adapter untouched; otherwise the whole list is
                // redrawn.
                if (!Intrinsics.areEqual((List) detailAdapter.items, list)) {
                    detailAdapter.items = list;
                    synchronized (detailAdapter) {
                        detailAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HistoryFragment fragment = this.lastFragment;
                Integer amount = (Integer) o;
                HistoryBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textBenefitAmount = binding.bottomBar.totalCountView;
                Intrinsics.checkNotNullExpressionValue(textBenefitAmount, "textBenefitAmount");
                int previousAmount = fragment.benefitAmount;
                Intrinsics.checkNotNull(amount);
                int intValue = amount;
                try {
                    // An unchanged amount is just formatted and shown, with no animation.
                    if (previousAmount == intValue) {
                        textBenefitAmount.setText(AppUtils.formatWon(intValue));
                    } else {
                        // Counts from the shown amount up to the new one
                        ValueAnimator valueAnimator = fragment.animator;
                        // A still-running count is cancelled so two animators never write the same
                        // text view.
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        // For example, going from 1000 to 5000 counts through the values over 3000
                        // ms, each frame's value going to the listener holding the text view.
                        ValueAnimator ofInt = ValueAnimator.ofInt(previousAmount, intValue);
                        ofInt.setDuration(3000L);
                        ofInt.addUpdateListener(new MultiUpdateListener(1, textBenefitAmount));
                        fragment.animator = ofInt;
                        ofInt.start();
                    }
                } catch (Throwable th) {
                    // Any failure above falls back to showing the final amount; if that fails too
                    // it is only logged.
                    try {
                        textBenefitAmount.setText(AppUtils.formatWon(intValue));
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
                // Stored last, so the next change animates from this value.
                fragment.benefitAmount = amount;
                break;
            }
            case 4: {
                HistoryFragment fragment = this.lastFragment;
                List list = (List) o;
                GiftCardHistoryAdapter historyAdapter = fragment.historyAdapter;
                Intrinsics.checkNotNull(list);
                // Same replace-and-notify step as the detail list.
                if (!Intrinsics.areEqual((List) historyAdapter.items, list)) {
                    historyAdapter.items = list;
                    synchronized (historyAdapter) {
                        historyAdapter.notifyDataSetChanged();
                    }
                }
                HistoryScrollRunnable runnable = fragment.listChangedRunnable;
                ViewDataBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.getRoot();
                // Rescheduling after each update means a burst of list changes runs the
                // list-changed action once, listUpdateDelay after the last.
                root.removeCallbacks(runnable);
                root.postDelayed(runnable, TimerConfig.listUpdateDelay.millis());
                break;
            }
            case 5: {
                HistoryFragment fragment = this.lastFragment;
                Duration duration = (Duration) o;
                Intrinsics.checkNotNullParameter(duration, "duration");
                MutableStateFlow flow = fragment.getHistoryViewModel().durationFlow;
                Object current;
                Duration next;
                // Compare-and-set loop: if another writer changes the flow between read and set,
                // the loop reads again and retries.
                do {
                    Object value;
                    current = value = flow.getValue();
                    next = (Duration) value;
                    // An equal duration keeps the current object, so the set succeeds without
                    // publishing a change.
                    if (!Intrinsics.areEqual(next, duration)) {
                        next = duration;
                    }
                } while (!flow.compareAndSet(current, next));
                return Unit.INSTANCE;
            }
            default: {
                HistoryFragment fragment = this.lastFragment;
                // Unboxing means a null value throws; false does nothing.
                if ((Boolean) o) {
                    fragment.reload();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
