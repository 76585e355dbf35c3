/*
 * Binds one coupon card. A CouponDisplay fills the title, sender label, expiration, franchise and
 * extra-text views and decides which rows and groups show. A CouponActionListener receives the
 * clicks from the two rows. Each setter stores its variable, ORs a dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits, derives every value from the
 * coupon state, and writes the views only when bit 2 or the full-invalidate bit 4 is set. Clicks
 * carry listener ids 1 and 2 back to onItemClick, which forwards the coupon to the listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import app.binding.adapters.BindingAdaptersKt;
import app.membership.CouponDisplay;
import app.dialog.CouponActionListener;
import androidx.databinding.ViewDataBinding;

public final class CouponItemBinding2 extends IncludeCouponAvailableBinding implements ItemClickCallback {
    /**
     * Views that have resource ids but no bindings, mapped to slots 11 to 15 of the 16-slot array
     * that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView mExpirationText;
    public final Group mGroupFranchise;
    public final Group mGroupMenu;
    public final ItemClickListener mClickListener;
    public final ItemClickListener mFranchiseListener;

    static {
        sViewsWithIds.put(R.id.text_title_expiration, 11);
        sViewsWithIds.put(R.id.text_title_franchise_name, 12);
        sViewsWithIds.put(R.id.divider_franchise_name, 13);
        sViewsWithIds.put(R.id.text_available_menu, 14);
        sViewsWithIds.put(R.id.card_available_duration, 15);
    }

    public CouponItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 16, null, sViewsWithIds));
    }

    private CouponItemBinding2(View view, Object[] objArr) {
        super(view, (View) objArr[8], (View) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[2], null);
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.franchiseRow.setTag(null);
        this.menuRow.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.mExpirationText = (TextView) objArr[10];
        this.mExpirationText.setTag(null);
        this.mGroupFranchise = (Group) objArr[7];
        this.mGroupFranchise.setTag(null);
        this.mGroupMenu = (Group) objArr[9];
        this.mGroupMenu.setTag(null);
        this.etcText.setTag(null);
        this.expirationDateText.setTag(null);
        this.franchiseNameText.setTag(null);
        this.senderLabelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // executeBindings wires id 1 to the menu row and id 2 to the franchise row, and
        // onItemClick switches on these ids.
        this.mClickListener = new ItemClickListener(this, 1);
        this.mFranchiseListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // Id 1 calls onCouponUse and id 2 calls onCouponDetail with the displayed coupon; either
        // does nothing while the listener or the coupon state is null.
        if (i != 1) {
            if (i == 2) {
                CouponActionListener couponActionListener = this.viewModel;
                CouponDisplay couponDisplay = this.couponState;
                if (couponActionListener != null && couponDisplay != null) {
                    couponActionListener.onCouponDetail(couponDisplay.coupon);
                    return;
                }
            }
        } else {
            CouponActionListener couponActionListener2 = this.viewModel;
            CouponDisplay couponDisplay2 = this.couponState;
            if (couponActionListener2 != null && couponDisplay2 != null) {
                couponActionListener2.onCouponUse(couponDisplay2.coupon);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponDisplay couponDisplay = this.couponState;
        // Mask 6 tests bit 2 (couponState set) and bit 4 (full invalidate). Bit 1 from
        // setViewModel alone changes no view, because the listener is read only at click time.
        long stateChanged = 6L & dirtyFlags;
        boolean showFranchise = false;
        String expirationText = null;
        String senderLabel;
        String expirationDate;
        boolean receiveCoupon;
        String franchiseName;
        String titleIfEmpty;
        boolean showEtc;
        boolean showMenu;
        String etc;
        if (stateChanged != 0L) {
            Coupon coupon;
            boolean itemCouponWithItems = false;
            if (couponDisplay != null) {
                senderLabel = couponDisplay.getSenderLabel();
                expirationDate = couponDisplay.getExpirationDateText();
                coupon = couponDisplay.coupon;
                // Precondition: a non-null CouponDisplay carries a non-null coupon, which is used
                // here without a check.
                receiveCoupon = coupon.getReceiveCoupon();
                Coupon coupon2 = couponDisplay.coupon;
                // The menu group shows only for an item coupon with non-empty join-apply items or
                // item divisions. For example, an item coupon whose two values both have length 0
                // keeps showMenu false.
                if (coupon2.getItemCoupon()
                        && (coupon2.getJoinApplyItems().length() > 0 || coupon2.getJoinApplyItemDivisions().length() > 0)) {
                    itemCouponWithItems = true;
                }
                expirationText = couponDisplay.getExpirationText();
            } else {
                receiveCoupon = false;
                senderLabel = null;
                expirationDate = null;
                coupon = null;
            }
            // With a null display the coupon stays null, so every text below becomes null and
            // every flag false.
            if (coupon != null) {
                titleIfEmpty = coupon.getTitleIfEmpty();
                etc = coupon.getEtc();
                franchiseName = coupon.getFranchiseName();
            } else {
                etc = null;
                franchiseName = null;
                titleIfEmpty = null;
            }
            boolean isEmpty = TextUtils.isEmpty(etc);
            boolean isEmpty2 = TextUtils.isEmpty(franchiseName);
            // The extra text and the franchise group show only when their strings are non-empty;
            // TextUtils.isEmpty treats null and a zero-length string alike.
            showEtc = !isEmpty;
            showMenu = itemCouponWithItems;
            showFranchise = !isEmpty2;
        } else {
            // These defaults are never written to the views, because the view block below is
            // guarded by the same mask.
            showMenu = false;
            receiveCoupon = false;
            showEtc = false;
            etc = null;
            senderLabel = null;
            expirationDate = null;
            franchiseName = null;
            titleIfEmpty = null;
        }
        // Listeners are set only on a full invalidate, since they depend on no variable.
        if ((dirtyFlags & 4L) != 0L) {
            this.franchiseRow.setOnClickListener(this.mFranchiseListener);
            this.menuRow.setOnClickListener(this.mClickListener);
        }
        if (stateChanged != 0L) {
            BindingAdapters.setText(this.mExpirationText, expirationText);
            BindingAdaptersKt.setGroupVisible(this.mGroupFranchise, showFranchise);
            BindingAdaptersKt.setGroupVisible(this.mGroupMenu, showMenu);
            BindingAdapters.setText(this.etcText, etc);
            BindingAdaptersKt.setVisible(this.etcText, showEtc);
            BindingAdapters.setText(this.expirationDateText, expirationDate);
            BindingAdapters.setText(this.franchiseNameText, franchiseName);
            BindingAdapters.setText(this.senderLabelText, senderLabel);
            // The sender label shows only when getReceiveCoupon is true.
            BindingAdaptersKt.setVisible(this.senderLabelText, receiveCoupon);
            BindingAdapters.setText(this.titleText, titleIfEmpty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 4 alone, dropping any pending variable bits; that one bit
            // passes both the listener check and the view check in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public final void setCouponState(CouponDisplay couponDisplay) {
        this.couponState = couponDisplay;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 24 is the same couponState id that setVariable dispatches.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setViewModel(CouponActionListener couponActionListener) {
        this.viewModel = couponActionListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 55 is the same viewModel id that setVariable dispatches.
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** The layout's variables by their ids (24 couponState, 55 viewModel), as the data-binding compiler dispatches them. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setCouponState((CouponDisplay) variable);
        } else if (variableId == 55) {
            setViewModel((CouponActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
