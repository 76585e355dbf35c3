/*
 * Handles a value observed for GiftOrderIdActivity, branching on the $id fixed at construction.
 * Case 0 stores a new id list only when it differs from the current selection. Cases 1 and 2 pass
 * the list to the activity's adapter in different argument slots of updateState. Any other $id
 * reads the value as a Boolean and resets the payment state to DeleteAction.None when it is true.
 * Every branch returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import java.util.List;

import common.DeleteAction;
import app.dispatch.GiftOrderDetailAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observer callback for {@link GiftOrderIdActivity}; {@code $id} selects which value is handled. */
public final class GiftOrderIdCollector implements Function1 {
    public final int $id;

    public final GiftOrderIdActivity activity;
    public GiftOrderIdCollector(GiftOrderIdActivity activity,int id) {
        this.$id = id;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object $it) {
        switch ($id) {
            case 0: {
                List spec = (List) $it;
                // areEqual compares the lists element by element; for example, [1,2] against [1,2]
                // skips the assignment and keeps the existing reference.
                if (!Intrinsics.areEqual(this.activity.selectedIds, spec)) {
                    // A null list reaching this line throws NullPointerException instead of being
                    // stored.
                    Intrinsics.checkNotNull(spec);
                    activity.selectedIds = spec;
                }
            }
            break;
            case 1: {
                List spec = (List) $it;
                GiftOrderDetailAdapter adapter = activity.adapter;
                Intrinsics.checkNotNull(spec);
                // The list goes in the second slot; the remaining slots are null.
                GiftOrderDetailAdapter.updateState(adapter, null, spec, null, 5);
            }
            break;
            case 2: {
                List spec = (List) $it;
                GiftOrderDetailAdapter adapter = activity.adapter;
                Intrinsics.checkNotNull(spec);
                GiftOrderDetailAdapter.updateState(adapter, null, null, spec, 3);
            }
            break;
            default: {
                // Unboxing a null value here would throw NullPointerException.
                if ((Boolean) $it) {
                    activity.getViewModel().setPaymentState(DeleteAction.None);
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
