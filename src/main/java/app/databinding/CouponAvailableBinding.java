package app.databinding;

import android.view.View;

import app.dialog.CouponActionListener;
import app.membership.CouponDisplay;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

/**
 * Wraps one included available-coupon layout. Dirty bits: 1 = selectedItem, 2 = itemViewModel, 4 =
 * initial bind.
 */
public final class CouponAvailableBinding extends ModelItemBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public final IncludeCouponAvailableBinding mCouponAvailable;
    public long mDirtyFlags;

    public CouponAvailableBinding(View root) {
        // Two slots: the root at 0 and the include at 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, INCLUDES, null));
    }

    private CouponAvailableBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        this.mCouponAvailable = (IncludeCouponAvailableBinding) bindings[1];
        // Gives the include a back-reference to this parent binding.
        if (this.mCouponAvailable != null) {
            this.mCouponAvailable.j_2 = this;
        }
        ((CheckableLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is part of both masks in f(), so every value is pushed to the include.
            this.mDirtyFlags = 4L;
        }
        this.mCouponAvailable.n();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports dirty when the include has pending changes.
        return this.mCouponAvailable.l();
    }

    @Override
    public final void executeBindings() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            // Cleared under the lock; flags set later stay for the next pass.
            this.mDirtyFlags = 0L;
        }
        CouponActionListener couponActionListener = this.selectedItem;
        CouponDisplay couponDisplay = this.itemViewModel;
        long j2 = 5 & j9;
        // 6 = 4 | 2: forwards itemViewModel on the initial bind or when it changes.
        if ((j9 & 6) != 0) {
            this.mCouponAvailable.setItemViewModel(couponDisplay);
        }
        // 5 = 4 | 1: forwards selectedItem on the initial bind or when it changes.
        if (j2 != 0) {
            this.mCouponAvailable.setSelectedItem(couponActionListener);
        }
        // Flushes the include right away so it shows the forwarded values in this same pass.
        executeBindingsOn(this.mCouponAvailable);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int index) {
        return false;
    }

    @Override
    public final void setSelectedItem(CouponActionListener couponActionListener) {
        this.selectedItem = couponActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_coupon_available"}, new int[]{1}, new int[]{R.layout.include_coupon_available});
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
