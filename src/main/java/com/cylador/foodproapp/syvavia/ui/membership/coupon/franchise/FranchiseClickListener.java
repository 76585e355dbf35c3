package com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise;

import android.view.View;

/**
 * Both variants currently call F0(false, false), so variant does not change behavior.
 */
public final class FranchiseClickListener implements View.OnClickListener {
    public final int variant;
    public final Discount owner;

    public FranchiseClickListener(Discount discount, int variant) {
        this.variant = variant;
        this.owner = discount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.owner.F0(false, false);
                return;
            default:
                this.owner.F0(false, false);
                return;
        }
    }
}
