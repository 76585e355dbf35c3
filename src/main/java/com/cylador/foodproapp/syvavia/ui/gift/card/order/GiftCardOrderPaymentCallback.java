/*
 * Kotlin one-argument callback used in three roles, fixed by the constructor that built it. Kind 0
 * reacts to a Boolean on the order screen, kind 1 is the payment agreement dialog's listener, and
 * kind 2 serves GiftOrderIdActivity. Kinds 0 and 1 finish the same way: they store the order in
 * the contact view model's orderInput flow, cancel the fragment's loadJob and launch a
 * MultiActionCoroutine in the fragment's lifecycle scope. Kind 0 with flag true first shows
 * NicePayAgreementFragment with a kind-1 callback, so the order starts only when that dialog calls
 * its listener.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.MultiActionCoroutine;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.agreement.NicePayAgreementFragment;
import com.lantevik.utils.LLog;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCardOrderPaymentCallback implements Function1 {


    /**
     * Only 0, 1 and 2 are ever assigned; invoke sends anything other than 0 and 1 to the activity
     * branch.
     */
    public final int kind;

    /**
     * The fragment for kinds 0 and 1, and the GiftOrderIdActivity for kind 2; invoke casts it back
     * to match.
     */
    public final Object target;

    /**
     * Passed on to the MultiActionCoroutine; for kind 0, true also means the agreement dialog is
     * shown first.
     */
    public final boolean flag;

    /**
     * A GiftOrderInsert for kinds 0 and 1, and an ArrayList for kind 2.
     */
    public final Object payload;

    /**
     * The three constructors are told apart by their parameter types, and each one fixes kind.
     */
    public GiftCardOrderPaymentCallback(boolean flag, GiftCardOrderFragment giftCardOrderFragment, GiftOrderInsert giftOrderInsert) {
        this.kind = 0;
        this.flag = flag;
        this.target = giftCardOrderFragment;
        this.payload = giftOrderInsert;
    }
    public GiftCardOrderPaymentCallback(GiftCardOrderFragment giftCardOrderFragment, GiftOrderInsert giftOrderInsert, boolean flag) {
          this.kind = 1;
          this.target =  giftCardOrderFragment;
        this.payload =  giftOrderInsert;
        this.flag =  flag;
     }
    public GiftCardOrderPaymentCallback(GiftOrderIdActivity giftOrderIdActivity, boolean flag, ArrayList arrayList) {
        this.kind = 2;
        this.target =  giftOrderIdActivity;
        this.flag =  flag;
        this.payload =  arrayList;
    }
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object targetObject = this.target;

        switch (kind) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                boolean flag = this.flag;
                final GiftCardOrderFragment giftCardOrderFragment = (GiftCardOrderFragment) targetObject;
                final GiftOrderInsert giftOrderInsert = (GiftOrderInsert) this.payload;
                // A false argument does nothing.
                if (booleanValue) {
                    if (flag) {
                        // Ask for the payment agreement first; the order continues once it is given
                        FragmentManager manager = giftCardOrderFragment.getChildFragmentManager();
                        // The kind-1 callback carries the same fragment, order and flag, so the
                        // delayed launch gets the same inputs as the direct path.
                        GiftCardOrderPaymentCallback resultCallback = new GiftCardOrderPaymentCallback(giftCardOrderFragment, giftOrderInsert, flag);
                        NicePayAgreementFragment nicePayAgreementFragment = new NicePayAgreementFragment();
                        nicePayAgreementFragment.agreementListener = resultCallback;
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment; the tag names it there.
                        nicePayAgreementFragment.show(manager, "NICE_PAY_AGREEMENT_DIALOG_FRAGMENT");
                    } else {
                        // Compare-and-set loop: an equal order already in the flow is written back
                        // unchanged, otherwise giftOrderInsert replaces it. Either way orderInput
                        // ends up equal to giftOrderInsert.
                        MutableStateFlow orderInput = giftCardOrderFragment.getContactViewModel().orderInput;
                        Object current;
                        GiftOrderInsert insert;
                        do {
                            current = orderInput.getValue();
                            insert = (GiftOrderInsert) current;
                            if (!Intrinsics.areEqual(insert, giftOrderInsert)) {
                                insert = giftOrderInsert;
                            }
                        } while (!orderInput.compareAndSet(current, insert));
                        // The previous load is cancelled before the field is replaced, so a
                        // superseded job is not left running untracked.
                        Job job = giftCardOrderFragment.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Runs in the fragment's lifecycle scope, so it is cancelled when that
                        // lifecycle is destroyed; the last argument is 1 here and 0 in the
                        // activity branch.
                        giftCardOrderFragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(giftCardOrderFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiActionCoroutine(giftCardOrderFragment, giftOrderInsert, flag, null, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GiftCardOrderFragment giftCardOrderFragment = (GiftCardOrderFragment) targetObject;
                GiftOrderInsert giftOrderInsert = (GiftOrderInsert) this.payload;
                // Kind 1 ignores its argument: any call from the agreement dialog goes on with the
                // order.
                boolean flag = this.flag;
                MutableStateFlow orderInput = giftCardOrderFragment.getContactViewModel().orderInput;
                Object current;
                GiftOrderInsert insert;
                do {
                    current = orderInput.getValue();
                    insert = (GiftOrderInsert) current;
                    if (!Intrinsics.areEqual(insert, giftOrderInsert)) {
                        insert = giftOrderInsert;
                    }
                } while (!orderInput.compareAndSet(current, insert));
                Job job = giftCardOrderFragment.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                giftCardOrderFragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(giftCardOrderFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiActionCoroutine(giftCardOrderFragment, giftOrderInsert, flag, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                GiftOrderIdActivity activity = (GiftOrderIdActivity) targetObject;
                boolean flag = this.flag;
                ArrayList list = (ArrayList) this.payload;
                // Only true restarts the activity's loadJob with the stored flag and list; false
                // does nothing.
                boolean completed = (Boolean) obj;
                if (completed) {
                    try {
                        Job job = activity.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiActionCoroutine(activity, flag, list, null, 0));
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
