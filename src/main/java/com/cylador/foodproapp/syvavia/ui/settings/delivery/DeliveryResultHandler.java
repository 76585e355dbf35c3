package com.cylador.foodproapp.syvavia.ui.settings.delivery;

import android.content.Intent;
import android.os.Build;

import activity.HostActivity;

import activityresult.ActivityResult;
import activityresult.ActivityResultCallback;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity;
import com.lantevik.utils.LLog;

import companions.PickupTypeCompanion;

import b8.CompatUtils;

import app.dialog.DialogHelper;

import jvminternal.Intrinsics;

import menuintent.MenuActivityCompanion;

import ordertype.OrderType;
import ordertype.PickupType;

import store.StoreSelection;

/**
 * Handles two launcher results: kind 0 receives a picked address, any other kind receives a store
 * code.
 */
public final class DeliveryResultHandler implements ActivityResultCallback {
    public final int kind;
    public final OrderSettingDeliveryFragment fragment;

    public DeliveryResultHandler(OrderSettingDeliveryFragment deliveryFragment, int i) {
        this.kind = i;
        this.fragment = deliveryFragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        int i = 0;
        OrderSettingDeliveryFragment deliveryFragment = this.fragment;
        ActivityResult result = (ActivityResult) activityResult;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("result", result);
                Intent data = result.data;
                try {
                    Address address = null;
                    // -1 is the RESULT_OK value; any other code leaves state unchanged.
                    if (result.resultCode == -1) {
                        // From API 33 the extra is read through a helper; older versions use the
                        // untyped getter.
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (data != null) {
                                address = (Address) CompatUtils.getAddress(data);
                            }
                        } else if (data != null) {
                            address = data.getParcelableExtra("ADDRESS");
                        }
                        // A missing address is ignored silently, with no dialog shown.
                        if (address == null) {
                            return;
                        }
                        // An address marked unavailable is not stored; the user gets a message
                        // instead.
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
                Intrinsics.checkNotNullParameter("result", result);
                try {
                    if (result.resultCode == -1) {
                        Intent data2 = result.data;
                        if (data2 != null) {
                            // The code defaults to 0 when the extra is absent, and 0 or negatives
                            // skip the store selection.
                            i = data2.getIntExtra("FCODE", 0);
                        }
                        if (i > 0) {
                            DeliveryAddressViewModel viewModel = deliveryFragment.getDeliveryViewModel();
                            PickupTypeCompanion pickupTypeCompanion = PickupType.Companion;
                            // The selected store is recorded before the menu opens in delivery
                            // mode.
                            StoreSelection selection = new StoreSelection(i, 2);
                            viewModel.appRepository.selectStore(selection);
                            HostActivity hostActivity = deliveryFragment.requireActivity();
                            int i2 = MenuActivity.DEFAULT_INDEX;
                            hostActivity.startActivity(MenuActivityCompanion.newIntent(hostActivity, OrderType.Delivery));
                        }
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                break;
        }
    }
}
