/*
 * Evaluates one of three checks over a list of items and a list of selected ids as a
 * three-argument suspend lambda. invoke makes a fresh instance, stores the first two arguments in
 * items and selectedIds, and runs invokeSuspend straight away. No branch returns
 * COROUTINE_SUSPENDED, so the result comes back directly. Cases 0 and 1 decide whether GiftOrder
 * detailIds are all selected, and the remaining case filters and joins point lists.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.GiftOrder;
// The points' case
import app.membership2.Point;

public final class UsableCouponFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public List selectedIds;
    /**
     * Values 0 and 1 pick their own branch, and any other value takes the last branch, because the
     * default of invoke builds caseId 2.
     */
    public final int caseId;

    public UsableCouponFilter(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                UsableCouponFilter usablecouponfilter = new UsableCouponFilter(3, (Continuation) obj3, 0);
                usablecouponfilter.items = (List) obj;
                usablecouponfilter.selectedIds = (List) obj2;
                return usablecouponfilter.invokeSuspend(Unit.INSTANCE);
            case 1:
                UsableCouponFilter usablecouponfilter2 = new UsableCouponFilter(3, (Continuation) obj3, 1);
                usablecouponfilter2.items = (List) obj;
                usablecouponfilter2.selectedIds = (List) obj2;
                return usablecouponfilter2.invokeSuspend(Unit.INSTANCE);
            default:
                UsableCouponFilter usablecouponfilter3 = new UsableCouponFilter(3, (Continuation) obj3, 2);
                usablecouponfilter3.items = (List) obj;
                usablecouponfilter3.selectedIds = (List) obj2;
                return usablecouponfilter3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                Iterable iterable = this.items;
                List list = this.selectedIds;
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only items is null-checked, but selectedIds is read only when at least one order
                // passes the filter below.
                Intrinsics.checkNotNull(iterable);
                // true only when at least one usable, cancellable order exists and all of them are selected
                boolean z = false;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    GiftOrder giftOrder = (GiftOrder) next;
                    // An order counts only when matchesStatusName accepts the status literal and
                    // availableCancel is true. Every other order is ignored, whether it is
                    // selected or not.
                    if (giftOrder.matchesStatusName("사용가능") && giftOrder.availableCancel) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    z = true;
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!list.contains(new Integer(((GiftOrder) it.next()).detailId))) {
                            z = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                List itemList = this.items;
                List list2 = this.selectedIds;
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNull(itemList);
                // Unlike case 0, every item counts and there is no status filter. An empty items
                // list skips the loop and gives true, for example items [] with any selection.
                boolean z2 = true;
                if (!itemList.isEmpty()) {
                    Iterator it2 = itemList.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        } else if (!list2.contains(new Integer(((GiftOrder) it2.next()).detailId))) {
                            z2 = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            // The points other than type 3, followed by the second list (nothing constructs kind 2:
            // the one caller, OrderHistoryDetailViewModel, takes kind 0)
            default:
                Iterable iterable3 = this.items;
                List list3 = this.selectedIds;
                CoroutineSingletons coroutinesingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ArrayList listOf = new ArrayList();
                for (Object next2 : iterable3) {
                    // Each element is cast to Point, so an element of another type throws
                    // ClassCastException. The kept points stay in their original order.
                    if (((Point) next2).type != 3) {
                        listOf.add(next2);
                    }
                }
                // plus returns a new list, so neither input list is changed.
                return kotlin.collections.CollectionsKt.plus(listOf, list3);
        }
    }
}
