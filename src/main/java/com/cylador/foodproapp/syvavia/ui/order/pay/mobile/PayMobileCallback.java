/*
 * Applies observed changes to the mobile payment fragment, with caseId choosing which stream an
 * instance handles. Some branches push values into MobilePayViewModel. Others redraw the shared
 * PaymentItemAdapter through update$default, whose mask keeps every field that is not being
 * replaced. Cases 3 and 4 also detach all observers of a one-shot order event after they take its
 * value.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import java.util.Iterator;
import java.util.List;

import model.PayType;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PayMobileCallback implements Function1 {
    public final int caseId;
    public final MobilePayFragment fragment;

    public PayMobileCallback(MobilePayFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * Invoked for a received event.
     *
     * @param it Event received.
     */
    @Override
    public final Object invoke(Object it) {
        switch (caseId) {
            // When the card list changes, an available selected card is swapped for the entry with
            // the same id in the new list, or for CreditCard.EMPTY if that id is gone. A null or
            // unavailable selection is left as it is.
            case 0:
                {
                    List list = (List) it;
                    Intrinsics.checkNotNull(list);
                    list.isEmpty();
                    MobilePayFragment fragment = this.fragment;
                    CreditCard card = (CreditCard) fragment.getViewModel().creditCard.getValue();
                    if (card != null && card.getAvailable()) {
                        Iterator iterator = list.iterator();
                        Object match;
                        // This is a linear search for the first card whose id equals the selected
                        // card's id, and areEqual also treats two null ids as a match.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!Intrinsics.areEqual(((CreditCard) match).getId(), card.getId()));
                        CreditCard found = (CreditCard) match;
                        if (found == null) {
                            CreditCard.Companion.getClass();
                            found = CreditCard.EMPTY;
                        }
                        fragment.getViewModel().setCreditCard(found);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean useBh = (Boolean) it;
                    PaymentItemAdapter adapter = this.fragment.cardAdapter;
                    Intrinsics.checkNotNull(useBh);
                    // Mask 7 is 1+2+4, so the items, card and method stay and only the enabled
                    // flag takes useBh.
                    PaymentItemAdapter.update$default(adapter, null, null, null, useBh, 7);
                    break;
                }
            case 2:
                {
                    List list = (List) it;
                    MobilePayViewModel viewModel = this.fragment.getViewModel();
                    Intrinsics.checkNotNull(list);
                    MutableLiveData cards = viewModel.cards;
                    // Setting the value only on a real change keeps the cards observers from
                    // firing for an equal list.
                    if (!Intrinsics.areEqual(cards.getValue(), list)) {
                        cards.setValue(list);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PayType payType = (PayType) it;
                    MobilePayFragment fragment = this.fragment;
                    MobilePayViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNull(payType);
                    viewModel.setPayType(payType);
                    // Removing every observer this view owner has on mobilePayEvent makes the pay
                    // type apply once per view, not on each later emission.
                    fragment.getOrderViewModel().mobilePayEvent.removeObservers(fragment.getViewLifecycleOwner());
                    break;
                }
            case 4:
                {
                    CreditCard card = (CreditCard) it;
                    MobilePayFragment fragment = this.fragment;
                    MobilePayViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNull(card);
                    viewModel.setCreditCard(card);
                    // The credit card event gets the same one-shot handling.
                    fragment.getOrderViewModel().creditCardEvent.removeObservers(fragment.getViewLifecycleOwner());
                    break;
                }
            case 5:
                {
                    List list = (List) it;
                    PaymentItemAdapter adapter = this.fragment.cardAdapter;
                    Intrinsics.checkNotNull(list);
                    // Mask 14 is 2+4+8, so only the item list is replaced.
                    PaymentItemAdapter.update$default(adapter, list, null, null, false, 14);
                    break;
                }
            case 6:
                {
                    CreditCard card = (CreditCard) it;
                    PaymentItemAdapter adapter = this.fragment.cardAdapter;
                    Intrinsics.checkNotNull(card);
                    // Mask 13 is 1+4+8, so only the selected card is replaced.
                    PaymentItemAdapter.update$default(adapter, null, card, null, false, 13);
                    break;
                }
            default:
                {
                    PayType payType = (PayType) it;
                    PaymentItemAdapter adapter = this.fragment.cardAdapter;
                    Intrinsics.checkNotNull(payType);
                    // Mask 11 is 1+2+8, so only the selected pay method is replaced.
                    PaymentItemAdapter.update$default(adapter, null, null, payType, false, 11);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
