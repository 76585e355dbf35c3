/*
 * One Function1 class whose kind, fixed at construction, selects among four callbacks for
 * AddressSearchActivity. They return a chosen address to the caller, react to a permission result,
 * show or hide the keyboard, and feed a list into the address adapter. Each branch casts its
 * argument to the type it expects and returns Unit.
 */
package com.cylador.foodproapp.syvavia.ui.address;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.lantevik.utils.LLog;

import java.util.List;

import app.core.DispatchRunnable;
import app.bridge.AppUtils;
import app.databinding.AddressSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSearchCallback implements Function1 {
    // Selects which callback body runs.
    public final int kind;

    /**
     * The activity that every branch reads from or writes to.
     */
    public final AddressSearchActivity activity;

    public AddressSearchCallback(AddressSearchActivity addressSearchActivity, int i10) {
        this.kind = i10;
        this.activity = addressSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Address address = (Address) obj;
                int i10 = AddressSearchActivity.DEFAULT_VALUE;
                // A null address throws here before any result is set.
                Intrinsics.checkNotNullParameter(address, "address");
                // Only available addresses are returned. An unavailable one leaves the activity
                // open and sends nothing back.
                if (address.getAvailable()) {
                    Intent intent = new Intent();
                    intent.putExtra("ADDRESS", address);
                    // -1 is RESULT_OK, and the starting screen reads the address back from the
                    // "ADDRESS" extra.
                    this.activity.setResult(-1, intent);
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                Boolean invoke_3 = (Boolean) obj;
                AddressSearchActivity addressSearchActivity = this.activity;
                // Set before the boolean is examined, so the flag is raised whether or not
                // permission was granted.
                addressSearchActivity.needsPermissionCheck = true;
                if (invoke_3.booleanValue()) {
                    try {
                        // Any exception from the settings check is logged and swallowed, so the
                        // callback still returns normally.
                        addressSearchActivity.checkLocationSettings2();
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean invoke = (Boolean) obj;
                AddressSearchActivity addressSearchActivity2 = this.activity;
                int i11 = AddressSearchActivity.DEFAULT_VALUE;
                // When true, DispatchRunnable kind 9 is posted on the root view with a 100 ms
                // delay. When false, the keyboard is hidden using the search input's window token.
                if (invoke.booleanValue()) {
                    ViewDataBinding viewDataBinding = addressSearchActivity2.binding;
                    if (viewDataBinding != null) {
                        viewDataBinding.getRoot().postDelayed(new DispatchRunnable(9, addressSearchActivity2), 100L);
                    } else {
                        // binding is a late-initialised property, so reading it before it is set
                        // throws here instead of yielding null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AddressSearchBinding addressSearchBinding = addressSearchActivity2.binding;
                    if (addressSearchBinding != null) {
                        AppUtils.hideKeyboard(addressSearchActivity2, addressSearchBinding.searchInput.getWindowToken());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                // Every kind other than 0, 1 and 2 lands here, so a wrong kind paired with a
                // non-List argument fails on the cast.
                this.activity.addressAdapter.submitList(list);
                return Unit.INSTANCE;
        }
    }
}
