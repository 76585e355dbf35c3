package com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw;

import android.os.Bundle;

import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartOrderSubmitter;
import java.util.ArrayList;
import app.model.Config2;
import app.dialog.DialogHelper;
import common.PickupType;
/* Case 3 and library copies (cases 4, default): imports of the cases aside below
import app.address.AppRepository;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.order.OrderReadyCheckResult;

import z6.OrderType;
*/

import account.WithdrawPayment;

/**
 * One callback class serving several screens; caseIndex picks the branch and fixes how receiver,
 * first, second and third are cast.
 */
public final class WithdrawCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object receiver;
    public final Object second;
    public final Object third;

    public WithdrawCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.receiver;
                WithdrawPayment payment = (WithdrawPayment) this.first;
                WithdrawInfo withdrawInfo = (WithdrawInfo) this.second;
                NiceIdentification niceIdentification = (NiceIdentification) this.third;
                // Cancels any earlier withdraw job before starting a new one, so a repeated
                // confirm does not run two submissions at once.
                if (((Boolean) obj).booleanValue()) {
                    kotlinx.coroutines.Job job = withdrawFragment.flowJob3;
                    if (job != null) {
                        job.cancel(null);
                    }
                    withdrawFragment.flowJob3 = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(withdrawFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefundWithdrawCoroutine(withdrawFragment, payment, withdrawInfo, niceIdentification, null, 0));
                }
                // Returns early with unit; the other branches break to the shared return at the
                // end.
                return kotlin.Unit.INSTANCE;
            // The cart's simple order (CartActivity.startSimpleOrder): the place chosen (case 2),
            // then the name typed (case 1) keep the chosen menus as a simple order
            case 1:
                CartActivity cartActivity = (CartActivity) this.receiver;
                Config2 config2 = (Config2) this.first;
                PickupType menuGlobals = (PickupType) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
                int i2 = config2.fcode;
                int i3 = menuGlobals.code;
                // Cancels the previous cart job so only the latest name submission runs.
                kotlinx.coroutines.Job job2 = cartActivity.refreshJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                cartActivity.refreshJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(cartActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CartOrderSubmitter(cartActivity, i2, i3, str, arrayList, null));
                break;
            case 2:
                CartActivity cartActivity2 = (CartActivity) this.receiver;
                String str2 = (String) this.first;
                Config2 config22 = (Config2) this.second;
                ArrayList arrayList2 = (ArrayList) this.third;
                // After a place is chosen, shows a name dialog whose result comes back into case 1
                // with the same config and list.
                PickupType menuGlobals2 = (PickupType) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuGlobals2, "place");
                DialogHelper.showListDialog(cartActivity2, str2, new WithdrawCallback(cartActivity2, config22, menuGlobals2, arrayList2, 1));
                break;
            /* Case 3 aside: nothing constructs it (the order readiness answer it handles, ActionCallback
               case 0, is aside too), and AppRepository.applyResult is written nowhere (nor ActionCallback's
               applyCheckResult): no caller tells what a readiness answer applies (AppRepository.prepareOrder,
               which would make the OrderReadyCheckResult, is nowhere either)
            case 3:
                AppRepository appRepository = (AppRepository) this.receiver;
                OrderReadyCheckResult orderReadyCheckResult = (OrderReadyCheckResult) this.first;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.second;
                OrderType orderType = (OrderType) this.third;
                // A false answer does nothing; on true the result is applied before the callback
                // runs.
                if (((Boolean) obj).booleanValue()) {
                    appRepository.applyResult(orderReadyCheckResult);
                    function2.invoke(orderType, null);
                    break;
                }
                break;
            */
            /* library copy (Firebase's heartbeat storage on DataStore: qf.i, b3.*, lc.kd_2): case 4 aside
            case 4:
                qf.i store = (qf.i) this.receiver;
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                b3.f_2 setKey = (b3.f_2) this.third;
                b3.b_2 preferences = (b3.b_2) obj;
                Long zero = 0L;
                // The value matches the last one recorded, so only a stored entry with a different
                // second value is moved into the set.
                if (((String) lc.kd_2.a(preferences, qf.i.d, "")).equals(str3)) {
                    b3.f_2 storedKey = store.c(preferences, str3);
                    if (storedKey != null && !storedKey.a.equals(str4)) {
                        synchronized (store) {
                            store.d(preferences, str3);
                            HashSet values = new HashSet<>((Collection) lc.kd_2.a(preferences, setKey, new HashSet<>()));
                            values.add(str3);
                            preferences.f(setKey, values);
                        }
                    }
                } else {
                    b3.f_2 countKey = qf.i.c;
                    long count = (Long) lc.kd_2.a(preferences, countKey, zero);
                    // When this addition would bring the count to 30, one entry is evicted first
                    // so the count stays below that.
                    if (count + 1L == 30L) {
                        // Drop the smallest stored value before adding a new one
                        synchronized (store) {
                            // The count is read again under the lock, so the decrement uses the
                            // current value and not the earlier read.
                            long storedCount = (Long) lc.kd_2.a(preferences, countKey, zero);
                            String oldestKeyName = "";
                            Set oldestSet = new HashSet<>();
                            String oldest = null;
                            for (Map.Entry prefEntry : (Set<Map.Entry>) preferences.a().entrySet()) {
                                if (prefEntry.getValue() instanceof Set) {
                                    Set value = (Set) prefEntry.getValue();
                                    for (String candidate : (Set<String>) value) {
                                        // Keeps the lexically smallest string across every
                                        // set-valued preference, remembering which key held it.
                                        if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                            continue;
                                        }
                                        oldestKeyName = ((b3.f_2) prefEntry.getKey()).a;
                                        oldest = candidate;
                                        oldestSet = value;
                                    }
                                }
                            }
                            // If no set holds any value, oldest stays null and the empty set under
                            // key "" is written back.
                            HashSet remaining = new HashSet<>(oldestSet);
                            remaining.remove(oldest);
                            preferences.f(lc.s0_2.b(oldestKeyName), remaining);
                            b3.f_2 countKey2 = qf.i.c;
                            // For example, with a stored count of 29 this writes 28, and the add
                            // below brings it back to 29.
                            count = storedCount - 1L;
                            preferences.e(countKey2, count);
                        }
                    }
                    HashSet values = new HashSet<>((Collection) lc.kd_2.a(preferences, setKey, new HashSet<>()));
                    values.add(str3);
                    preferences.f(setKey, values);
                    preferences.e(qf.i.c, count + 1L);
                    // Records this value as the last one, which the equals check above compares
                    // against on the next call.
                    preferences.e(qf.i.d, str3);
                }
                // This branch returns null, while every other branch returns unit.
                return null;
            */
            /* library copy (Navigation's navigate internals: w3.g_2, t3.h_2): the default aside
            default:
                oj.s_2 flag = (oj.s_2) this.receiver;
                w3.g_2 handler = (w3.g_2) this.first;
                androidx.navigation.NavDestination target = (androidx.navigation.NavDestination) this.second;
                Bundle bundle = (Bundle) this.third;
                t3.h_2 item = (t3.h_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                // The flag is set before the handler runs, so the caller can see the callback
                // fired even if the handler throws.
                flag.a = true;
                handler.a(target, bundle, item, kotlin.collections.EmptyList.INSTANCE);
                break;
            */
            default:
                if (this.caseIndex != 0) throw new IllegalStateException("case " + this.caseIndex + " is not in the build");
        }
        return kotlin.Unit.INSTANCE;
    }
}
