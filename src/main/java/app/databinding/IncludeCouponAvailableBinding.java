package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import app.dialog.CouponActionListener;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.membership.CouponDisplay;

/**
 * Binding of include_coupon_available (written for the build in the form of the data-binding
 * compiler's classes): a coupon's title, its expiry with who gave it, and the buttons that open the
 * menus (1) and the stores (2) it applies to, told to the gift coupon screen that shows it.
 */
public final class IncludeCouponAvailableBinding extends ViewDataBinding implements ItemClickCallback {
    public final TextView titleText;
    public final TextView expirationText;
    public final TextView menuButton;
    public final TextView franchiseButton;
    /** The binding that includes this one (GiftCouponChoiceBinding2). */
    public ViewDataBinding j_2;
    public CouponDisplay giftCoupon;
    public CouponActionListener fragment;
    private long dirtyFlags = -1L;

    public IncludeCouponAvailableBinding(View root) {
        this(root, mapBindings(null, root, 5, null, null));
    }

    private IncludeCouponAvailableBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.expirationText = (TextView) bindings[2];
        this.expirationText.setTag(null);
        this.menuButton = (TextView) bindings[3];
        this.menuButton.setTag(null);
        this.franchiseButton = (TextView) bindings[4];
        this.franchiseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setGiftCoupon(CouponDisplay giftCoupon) {
        this.giftCoupon = giftCoupon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setFragment(CouponActionListener fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void onItemClick(int id) {
        CouponActionListener host = this.fragment;
        CouponDisplay display = this.giftCoupon;
        if (host == null || display == null) {
            return;
        }
        Coupon coupon = display.coupon;
        if (id == 1) {
            host.onCouponDetail(coupon);
        } else {
            host.onCouponUse(coupon);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponDisplay display = this.giftCoupon;
        if ((flags & 5L) != 0 && display != null) {
            this.titleText.setText(display.coupon.getTitle());
            String sender = display.getSenderLabel();
            String expiration = display.getExpirationDateText();
            this.expirationText.setText(sender.isEmpty() ? expiration : expiration + " · " + sender);
        }
        if ((flags & 4L) != 0) {
            this.menuButton.setOnClickListener(new ItemClickListener(this, 1));
            this.franchiseButton.setOnClickListener(new ItemClickListener(this, 2));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L | 1L | 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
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
