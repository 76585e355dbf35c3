package com.cylador.foodproapp.syvavia.ui.membership.coupon.gift;

import aj.o_2;
import aj.t_2;

import android.content.Context;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSelection;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionTabState;
import com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition.NutritionViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCallback;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.ItemCouponMenuDialogFragment;
import com.google.crypto.tink.shaded.protobuf.o1_2;

import dm.DialogAction;

import j3.r0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.model.OrderPlace;

import lc.ee_2;

import app.membership.CouponDisplay;

import nj.c_2;

import oj.k_2;
import oj.u_2;

import app.menu.Menu;
import app.menu.MenuCount;
import app.menu.MenuOption;
import app.menu.OptionSelection;
import app.menu.OrderItem;

import app.dialog.Dialogs;

import app.order.OrderSummary;

import z6.Formats;

import zi.y_2;

/**
 * One suspend block per kind: 0 filters selected gift coupons, 1 builds an order item, 2 picks
 * nutrition tab items, anything else applies an order coupon. The field roles differ per kind.
 */
public final class GiftCouponSuspendAction extends fj.i implements c_2 {
    public final int kind;
    public final Object subject;
    public final Object primary;
    public final Object holder;
    public final Object secondary;

    public GiftCouponSuspendAction(GiftCouponSelectedParameter parameter, List items, GiftCouponViewModel viewModel,
            List selectedIds, dj.d_2 completion) {
        super(2, completion);
        kind = 0;
        subject = parameter;
        primary = items;
        holder = viewModel;
        secondary = selectedIds;
    }

    public GiftCouponSuspendAction(Object subject, Object primary, Object secondary, Object holder, dj.d_2 completion,
            int kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    public GiftCouponSuspendAction(u_2 counter, MenuDetailSelection selection, List options, List menuCounts,
            dj.d_2 completion) {
        super(2, completion);
        kind = 1;
        subject = counter;
        holder = selection;
        primary = options;
        secondary = menuCounts;
    }

    @Override
    public final dj.d_2 create(Object value, dj.d_2 completion) {
        // Rebuilds the block with the same fields for a new run; the casts must match the
        // constructor used for each kind.
        switch (kind) {
            case 0:
                return new GiftCouponSuspendAction((GiftCouponSelectedParameter) subject, (List) primary,
                        (GiftCouponViewModel) holder, (List) secondary, completion);
            case 1:
                return new GiftCouponSuspendAction((u_2) subject, (MenuDetailSelection) holder, (List) primary,
                        (List) secondary, completion);
            case 2:
                return new GiftCouponSuspendAction((NutritionTabState) subject, (List) primary, (List) secondary,
                        (NutritionViewModel) holder, completion, 2);
            default:
                return new GiftCouponSuspendAction((Coupon) subject, (OrderSummary) primary, (OrderActivity) secondary,
                        (OrderPlace) holder, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        hm.u_2 scope = (hm.u_2) o;
        dj.d_2 continuation = (dj.d_2) o1;
        switch (kind) {
            // Kind 1 returns the built order item; every other kind returns unit.
            case 1:
                return ((GiftCouponSuspendAction) create(scope, continuation)).invokeSuspend(y_2.a);
            default: {
                GiftCouponSuspendAction action = (GiftCouponSuspendAction) create(scope, continuation);
                y_2 unit = y_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(result);
                Iterable items = (List) primary;
                GiftCouponViewModel viewModel = (GiftCouponViewModel) holder;
                List selectedIds = (List) secondary;
                Collection selected = new ArrayList<>();
                for (Object item : items) {
                    // Keeps items in list order, not in selectedIds order; an id with no matching
                    // item is ignored.
                    if (selectedIds.contains(((CouponDisplay) item).coupon.getId())) {
                        selected.add(item);
                    }
                }
                // Only publish when the selection changed, so observers are not notified with an
                // equal list.
                if (!k_2.a(viewModel.selectedCoupons.d(), selected)) {
                    viewModel.selectedCoupons.l(selected);
                }
                return y_2.a;
            }
            case 1: {
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(result);
                u_2 counter = (u_2) subject;
                // Post-increment: the parent takes the current counter value and each child takes
                // the next, so with counter 5 and two children the parent is 5 and the children 6
                // and 7.
                long id = counter.a++;
                MenuDetailSelection selection = (MenuDetailSelection) holder;
                Menu menu = selection.menu;
                int count = selection.count;
                Iterable options = (List) primary;
                // Every option starts with selection value 0.
                ArrayList optionSelections = new ArrayList<>(o_2.b(options, 10));
                for (MenuOption option : (Iterable<MenuOption>) options) {
                    optionSelections.add(new OptionSelection(option, 0));
                }
                Iterable menuCounts = (List) secondary;
                ArrayList children = new ArrayList<>(o_2.b(menuCounts, 10));
                for (MenuCount menuCount : (Iterable<MenuCount>) menuCounts) {
                    children.add(new OrderItem(counter.a++, menuCount.menu, menuCount.count, false, false, null, null, 1016));
                }
                return new OrderItem(id, menu, count, false, false, optionSelections, children, 920).build();
            }
            case 2: {
                NutritionViewModel viewModel = (NutritionViewModel) holder;
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(result);
                // Tab 0 shows primary, tab 1 secondary, and any other index an empty list.
                int index = ((NutritionTabState) subject).index;
                List list;
                if (index == 0) {
                    list = (List) primary;
                } else if (index != 1) {
                    list = t_2.a;
                } else {
                    list = (List) secondary;
                }
                if (!k_2.a(viewModel.items.d(), list)) {
                    viewModel.items.l(list);
                }
                return y_2.a;
            }
            default: {
                // Applies the chosen coupon, or tells the user why it cannot be applied
                ej.a_2 suspended = ej.a_2.COROUTINE_SUSPENDED;
                o1_2.e(result);
                Coupon coupon = (Coupon) subject;
                // Coupon kinds are checked in order alliance, LSM, item, then basket or delivery;
                // the first flag that holds decides the path.
                if (coupon.getAllianceCoupon()) {
                    OrderSummary summary = (OrderSummary) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    // A coupon already applied is routed to onAppliedCouponSelected instead of
                    // being applied twice.
                    for (Object appliedId : summary.getAllianceCouponIds()) {
                        if (k_2.a((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return y_2.a;
                        }
                    }
                    int paymentAmount = summary.getPaymentAmount();
                    int applyValue = coupon.getApplyValue();
                    // An alliance coupon worth more than the payment is refused; equal values are
                    // allowed. Both amounts are shown with the won suffix appended.
                    if (applyValue > paymentAmount) {
                        Context context = activity;
                        String message = context.getString(
                                R.string.message_order_alliance_lsm_coupon_disable_apply_payment_amount,
                                Formats.number(paymentAmount).concat("\uc6d0"),
                                Formats.number(applyValue).concat("\uc6d0"));
                        Dialogs.show(context, null, message, null, null, true, false, new DialogAction(5), 218);
                    } else {
                        activity.getViewModel().applyCoupon(coupon);
                    }
                } else if (coupon.getLsmCoupon()) {
                    OrderSummary summary = (OrderSummary) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    for (Object appliedId : summary.getLsmCouponIds()) {
                        if (k_2.a((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return y_2.a;
                        }
                    }
                    List orderItems = (List) activity.getViewModel().orderItems.d();
                    // With no order items yet, the loop is skipped and the refusal dialog is
                    // shown.
                    if (orderItems == null) {
                        orderItems = t_2.a;
                    }
                    OrderPlace place = (OrderPlace) holder;
                    for (Object element : orderItems) {
                        OrderItem item = (OrderItem) element;
                        int placeId = place.id;
                        Map counts = summary.itemCounts;
                        Integer itemCount = (Integer) counts.get(Long.valueOf(item.id));
                        // Items missing from the count or amount maps are treated as 0.
                        int countValue = itemCount != null ? itemCount.intValue() : 0;
                        Map amounts = summary.itemAmounts;
                        Integer itemAmount = (Integer) amounts.get(Long.valueOf(item.id));
                        // The coupon is applied as soon as any one order item qualifies at this
                        // place.
                        if (coupon.availableLsmCoupon(placeId, item, countValue,
                                itemAmount != null ? itemAmount.intValue() : 0)) {
                            activity.getViewModel().applyCoupon(coupon);
                            return y_2.a;
                        }
                    }
                    String message = coupon.disablePlaceMessage(place.id);
                    // Falls back to the generic menu message when the place gives an empty one.
                    if (message.length() == 0) {
                        message = activity.getString(R.string.message_order_alliance_lsm_coupon_disable_apply_menu);
                    }
                    Dialogs.show(activity, null, message, null, null, true, false, new DialogAction(5), 218);
                } else if (!coupon.getBasketCoupon() && !coupon.getDeliveryCoupon()) {
                    // A coupon that is none of alliance, LSM, basket, delivery or item does
                    // nothing.
                    if (coupon.getItemCoupon()) {
                        OrderActivity activity = (OrderActivity) secondary;
                        r0_2 fragmentManager = activity.w();
                        zi.j[] arguments = new zi.j[2];
                        RcpBenefit benefit = ((OrderSummary) primary).getRcpBenefit();
                        OrderCallback callback = new OrderCallback(activity, 3);
                        ItemCouponMenuDialogFragment dialog = new ItemCouponMenuDialogFragment();
                        String id = coupon.getId();
                        // The dialog reads the coupon by the "ID" key and the benefit by
                        // "RCP_BENEFIT"; these keys must match what the dialog expects.
                        arguments[0] = new zi.j("ID", id);
                        arguments[1] = new zi.j("RCP_BENEFIT", benefit);
                        dialog.C0(ee_2.a(arguments));
                        dialog.listener = callback;
                        dialog.L0(fragmentManager, "ORDER_ITEM_COUPON_MENU_DIALOG_FRAGMENT");
                    }
                } else {
                    OrderSummary summary = (OrderSummary) primary;
                    OrderActivity activity = (OrderActivity) secondary;
                    // Basket and delivery coupons share this path and are checked against the
                    // basket coupon ids only.
                    for (Object appliedId : summary.getBasketCouponIds()) {
                        if (k_2.a((String) appliedId, coupon.getId())) {
                            activity.onAppliedCouponSelected(coupon);
                            return y_2.a;
                        }
                    }
                    activity.getViewModel().applyCoupon(coupon);
                }
                return y_2.a;
            }
        }
    }
}
