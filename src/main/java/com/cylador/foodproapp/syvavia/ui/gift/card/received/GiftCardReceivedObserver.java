/*
 * Forwards values from the received-cards view model to GiftCardReceivedFragment, with one
 * reaction per kind. The reactions are: back-press enablement, selected items, two adapter
 * updates, pushing a chosen duration back into the view model, and leaving delete mode. Every
 * branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.received;

import common.DeleteAction;

import app.dispatch.GiftOrderDetailAdapter;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of {@link GiftCardReceivedFragment}; {@code kind} selects which one runs.
 */
public final class GiftCardReceivedObserver implements Function1 {
    public final int kind;
    public final GiftCardReceivedFragment fragment;

    public GiftCardReceivedObserver(GiftCardReceivedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                GiftCardReceivedFragment fragment = this.fragment;
                Integer state = (Integer) obj;

                // Example: state 0 while delete mode is anything but None enables the callback;
                // state 1, a null state, or delete mode None disables it.
                fragment.backPressCallback.setEnabled(state != null && state.intValue() == 0 && fragment.getReceivedViewModel().getDeleteModeFlow().getValue() != DeleteAction.None);
                break;
            }
            case 1: {
                GiftCardReceivedFragment fragment = this.fragment;
                List list = (List) obj;

                // Only assigns when the list differs; a null list that differs from selectedItems
                // fails the null check instead.
                if (!Intrinsics.areEqual(fragment.selectedItems, list)) {
                    Intrinsics.checkNotNull(list);
                    fragment.selectedItems = list;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GiftCardReceivedFragment fragment = this.fragment;
                List list = (List) obj;
                GiftOrderDetailAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(list);
                // Mask 5 (bits 1 and 4) leaves the first and third arguments at their defaults, so
                // only the second list is replaced.
                GiftOrderDetailAdapter.updateState$default(adapter, null, list, null, 5);
                break;
            }
            case 3: {
                GiftCardReceivedFragment fragment = this.fragment;
                List list = (List) obj;
                GiftOrderDetailAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(list);
                // Mask 3 (bits 1 and 2) defaults the first two arguments and replaces only the
                // third.
                GiftOrderDetailAdapter.updateState$default(adapter, null, null, list, 3);
                break;
            }
            case 4: {
                GiftCardReceivedFragment fragment = this.fragment;
                Duration duration = (Duration) obj;
                Intrinsics.checkNotNullParameter(duration, "duration");

                MutableStateFlow addressStateFlow = fragment.getReceivedViewModel().durationState;
                Object value;
                Duration nextValue;
                // Compare-and-set retry loop. It reads the current value and picks duration unless
                // the value already equals it. It retries if another writer changed the flow
                // between the read and the set.
                do {
                    Object entry;
                    value = entry = addressStateFlow.getValue();
                    nextValue = (Duration) entry;
                    if (!Intrinsics.areEqual(nextValue, duration)) {
                        nextValue = duration;
                    }
                } while (!addressStateFlow.compareAndSet(value, nextValue));
                return Unit.INSTANCE;
            }
            default: {
                GiftCardReceivedFragment fragment = this.fragment;
                // Unboxes the value, so a null Boolean throws; false leaves delete mode as it is.
                if ((Boolean) obj) {
                    fragment.getReceivedViewModel().updateDeleteMode(DeleteAction.None);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
