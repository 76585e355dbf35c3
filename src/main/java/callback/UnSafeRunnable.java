package callback;

import app.binding.callback.ItemClickCallback;

/** The click listener ({@link app.binding.callback.ItemClickListener}) under the name the alliance coupon sheet's binding (CouponAllianceBindingImpl) imports. */
public final class UnSafeRunnable extends app.binding.callback.ItemClickListener {
    public UnSafeRunnable(ItemClickCallback callback, int position) {
        super(callback, position);
    }
}
