/*
 * Handles the Boolean result of an order screen dialog. The index given at construction decides
 * which dialog's result this instance handles and which dialog it closes. The argument must be a
 * Boolean; a null argument throws when it is unboxed or checked.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import checkout.StoreItem;
import kotlin.Unit;
import types.PaymentMode;

public final class OrderAlertHandler implements kotlin.jvm.functions.Function1 {
    public final int index;

    public final OrderActivity activity;

    public OrderAlertHandler(OrderActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        OrderActivity orderActivity = this.activity;
        // For index 0, a true result also resets the payment mode to Default; the packing alert
        // closes either way.
        switch (i) {
            case 0:
                if (((Boolean) obj)) {
                    int modeMarker = OrderActivity.STATIC_MARKER;
                    orderActivity.getViewModel().setPaymentMode(PaymentMode.Default);
                }
                StoreItem storeItem = StoreItem.PackingAlert;
                int packingMarker = OrderActivity.STATIC_MARKER;
                orderActivity.closeDialog(storeItem);
                return unit;
            // Indexes 1 and 2 close their dialog whatever the answer; the getClass call only makes
            // a null result fail fast.
            case 1:
                ((Boolean) obj).getClass();
                StoreItem storeItem2 = StoreItem.AlertMessage;
                int alertMarker = OrderActivity.STATIC_MARKER;
                orderActivity.closeDialog(storeItem2);
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                StoreItem storeItem3 = StoreItem.ConfirmStoreAddress;
                int addressMarker = OrderActivity.STATIC_MARKER;
                orderActivity.closeDialog(storeItem3);
                return unit;
            // Any index other than 0, 1 and 2 closes the security dialog only on a true result;
            // false leaves it open.
            default:
                if (((Boolean) obj)) {
                    StoreItem storeItem4 = StoreItem.Security;
                    int securityMarker = OrderActivity.STATIC_MARKER;
                    orderActivity.closeDialog(storeItem4);
                }
                return unit;
        }
    }
}
