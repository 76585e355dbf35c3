/*
 * Binds a checkable gift-coupon row that wraps an included coupon layout. The fragment, the
 * selected flag and the coupon display live in superclass fields. executeBindings passes the
 * coupon display and the fragment on to the included binding, sets the row's checked state, and
 * then runs the included binding's own pending work. A click on the row asks the fragment's view
 * model to select the row's coupon by id. invalidateAll and hasPendingBindings cover both this
 * binding and the included one.
 */
package app.databinding;

import android.view.View;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.membership.CouponDisplay;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

public final class GiftCouponChoiceBinding2 extends AbstractGiftCouponChoiceBinding implements ItemClickCallback {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public final IncludeCouponAvailableBinding mIncludeCoupon;
    public final CheckableLinearLayout mRoot;
    public final ItemClickListener mCallback;
    public long mDirtyFlags = -1;

    static {
        // Size 2 matches the two mapped views; the include under the root (index 0) is the
        // include_coupon_available layout, and its binding sits at index 1 of the mapped array.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        int[] iArr = {1};
        includedLayouts.setIncludes(0, new String[]{"include_coupon_available"}, iArr, new int[]{R.layout.include_coupon_available});
    }

    public GiftCouponChoiceBinding2(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, sIncludes, null));
    }

    private GiftCouponChoiceBinding2(View view, Object[] objArr) {
        super(0, view, null);
        IncludeCouponAvailableBinding couponAvailableBinding = (IncludeCouponAvailableBinding) objArr[1];
        this.mIncludeCoupon = couponAvailableBinding;
        // Registering the included binding as contained makes its passes run through this
        // binding's rebind cycle.
        if (couponAvailableBinding != null) {
            setContainedBinding(couponAvailableBinding);
        }
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) objArr[0];
        this.mRoot = checkableLinearLayout;
        checkableLinearLayout.setTag((Object) null);
        setRootTag(view);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        GiftCouponChoiceFragment giftCouponChoiceFragment = this.fragment;
        CouponDisplay couponDisplay = this.giftCoupon;
        if (giftCouponChoiceFragment != null && couponDisplay != null) {
            Coupon coupon = couponDisplay.coupon;
            // A display whose coupon is null makes this throw instead of selecting.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "coupon");
            giftCouponChoiceFragment.getViewModel().selectCoupon(coupon.getId());
        }
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftCouponChoiceFragment giftCouponChoiceFragment = this.fragment;
        Boolean bool = this.selected;
        CouponDisplay couponDisplay = this.giftCoupon;
        // Mask 9 gates the fragment, mask 10 the selected flag and mask 12 the coupon display,
        // while bit 8 comes from invalidateAll. For example, a change of only the selected flag
        // gives j = 2, so just the checked state is updated.
        long j3 = j & 9;
        long j4 = j & 10;
        if (j4 != 0) {
            // A null selected flag unboxes to false, which leaves the row unchecked.
            z = androidx.databinding.ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if ((j & 12) != 0) {
            this.mIncludeCoupon.setCouponState(couponDisplay);
        }
        if (j3 != 0) {
            this.mIncludeCoupon.setViewModel(giftCouponChoiceFragment);
        }
        if ((j & 8) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if (j4 != 0) {
            CheckableLinearLayout checkableLinearLayout = this.mRoot;
            BindingAdaptersKt.setCheckedLinearLayout(checkableLinearLayout, z);
        }
        // Runs last so that the included binding sees the state and view model just pushed into
        // it.
        executeBindingsOn(this.mIncludeCoupon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and pending work in the included binding also counts.
        if (this.mIncludeCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Invalidating the included binding as well makes its next pass redo every binding it has.
        this.mIncludeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setFragment(GiftCouponChoiceFragment giftCouponChoiceFragment) {
        this.fragment = giftCouponChoiceFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
