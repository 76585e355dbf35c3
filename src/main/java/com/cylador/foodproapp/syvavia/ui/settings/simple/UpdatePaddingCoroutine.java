/*
 * Suspend blocks that react to two streams for the simple order-setting fragment. Kind 0 receives
 * a DeleteAction and reconfigures the recycler view: its padding, which of two adapters it shows,
 * and whether the adapter proxy is enabled. Any other kind receives a list of ids and passes them
 * to the gift-card adapter as its selected ids. invoke builds a fresh instance through create,
 * with the incoming value stored in data, then runs its body at once. Neither body suspends.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderSettingSimpleBase;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import common.DeleteAction;

import kotlin.Unit;

public final class UpdatePaddingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value captured by create: a DeleteAction for kind 0, a List of ids otherwise.
     */
    public Object data;
    public final int kind;
    public final OrderSettingSimpleFragment fragment;

    public UpdatePaddingCoroutine(OrderSettingSimpleFragment fragment, Continuation completion, int kind) {
        // Arity 2 matches invoke, which takes the value and a continuation.
        super(2, completion);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (kind) {
            case 0:
                UpdatePaddingCoroutine coroutine0 = new UpdatePaddingCoroutine(fragment, completion, 0);
                coroutine0.data = obj;
                return coroutine0;
            default:
                UpdatePaddingCoroutine coroutine1 = new UpdatePaddingCoroutine(fragment, completion, 1);
                coroutine1.data = obj;
                return coroutine1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                DeleteAction action = (DeleteAction) obj;
                // Each emission gets a fresh coroutine, so data from one value never leaks into
                // the next. The body runs synchronously and Unit is returned.
                UpdatePaddingCoroutine coroutine0 = (UpdatePaddingCoroutine) create(action, (Continuation) obj2);
                Unit unit0 = Unit.INSTANCE;
                coroutine0.invokeSuspend(unit0);
                return unit0;
            default:
                List onClickIds = (List) obj;
                UpdatePaddingCoroutine coroutine1 = (UpdatePaddingCoroutine) create(onClickIds, (Continuation) obj2);
                Unit unit1 = Unit.INSTANCE;
                coroutine1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean visible = true;
        OrderSettingSimpleFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                DeleteAction action = (DeleteAction) data;
                CoroutineSingletons suspended0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, so the view code below only runs
                // after a successful resume.
                ResultKt.throwOnFailure(result);
                DeleteAction defaultEnum = DeleteAction.None;
                // With DeleteAction.None the list gets dp_15 padding at top and bottom. Any other
                // action drops the top padding to 0 and raises the bottom to dp_74; for example, a
                // non-None action gives padding (0, 0, 0, dp_74 in pixels).
                int topPadding = action == defaultEnum ? fragment.getResources().getDimensionPixelSize(R.dimen.dp_15) : 0;
                int bottomPadding = action == defaultEnum ? fragment.getResources().getDimensionPixelSize(R.dimen.dp_15) : fragment.getResources().getDimensionPixelSize(R.dimen.dp_74);
                OrderSettingSimpleBase binding0 = fragment.binding;
                // Reading the binding before it has been set throws through
                // throwUninitializedProperty.
                if (binding0 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView recyclerView0 = binding0.recyclerView;
                recyclerView0.setPadding(0, topPadding, 0, bottomPadding);
                // Turning clipping off lets rows scroll through the padded area instead of being
                // cut at its edge.
                recyclerView0.setClipToPadding(false);
                // None shows the setting-list adapter; any other action swaps in the gift-card
                // adapter.
                recyclerView0.setAdapter(action == defaultEnum ? fragment.nearbyStoreHandler : fragment.onClickHandler);
                ListAdapterProxy adapterProxy = fragment.adapterHolder;
                if (action != defaultEnum) {
                    visible = false;
                }
                // The proxy is enabled only for None, matching the adapter chosen above.
                adapterProxy.enabled = visible;
                return unit;
            default:
                List onClickIds = (List) data;
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The 1 marks the items argument as not supplied, which is why null is passed for
                // it while the ids go in as the selection.
                GiftCardOrderAdapter.updateItemsAndSelectedIds$default(fragment.onClickHandler, null, onClickIds, 1);
                return unit;
        }
    }
}
