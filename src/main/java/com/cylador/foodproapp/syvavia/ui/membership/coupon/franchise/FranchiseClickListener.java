/*
 * Closes the owning coupon franchise dialog when the view it is set on is clicked.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import android.view.View;

/**
 * Both variants dismiss the dialog, so variant does not change behavior.
 */
public final class FranchiseClickListener implements View.OnClickListener {
    public final int variant;
    public final CouponFranchiseDialogFragment owner;

    /**
     * The dialog arrives as discount and is kept as owner, so dismiss always targets the dialog
     * given at construction.
     */
    public FranchiseClickListener(CouponFranchiseDialogFragment discount, int variant) {
        this.variant = variant;
        this.owner = discount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                this.owner.dismiss();
                return;
        }
    }
}
