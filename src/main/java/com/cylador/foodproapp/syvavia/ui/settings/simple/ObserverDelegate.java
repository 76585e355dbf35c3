/*
 * Wraps a callback object as an Observer, forwarding each emitted value to that callback's invoke.
 * The kind number picks the concrete callback type the stored function is cast to. equals, emit
 * and getKey all use the same kind-to-type table, so a kind that does not match the real object
 * shows up as ClassCastException on first use. Identity comes from the wrapped callback: equals
 * compares it against the other side's key, and hashCode is the key's hash. So a new wrapper
 * around the same callback counts as equal to an earlier one.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import results.ResultHandler;

import app.fortune.web.WebUiAction;
import app.barcode.callbacks.ScanResultCallback;
import app.ui.giftcoupon.GiftCouponRunCallback;

import functions.ResultCallback;

import lifecycle.Observer;

import internal.ComponentSupplier;

import actions.ActionCallback;

import core.GiftOrderSuccessComponent;

public final class ObserverDelegate implements Observer, ComponentSupplier {

    /**
     * The wrapped callback. It must be an instance of the type that kind selects, and getKey
     * returns it as this delegate's key.
     */
    public final ResultCallback function;
    /**
     * Kinds 0, 1, 3, 5, 6, 7 and 11 all mean PointDispatchFunction. Kinds 2, 4, 8, 9, 10, 12 and
     * 13 each mean one other callback type. Kind 14 and any other value, including negatives, fall
     * to the default WebUiAction cast.
     */
    public final int kind;

    /**
     * No checks are made here. A kind that does not fit the callback only fails later, when a
     * method casts function.
     */
    public ObserverDelegate(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.function = resultCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every branch applies the same test with a different cast. obj must be both an Observer
        // and a ComponentSupplier; then the callback's own equals decides against obj's key. null
        // fails the instanceof checks and gives false. An Observer that is not a ComponentSupplier
        // is never equal.
        switch (kind) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 1:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 2:
                // Kind 2 casts to StoreDetailMapCallback and kind 4 below casts to StoreMapAction.
                // The other single-type kinds follow the same pattern.
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapCallback) function).equals(((ComponentSupplier) obj).getKey());
            case 3:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 4:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.store.map.StoreMapAction) function).equals(((ComponentSupplier) obj).getKey());
            case 5:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 6:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 7:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 8:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((ResultHandler) function).equals(((ComponentSupplier) obj).getKey());
            case 9:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((GiftCouponRunCallback) function).equals(((ComponentSupplier) obj).getKey());
            case 10:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((ScanResultCallback) function).equals(((ComponentSupplier) obj).getKey());
            case 11:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).equals(((ComponentSupplier) obj).getKey());
            case 12:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAction) function).equals(((ComponentSupplier) obj).getKey());
            case 13:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((ActionCallback) function).equals(((ComponentSupplier) obj).getKey());
            // Any kind above 13 or below 0 lands here; for example, kind 20 compares as a
            // WebUiAction.
            default:
                return (obj instanceof Observer) && (obj instanceof ComponentSupplier) && ((WebUiAction) function).equals(((ComponentSupplier) obj).getKey());
        }
    }

    // Forwards the observed value to the wrapped callback.
    @Override
    public final void emit(Object p) {
        // Dispatches by the same table as equals. p is passed through unchanged, and whatever the
        // callback's invoke returns is discarded.
        switch (kind) {
            case 0:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                // Each case returns right after its call, so exactly one callback runs per emitted
                // value.
                return;
            case 1:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 2:
                ((com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapCallback) function).invoke(p);
                return;
            case 3:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 4:
                ((com.cylador.foodproapp.syvavia.ui.store.map.StoreMapAction) function).invoke(p);
                return;
            case 5:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 6:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 7:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 8:
                ((ResultHandler) function).invoke(p);
                return;
            case 9:
                ((GiftCouponRunCallback) function).invoke(p);
                return;
            case 10:
                ((ScanResultCallback) function).invoke(p);
                return;
            case 11:
                ((com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function).invoke(p);
                return;
            case 12:
                ((com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAction) function).invoke(p);
                return;
            case 13:
                ((ActionCallback) function).invoke(p);
                return;
            default:
                ((WebUiAction) function).invoke(p);
                return;
        }
    }

    @Override
    public final GiftOrderSuccessComponent getKey() {
        // Returns the wrapped callback itself. Each cast only checks that function really is the
        // kind's type; for example, kind 8 with a non-ResultHandler throws ClassCastException.
        // Every cast type must be a GiftOrderSuccessComponent for the return to compile.
        switch (kind) {
            case 0:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 1:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 2:
                return (com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapCallback) function;
            case 3:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 4:
                return (com.cylador.foodproapp.syvavia.ui.store.map.StoreMapAction) function;
            case 5:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 6:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 7:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 8:
                return (ResultHandler) function;
            case 9:
                return (GiftCouponRunCallback) function;
            case 10:
                return (ScanResultCallback) function;
            case 11:
                return (com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction) function;
            case 12:
                return (com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAction) function;
            case 13:
                return (ActionCallback) function;
            default:
                return (WebUiAction) function;
        }
    }

    @Override
    public final int hashCode() {
        // All branches return the key's hash. Equal delegates therefore hash alike, as long as the
        // callback's own equals and hashCode agree. getKey's cast runs first, so a wrong kind
        // throws here too.
        switch (kind) {
            case 0:
                return getKey().hashCode();
            case 1:
                return getKey().hashCode();
            case 2:
                return getKey().hashCode();
            case 3:
                return getKey().hashCode();
            case 4:
                return getKey().hashCode();
            case 5:
                return getKey().hashCode();
            case 6:
                return getKey().hashCode();
            case 7:
                return getKey().hashCode();
            case 8:
                return getKey().hashCode();
            case 9:
                return getKey().hashCode();
            case 10:
                return getKey().hashCode();
            case 11:
                return getKey().hashCode();
            case 12:
                return getKey().hashCode();
            case 13:
                return getKey().hashCode();
            default:
                return getKey().hashCode();
        }
    }
}
