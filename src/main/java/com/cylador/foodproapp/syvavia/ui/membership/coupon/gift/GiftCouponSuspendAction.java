/*
 * One suspend-lambda class holding four separate coroutine bodies, chosen by kind. Kind 0 filters
 * coupon displays to the selected ids and publishes them on GiftCouponViewModel. Kind 1 builds a
 * Menu tree numbered from a shared counter and returns it. Kind 2 picks a nutrition list by query
 * size and publishes it. Any other kind applies a coupon on the order screen or explains why it
 * cannot. The generic fields mean different things for each kind, so create must cast them back
 * from the same slots the constructors filled. No body suspends; each finishes inside one
 * invokeSuspend call.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Context;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSelection;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionQuery;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCallback;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment;
import kotlin.ResultKt;

import app.callback.DialogCallback;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import common.PickupType;

import androidx.core.os.BundleKt;

import app.membership.CouponDisplay;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.menu.Menu;
import app.menu.MenuCount;
import app.menu.Option;
import app.menu.MenuOption;
import app.menu.MenuItem;

import app.dialog.DialogHelper;

import app.order.RcpCharge;

import z6.AmountFormatter;

import kotlin.Unit;

public final class GiftCouponSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Slot meanings depend on kind. For kind 0, subject is the selection parameter, primary the
     * items, holder the view model and secondary the selected ids.
     */
    public final Object subject;
    public final Object primary;
    public final Object holder;
    public final Object secondary;

    public GiftCouponSuspendAction(GiftCouponSelectedParameter parameter, List items, GiftCouponViewModel viewModel,
            List selectedIds, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, completion);
        kind = 0;
        subject = parameter;
        primary = items;
        holder = viewModel;
        secondary = selectedIds;
    }

    /**
     * General constructor used for kinds 2 and 3. Its parameters put secondary before holder, the
     * reverse of the field order, so callers must pass them in this order.
     */
    public GiftCouponSuspendAction(Object subject, Object primary, Object secondary, Object holder, kotlin.coroutines.Continuation completion,
            int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Kind 1 stores the counter in subject and the selection in holder, not in primary as the
     * other kinds do.
     */
    public GiftCouponSuspendAction(Ref.LongRef counter, MenuDetailSelection selection, List options, List menuCounts,
            kotlin.coroutines.Continuation completion) {
        super(2, completion);
        kind = 1;
        subject = counter;
        holder = selection;
        primary = options;
        secondary = menuCounts;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0:
                return new GiftCouponSuspendAction((GiftCouponSelectedParameter) subject, (List) primary,
                        (GiftCouponViewModel) holder, (List) secondary, completion);
            case 1:
                return new GiftCouponSuspendAction((Ref.LongRef) subject, (MenuDetailSelection) holder, (List) primary,
                        (List) secondary, completion);
            case 2:
                return new GiftCouponSuspendAction((NutritionQuery) subject, (List) primary, (List) secondary,
                        (NutritionViewModel) holder, completion, 2);
            // Every kind other than 0, 1 and 2 is rebuilt as kind 3, the coupon-apply body.
            default:
                return new GiftCouponSuspendAction((Coupon) subject, (RcpCharge) primary, (OrderActivity) secondary,
                        (PickupType) holder, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        switch (kind) {
            case 1:
                return ((GiftCouponSuspendAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                GiftCouponSuspendAction action = (GiftCouponSuspendAction) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if the resumed result holds an exception.
                ResultKt.throwOnFailure(result);
                Iterable items = (List) primary;
                GiftCouponViewModel viewModel = (GiftCouponViewModel) holder;
                List selectedIds = (List) secondary;
                Collection selected = new ArrayList<>();
                // Keeps items in their input order, not in selectedIds order: items [A, B, C] with
                // ids [C, A] give [A, C]. List.contains scans, so the cost grows with items times
                // ids.
                for (Object item : items) {
                    if (selectedIds.contains(((CouponDisplay) item).coupon.getId())) {
                        selected.add(item);
                    }
                }
                // areEqual compares the lists by content, so an equal list is not set again on
                // giftCoupons.
                if (!Intrinsics.areEqual(viewModel.giftCoupons.getValue(), selected)) {
                    viewModel.giftCoupons.setValue((List) selected);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Ref.LongRef counter = (Ref.LongRef) subject;
                // The root takes the current counter value and the children take the values after
                // it. Counter 5 with two menu counts gives root 5 and children 6 and 7, leaving
                // the counter at 8 for the next call.
                long id = counter.element++;
                MenuDetailSelection selection = (MenuDetailSelection) holder;
                MenuItem menu = selection.menu;
                int count = selection.count;
                Iterable options = (List) primary;
                // collectionSizeOrDefault presizes from the collection size, or uses 10 when the
                // iterable has no known size.
                ArrayList optionSelections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (Option option : (Iterable<Option>) options) {
                    optionSelections.add(new MenuOption(option, 0));
                }
                Iterable menuCounts = (List) secondary;
                ArrayList children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuCounts, 10));
                for (MenuCount menuCount : (Iterable<MenuCount>) menuCounts) {
                    // Children get no options or sub-children of their own, so the tree is two
                    // levels deep.
                    children.add(new Menu(counter.element++, menuCount.menu, menuCount.count, false, false, null, null, 1016));
                }
                return new Menu(id, menu, count, false, false, optionSelections, children, 920);
            }
            case 2: {
                NutritionViewModel viewModel = (NutritionViewModel) holder;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Size 0 picks primary, 1 picks secondary, and any other size gives an empty list.
                // For example, size 2 clears the shown items.
                int index = ((NutritionQuery) subject).getSize();
                List list;
                if (index == 0) {
                    list = (List) primary;
                } else if (index != 1) {
                    list = EmptyList.INSTANCE;
                } else {
                    list = (List) secondary;
                }
                // An equal list is not set again, so observers are not fed a duplicate value.
                if (!Intrinsics.areEqual(viewModel.items.getValue(), list)) {
                    viewModel.items.setValue(list);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Applies the chosen coupon, or tells the user why it cannot be applied
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Coupon coupon = (Coupon) subject;
                // Branches are checked in order: alliance, then LSM, then non-basket and
                // non-delivery, then basket or delivery. A coupon flagged both alliance and LSM
                // takes the alliance path.
                if (coupon.getAllianceCoupon()) {
                    RcpCharge summary = (RcpCharge) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    // A coupon already among the applied alliance ids is handed to
                    // onAppliedCouponSelected, and nothing is applied again.
                    for (Object appliedId : summary.getAllianceCouponIds()) {
                        if (Intrinsics.areEqual((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return Unit.INSTANCE;
                        }
                    }
                    int paymentAmount = summary.getPaymentAmount();
                    int applyValue = coupon.getApplyValue();
                    // Only a strictly larger applyValue blocks the coupon. Payment 8000 with
                    // applyValue 10000 shows the dialog with both amounts formatted; equal amounts
                    // apply.
                    if (applyValue > paymentAmount) {
                        Context context = activity;
                        String message = context.getString(
                                R.string.message_order_alliance_lsm_coupon_disable_apply_payment_amount,
                                AmountFormatter.format(paymentAmount).concat("\uc6d0"),
                                AmountFormatter.format(applyValue).concat("\uc6d0"));
                        DialogHelper.show(context, null, message, null, null, true, false, new DialogCallback(5), 218);
                    } else {
                        activity.getViewModel().applyCoupon(coupon);
                    }
                } else if (coupon.getLsmCoupon()) {
                    RcpCharge summary = (RcpCharge) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    for (Object appliedId : summary.getLsmCouponIds()) {
                        if (Intrinsics.areEqual((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return Unit.INSTANCE;
                        }
                    }
                    // A null order list counts as empty, so no item can match and the place dialog
                    // is shown.
                    List orderItems = (List) activity.getViewModel().orderItems.getValue();
                    if (orderItems == null) {
                        orderItems = EmptyList.INSTANCE;
                    }
                    PickupType place = (PickupType) holder;
                    // The coupon is applied at the first eligible item. An item missing from the
                    // count or amount maps is checked with 0.
                    for (Object element : orderItems) {
                        Menu item = (Menu) element;
                        int placeId = place.id;
                        Map counts = summary.itemCounts;
                        Integer itemCount = (Integer) counts.get(Long.valueOf(item.id));
                        int countValue = itemCount != null ? itemCount.intValue() : 0;
                        Map amounts = summary.itemAmounts;
                        Integer itemAmount = (Integer) amounts.get(Long.valueOf(item.id));
                        if (coupon.availableLsmCoupon(placeId, item, countValue,
                                itemAmount != null ? itemAmount.intValue() : 0)) {
                            activity.getViewModel().applyCoupon(coupon);
                            return Unit.INSTANCE;
                        }
                    }
                    // An empty place message falls back to the generic menu message.
                    String message = coupon.disablePlaceMessage(place.id);
                    if (message.length() == 0) {
                        message = activity.getString(R.string.message_order_alliance_lsm_coupon_disable_apply_menu);
                    }
                    DialogHelper.show(activity, null, message, null, null, true, false, new DialogCallback(5), 218);
                } else if (!coupon.getBasketCoupon() && !coupon.getDeliveryCoupon()) {
                    if (coupon.getItemCoupon()) {
                        OrderActivity activity = (OrderActivity) secondary;
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        kotlin.Pair[] arguments = new kotlin.Pair[2];
                        RcpBenefit benefit = ((RcpCharge) primary).getRcpBenefit();
                        OrderCallback callback = new OrderCallback(activity, 3);
                        SyvaviaCouponFragment dialog = new SyvaviaCouponFragment();
                        String id = coupon.getId();
                        arguments[0] = new kotlin.Pair("ID", id);
                        arguments[1] = new kotlin.Pair("RCP_BENEFIT", benefit);
                        // The coupon id and the charge's benefit reach the fragment as arguments
                        // under the keys ID and RCP_BENEFIT.
                        dialog.setArguments(BundleKt.bundleOf(arguments));
                        dialog.callback = callback;
                        dialog.show(fragmentManager, "ORDER_ITEM_COUPON_MENU_DIALOG_FRAGMENT");
                    }
                } else {
                    // Basket and delivery coupons are both checked against getBasketCouponIds
                    // before applying.
                    RcpCharge summary = (RcpCharge) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    for (Object appliedId : summary.getBasketCouponIds()) {
                        if (Intrinsics.areEqual((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return Unit.INSTANCE;
                        }
                    }
                    activity.getViewModel().applyCoupon(coupon);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
