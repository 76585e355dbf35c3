/*
 * One Function1 class serves five callbacks of EvaluationDialogFragment, and the kind fixed at
 * construction picks which one runs. The callbacks toggle the button, feed the order adapter a
 * list or a selection, or dismiss the dialog and report a result.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.history.EvaluationCoffee;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class EvaluationCallback implements Function1 {

    public final int kind;
    public final EvaluationDialogFragment owner;

    public EvaluationCallback(EvaluationDialogFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // The button is enabled when the observed flag is false, so true disables it.
                this.owner.setButtonEnabled(!(Boolean) object);
                break;
            }
            case 1: {
                EvaluationDialogFragment fragment = this.owner;
                List list = (List) object;
                GiftCardOrderAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(list);
                // The list fills the first slot, and the trailing 2 sets the mask bit of the null
                // second slot. Kind 2 mirrors this with 1 for its null first slot.
                GiftCardOrderAdapter.update(adapter, list, null, 2);
                break;
            }
            case 2: {
                EvaluationDialogFragment fragment = this.owner;
                EvaluationCoffee selection = (EvaluationCoffee) object;
                GiftCardOrderAdapter adapter = fragment.adapter;
                Intrinsics.checkNotNull(selection);
                GiftCardOrderAdapter.update(adapter, null, selection, 1);
                break;
            }
            case 3: {
                EvaluationDialogFragment fragment = this.owner;
                // The dialog is dismissed before the result is reported, and a null resultCallback
                // drops the result. Kind 3 reports true; any other unhandled kind reports false.
                fragment.dismiss();
                Function1 callback = fragment.resultCallback;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                EvaluationDialogFragment fragment = this.owner;
                fragment.dismiss();
                Function1 callback = fragment.resultCallback;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
