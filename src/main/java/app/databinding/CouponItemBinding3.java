/*
 * Binds one coupon row in the order screen. The setters store the discount, coupon and listener,
 * mark bits in dirtyFlags and request a rebind, and executeBindings later reads those bits so it
 * refreshes only the views they affect. A non-zero discount marks the row as chosen: it checks the
 * icon and container and shows the negated amount. The coupon supplies the title and an
 * explanation, and the explanation is hidden when empty. Taps on the icon and the container come
 * back through onItemClick, which selects or deselects the coupon on the listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;

public final class CouponItemBinding3 extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_FLAGS = 0;
    public int discount;
    public Coupon coupon;
    /**
     * Bits: 1 discount changed, 2 listener changed, 4 coupon changed, 8 full rebind;
     * executeBindings reads and clears them under the instance lock.
     */
    public long dirtyFlags;
    public OrderUpdateListener listener;
    public final CheckableImageView checkIcon;
    public final CheckableLinearLayout container;
    public final TextView discountText;
    public final TextView explainText;
    public final TextView titleText;
    public final ItemClickListener checkListener;
    public final ItemClickListener containerListener;

    public CouponItemBinding3(View view) {
        // Six view slots are filled from the layout; no id map is passed, so every view is found
        // through its binding tag.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private CouponItemBinding3(View view, Object[] bindings) {
        super(null, view, 0);
        CheckableImageView checkableImageView = (CheckableImageView) bindings[1];
        this.checkIcon = checkableImageView;
        // Starts with all bits set; the invalidateAll call at the end replaces this with the
        // full-rebind bit alone.
        this.dirtyFlags = -1L;
        // Clearing each tag after lookup removes the marker that mapBindings used to find the
        // view.
        checkableImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) bindings[2];
        this.container = checkableLinearLayout;
        checkableLinearLayout.setTag(null);
        TextView titleTextView = (TextView) bindings[3];
        this.titleText = titleTextView;
        titleTextView.setTag(null);
        TextView explainTextView = (TextView) bindings[4];
        this.explainText = explainTextView;
        explainTextView.setTag(null);
        TextView discountTextView = (TextView) bindings[5];
        this.discountText = discountTextView;
        discountTextView.setTag(null);
        setRootTag(view);
        // The numbers given to the listeners are the positions onItemClick branches on: 1 for the
        // check icon, 2 for the container.
        this.containerListener = new ItemClickListener(this, 2);
        this.checkListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String discountLabel;
        String title;
        long dirty;
        boolean hasExplain;
        String explain;
        // Snapshot and clear the bits under the lock, so a setter that runs during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int discount = this.discount;
        Coupon coupon = this.coupon;
        // Mask 9 is the discount bit plus the full-rebind bit. Example: discount 2000 gives
        // hasDiscount true and a label formatted from -2000; discount 0 gives false, which
        // unchecks the row and hides the label.
        long discountDirty = 9 & dirty;
        boolean hasDiscount;
        if (discountDirty != 0) {
            int amount = discount * (-1);
            hasDiscount = discount != 0;
            discountLabel = AppUtils.formatWon(amount);
        } else {
            hasDiscount = false;
            discountLabel = null;
        }
        // Mask 12 is the coupon bit plus the full-rebind bit; a null coupon leaves title and
        // explanation null, so the explanation view is hidden.
        long couponDirty = dirty & 12;
        if (couponDirty != 0) {
            String titleIfEmpty = coupon != null ? coupon.getTitleIfEmpty() : null;
            String couponExplain = coupon != null ? coupon.getExplain() : null;
            boolean isEmpty = TextUtils.isEmpty(couponExplain);
            explain = couponExplain;
            hasExplain = !isEmpty;
            title = titleIfEmpty;
        } else {
            title = null;
            hasExplain = false;
            explain = null;
        }
        if (discountDirty != 0) {
            BindingAdaptersKt.setCheckedImage(this.checkIcon, hasDiscount);
            BindingAdaptersKt.setCheckedLinearLayout(this.container, hasDiscount);
            BindingAdaptersKt.setVisible(this.discountText, hasDiscount);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
        }
        // The listeners never change, so they are attached only on the full rebind that the
        // constructor's invalidateAll requests.
        if ((dirty & 8) != 0) {
            this.checkIcon.setOnClickListener(this.checkListener);
            this.container.setOnClickListener(this.containerListener);
        }
        if (couponDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.explainText, explain);
            BindingAdaptersKt.setVisible(this.explainText, hasExplain);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because both masks in executeBindings include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to handle.
        return false;
    }

    public final void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final void setDiscount(int discount) {
        this.discount = discount;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    public final void setListener(OrderUpdateListener orderUpdateListener) {
        this.listener = orderUpdateListener;
        synchronized (this) {
            // Only the click handler reads the listener, so executeBindings tests no mask
            // containing bit 2 and a rebind caused by this setter alone changes no view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position) {
        // Position 1, the check icon: with no discount the coupon is selected, otherwise it is
        // deselected, so the icon toggles. The listener is cast to OrderActivity, so it must be
        // that activity.
        if (position == 1) {
            OrderUpdateListener orderUpdateListener = this.listener;
            int discount = this.discount;
            Coupon coupon = this.coupon;
            if (discount == 0) {
                if (orderUpdateListener != null) {
                    ((OrderActivity) orderUpdateListener).selectCoupon(coupon);
                }
            } else if (orderUpdateListener != null) {
                ((OrderActivity) orderUpdateListener).deselectCoupon(coupon);
            }
        } else if (position == 2) {
            // Position 2, the container: always selects, even when the row is already chosen.
            OrderUpdateListener orderUpdateListener = this.listener;
            Coupon coupon = this.coupon;
            if (orderUpdateListener != null) {
                ((OrderActivity) orderUpdateListener).selectCoupon(coupon);
            }
        }
    }
    /**
     * Returns false for every id, so variables can only be set through the typed setters.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
