/*
 * Binds a coupon card whose only content is an included coupon-available layout. The listener and
 * coupon held by PaymentBindingBase are pushed into the include when their dirty bits are set, and
 * then the include runs its own bindings. The bits are 0x1 for the listener, 0x2 for the coupon
 * and 0x4 for a full refresh. Work counts as pending while this binding or the include has any
 * bits set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.R;
import app.dialog.CouponActionListener;
import app.membership.CouponDisplay;

public final class CardCouponBindingImpl extends PaymentBindingBase {


    /**
     * Two slots: slot 0 is the card root and slot 1 the included layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts COUPON_INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;
    @NonNull
    public final IncludeCouponAvailableBinding couponAvailable;

    static {
        COUPON_INCLUDES.setIncludes(
                0,
                new String[]{
                        "include_coupon_available"
                },
                new int[]{
                        1
                },
                new int[]{
                        R.layout.include_coupon_available
                }
        );
    }

    public CardCouponBindingImpl(@Nullable View root) {
        super(0, root, null
                );
        final Object[] bindings = mapBindings(null, root, 2, COUPON_INCLUDES, null);
        this.couponAvailable = (IncludeCouponAvailableBinding) bindings[1];

        // Registering the include means a rebind it requests is scheduled through this binding.
        if (this.couponAvailable != null) {
            setContainedBinding(this.couponAvailable);
        }
        final androidx.cardview.widget.CardView rootLayout =
                (androidx.cardview.widget.CardView) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass pushes both the coupon and the
        // listener into the include.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a setter during this pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponActionListener callback = this.agreeAllBinding;
        CouponDisplay coupon = this.payMethodBinding;

        // 0x6 matches a coupon change or a full refresh. For example, after only setCallbacks the
        // flags are 0x2, so only the coupon is pushed and the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.couponAvailable.setCouponState(coupon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.couponAvailable.setViewModel(callback);
        }
        // Flushes the include's pending bindings in this same pass.
        executeBindingsOn(this.couponAvailable);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh also reaches its own views.
        this.couponAvailable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.couponAvailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFragment(@Nullable CouponActionListener Callbacks) {
        this.agreeAllBinding = Callbacks;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // The coupon row's coupon, as PaymentBindingBase declares its setter.
    @Override
    public final void setCallbacks(@Nullable CouponDisplay coupon) {
        this.payMethodBinding = coupon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** Public, as the coupon list's adapter (CouponAdapter) asks a row to rebind. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
