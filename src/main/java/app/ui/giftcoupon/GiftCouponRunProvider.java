/*
 * Supplies the host activity's view model store (kind 0), its default creation extras (kind 1) or
 * its default factory (any other kind), so a view model obtained through these providers is scoped
 * to the activity rather than the fragment. Each call reads requireActivity, which throws if the
 * fragment is not attached.
 */
package app.ui.giftcoupon;

import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GiftCouponRunProvider extends Lambda implements Function0 {
    public final int kind;

    public final GiftCouponRunFragment fragment;

    public GiftCouponRunProvider(GiftCouponRunFragment giftCouponRunFragment, int i) {
        // The arity passed to Lambda is 0, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.fragment = giftCouponRunFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
