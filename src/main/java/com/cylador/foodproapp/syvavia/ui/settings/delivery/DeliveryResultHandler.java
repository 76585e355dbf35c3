/*
 * Handles results from activities launched by the delivery settings fragment, with kind choosing
 * the branch. Kind 0 reads an address and pushes it into the fragment's view model. Any other kind
 * reads a store code, selects that store through the view model's repository and opens the menu
 * for delivery. Both branches act only on a result code of -1 (Activity.RESULT_OK) and catch and
 * log every throwable, so a bad result never reaches the caller.
 */
package com.cylador.foodproapp.syvavia.ui.settings.delivery;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.lantevik.utils.LLog;

import place.PlaceTypeMapper;

import b8.CompatUtils;

import app.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import app.model.Config2;

import types.OrderType;
import common.PickupType;


public final class DeliveryResultHandler implements ActivityResultCallback {
    public final int kind;
    public final OrderSettingDeliveryFragment fragment;

    public DeliveryResultHandler(OrderSettingDeliveryFragment deliveryFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        // Stays 0 unless the store-code branch reads a code, so a missing intent leaves that
        // branch nothing to do.
        int i = 0;
        OrderSettingDeliveryFragment deliveryFragment = this.fragment;
        ActivityResult result = (ActivityResult) activityResult;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                try {
                    Address address = null;
                    if (result.getResultCode() == -1) {
                        // On API 33 and newer the address is read through CompatUtils; older
                        // releases use the untyped getParcelableExtra under the key ADDRESS.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) {
                                address = (Address) CompatUtils.getAddress(data);
                            }
                        } else if (data != null) {
                            address = data.getParcelableExtra("ADDRESS");
                        }
                        // A missing address ends the handler silently, and nothing is logged.
                        if (address == null) {
                            return;
                        }
                        // Only an address flagged available reaches the view model; otherwise the
                        // user sees an error dialog and the current address stays.
                        if (address.getAvailable()) {
                            deliveryFragment.getDeliveryViewModel().updateAddress(address);
                        } else {
                            DialogHelper.showMessage(0, deliveryFragment.requireContext(), "주소를 가져 올 수 없습니다.");
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                try {
                    if (result.getResultCode() == -1) {
                        Intent data2 = result.getData();
                        if (data2 != null) {
                            // Defaults to 0 when the FCODE extra is absent.
                            i = data2.getIntExtra("FCODE", 0);
                        }
                        // Example: FCODE 15 builds Config2(15, 2), selects that store and opens
                        // the menu with OrderType.Delivery. FCODE 0 or a negative value does
                        // nothing.
                        if (i > 0) {
                            DeliveryAddressViewModel viewModel = deliveryFragment.getDeliveryViewModel();
                            PlaceTypeMapper pickupTypeCompanion = PickupType.Companion;
                            Config2 selection = new Config2(i, 2);
                            viewModel.appRepository.selectStore(selection);
                            FragmentActivity hostActivity = deliveryFragment.requireActivity();
                            int i2 = MenuActivity.INITIAL_STATE;
                            hostActivity.startActivity(MenuActivity.intent(hostActivity, OrderType.Delivery));
                        }
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                break;
        }
    }
}
