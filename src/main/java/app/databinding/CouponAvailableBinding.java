/*
 * Binds one available-coupon row by passing the row's coupon and its page listener into the
 * included include_coupon_available binding, which does the view work. Each setter records a dirty
 * bit and requests a rebind. executeBindings reads and clears the bits under the lock, forwards
 * only the changed values, then runs the child's own pending bindings. Invalidation and the
 * pending check also reach the included binding, so the two rebind together.
 */
package app.databinding;

import android.view.View;

import app.dialog.CouponActionListener;
import app.membership.CouponDisplay;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

public final class CouponAvailableBinding extends ModelItemBinding {
    /**
     * Declares that root slot 0 includes include_coupon_available, whose binding lands in slot 1
     * of the two mapped slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public final IncludeCouponAvailableBinding mCouponAvailable;
    /**
     * Bit 1 marks the listener, bit 2 the coupon and bit 4 a full invalidation; the -1 set in the
     * constructor is replaced with 4 by its invalidateAll call.
     */
    public long mDirtyFlags;

    public CouponAvailableBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, INCLUDES, null));
    }

    private CouponAvailableBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mDirtyFlags = -1L;
        this.mCouponAvailable = (IncludeCouponAvailableBinding) bindings[1];
        if (this.mCouponAvailable != null) {
            setContainedBinding(this.mCouponAvailable);
        }
        ((CheckableLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.mCouponAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mCouponAvailable.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponActionListener couponActionListener = this.selectedItem;
        CouponDisplay couponDisplay = this.itemViewModel;
        // Mask 5 means the listener or a full refresh changed, and mask 6 means the coupon or a
        // full refresh; after setSelectedItem alone the flags are 2, so only setCouponState runs.
        long j2 = 5 & j9;
        if ((j9 & 6) != 0) {
            this.mCouponAvailable.setCouponState(couponDisplay);
        }
        if (j2 != 0) {
            this.mCouponAvailable.setViewModel(couponActionListener);
        }
        // Runs the included binding's pending work now, after its variables have been set.
        executeBindingsOn(this.mCouponAvailable);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int index) {
        return false;
    }

    @Override
    public final void setFragment(CouponActionListener couponActionListener) {
        // The listener is kept in selectedItem, and bit 1 sends it to the child's setViewModel on
        // the next pass.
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

    /** The row's coupon (ModelItemBinding's item setter). */
    @Override
    public final void setSelectedItem(CouponDisplay couponDisplay) {
        this.itemViewModel = couponDisplay;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /** The layout's variables by their ids (24 the coupon, 55 the page), as the data-binding compiler dispatches them. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setSelectedItem((CouponDisplay) variable);
        } else if (variableId == 55) {
            setFragment((CouponActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
