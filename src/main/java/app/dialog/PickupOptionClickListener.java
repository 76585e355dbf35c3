/*
 * Reacts to a tap on one row of the pickup-choice dialog. Options 0 to 3 put TakeOut, OutSide,
 * Store or Tumbler into the dialog's binding as the selected option and apply it at once. Any
 * other option value dismisses the dialog. The binding is read from the dialog at click time, not
 * captured when the listener is built.
 */
package app.dialog;

import android.view.View;

import common.PickupType;
import app.databinding.CheckableOptionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PickupOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; PickupChoiceDialog passes 0 to 4.
     */
    public final int option;
    public final PickupChoiceDialog dialog;

    public PickupOptionClickListener(PickupChoiceDialog pickupChoiceDialog, int option) {
        this.option = option;
        this.dialog = pickupChoiceDialog;
    }

    @Override
    public final void onClick(View view) {
        // Choosing an option leaves the dialog open. Each case reads dialog.binding twice, once to
        // set the option and once to apply it. A null binding throws
        // UninitializedPropertyAccessException, so the trailing throw null is never reached.
        switch (this.option) {
            case 0:
                CheckableOptionsBinding takeOutBinding = this.dialog.binding;
                if (takeOutBinding != null) {
                    takeOutBinding.setOptionsViewModel(PickupType.TakeOut);
                    CheckableOptionsBinding takeOutBinding2 = this.dialog.binding;
                    if (takeOutBinding2 != null) {
                        // executePendingBindings applies the new option to the views now, not on
                        // the next frame, so the checked state changes within this tap.
                        takeOutBinding2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                CheckableOptionsBinding outSideBinding = this.dialog.binding;
                if (outSideBinding != null) {
                    outSideBinding.setOptionsViewModel(PickupType.OutSide);
                    CheckableOptionsBinding outSideBinding2 = this.dialog.binding;
                    if (outSideBinding2 != null) {
                        outSideBinding2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                CheckableOptionsBinding storeBinding = this.dialog.binding;
                if (storeBinding != null) {
                    storeBinding.setOptionsViewModel(PickupType.Store);
                    CheckableOptionsBinding storeBinding2 = this.dialog.binding;
                    if (storeBinding2 != null) {
                        storeBinding2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                CheckableOptionsBinding tumblerBinding = this.dialog.binding;
                if (tumblerBinding != null) {
                    tumblerBinding.setOptionsViewModel(PickupType.Tumbler);
                    CheckableOptionsBinding tumblerBinding2 = this.dialog.binding;
                    if (tumblerBinding2 != null) {
                        tumblerBinding2.executePendingBindings();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any option outside 0 to 3, such as the title row's 4, closes the dialog without
            // changing the selection or calling the dialog's callback.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
