/*
 * Fills a reward message layout from two values held by its base binding: position as the stamp
 * count and count as the number of coupons made. It observes no sources, because onFieldChange
 * ignores every event, so updates run only through the dirty mask. invalidateAll sets bit 4, which
 * both masks hold. Mask 5 adds bit 1 for the stamp line and mask 6 adds bit 2 for the coupon line.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class StampRewardBinding extends ContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvStampCount;
    public final TextView tvCouponMake;

    public StampRewardBinding(View view) {
        // Four slots: 0 the root layout, 1 and 2 the two message texts, 3 a view that only has an
        // id.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // The views mapped before the base's constructor, as Java asks.
    private StampRewardBinding(View view, Object[] mappedBindings) {
        super(null, view, (ConstraintLayout) mappedBindings[0]);
        container.setTag(null);
        tvStampCount = (TextView) mappedBindings[1];
        tvStampCount.setTag(null);
        tvCouponMake = (TextView) mappedBindings[2];
        tvCouponMake.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String stampMessage;
        String couponMsg;
        boolean showCoupon;
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both values are read from base fields after the mask is cleared, and they are applied
        // only where the matching bit is set.
        int stampCount = position;
        int couponCount = count;
        stampMessage = null;
        couponMsg = null;
        showCoupon = false;
        if ((5L & flags) != 0L) {
            // The stamp count is formatted into message_congrats_stamp; for example, 3 fills in 3.
            stampMessage = tvStampCount.getResources().getString(R.string.message_congrats_stamp, stampCount);
        }
        if ((6L & flags) != 0L) {
            couponMsg = tvCouponMake.getResources().getString(R.string.message_congrats_make_coupon, couponCount);
            // The coupon line is hidden for a count of 0 or less, but its text is still updated.
            if (couponCount > 0) {
                showCoupon = true;
            }
        }
        if ((5L & flags) != 0L) {
            BindingAdaptersKt.setHtmlText(tvStampCount, stampMessage);
        }
        if ((6L & flags) != 0L) {
            BindingAdaptersKt.setVisible(tvCouponMake, showCoupon);
            BindingAdaptersKt.setHtmlText(tvCouponMake, couponMsg);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so this binding's own mask alone decides.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 4, which both masks contain, so both lines are rebuilt.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false for every field means no change notification ever schedules a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_contents occupies slot 3 but takes no binding.
        sViewsWithIds.put(R.id.layout_contents, 3);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
