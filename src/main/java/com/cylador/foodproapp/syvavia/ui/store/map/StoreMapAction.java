/*
 * Runs one of three store map callbacks, chosen by kind. Kind 0 takes a Boolean and handles the
 * location check, kind 1 takes a Store and returns it to the caller, and any other kind takes a
 * List and redraws the markers. Each branch casts its argument, so the value passed in must match
 * the kind or a ClassCastException follows.
 */
package com.cylador.foodproapp.syvavia.ui.store.map;

import android.app.Activity;
import android.content.Intent;

import com.lantevik.utils.LLog;

import app.store.Store;
import kotlin.Unit;

import java.util.List;

public final class StoreMapAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final StoreMapActivity activity;

    public StoreMapAction(StoreMapActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                StoreMapActivity instance = this.activity;
                boolean booleanValue = ((Boolean) o).booleanValue();
                // This runs before the Boolean is tested, so it happens even when the value is
                // false or checkLocation throws.
                instance.setNeedsLocationCheck(true);
                if (booleanValue) {
                    try {
                        instance.checkLocation();
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Activity instance_alt = this.activity;
                Store store = (Store) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
                Intent intent = new Intent();
                intent.putExtra("FCODE", store.fcode);
                // -1 is Activity.RESULT_OK; the caller gets the store's fcode in the FCODE extra.
                instance_alt.setResult(-1, intent);
                instance_alt.finish();
                break;
            default:
                StoreMapActivity instance_alt2 = this.activity;
                instance_alt2.updateStoreMarkers(instance_alt2.googleMap, (List) o);
                break;
        }

        return Unit.INSTANCE;
    }
}
