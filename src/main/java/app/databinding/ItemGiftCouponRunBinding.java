package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.run.GiftCouponRunFragment;

import app.membership.CouponDisplay;

/**
 * Binding of item_gift_coupon_run (written for the build in the form of the data-binding compiler's
 * classes): one chosen coupon on the gift page (GiftCardHistoryAdapter type 15), shown by the
 * coupon include, whose menu and store buttons go to the page.
 */
public final class ItemGiftCouponRunBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        sIncludes.setIncludes(0, new String[]{"include_coupon_available"}, new int[]{1}, new int[]{R.layout.include_coupon_available});
    }

    public final IncludeCouponAvailableBinding mIncludeCoupon;
    public CouponDisplay item;
    public GiftCouponRunFragment fragment;
    public long mDirtyFlags = -1L;

    public ItemGiftCouponRunBinding(View view) {
        this(view, mapBindings(null, view, 2, sIncludes, null));
    }

    private ItemGiftCouponRunBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.mIncludeCoupon = (IncludeCouponAvailableBinding) bindings[1];
        if (this.mIncludeCoupon != null) {
            setContainedBinding(this.mIncludeCoupon);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setItem(CouponDisplay item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public void setFragment(GiftCouponRunFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((flags & 6L) != 0) {
            this.mIncludeCoupon.setCouponState(this.item);
        }
        if ((flags & 5L) != 0) {
            this.mIncludeCoupon.setViewModel(this.fragment);
        }
        executeBindingsOn(this.mIncludeCoupon);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mIncludeCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mIncludeCoupon.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
