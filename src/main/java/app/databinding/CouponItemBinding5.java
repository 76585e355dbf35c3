/*
 * Binds one coupon row to its views and sends three kinds of tap back to the list fragment.
 * Setters store a value, set its bit in mDirtyFlags and request a rebind; executeBindings takes
 * and clears all bits under the same lock and touches only views whose inputs changed, with bit 64
 * meaning a full rebind. The coupon (bit 2) drives texts and visibility, the used flag (bit 8)
 * enables the row, the expired flag (bit 4) checks it, and the name (16) and description (32)
 * drive the image and HTML info. Taps on the container, background and use button reach
 * onItemClick as ids 1, 2 and 3.
 */
package app.databinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.fragment.app.FragmentManager;
import app.binding.adapters.BindingAdaptersKt;
import app.membership.CouponDisplay;
import uk.ImageLoader;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
/* The decompiled imports of the stores case (case back below: FranchiseDialogFragment is the tree's CouponFranchiseDialogFragment, imported below with OrderTextMapper)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.OrderTextMapper;
*/
// The coupon's stores (the franchise dialog, CouponFranchiseDialogFragment; OrderTextMapper kind 9 logs the store picked)
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.CouponFranchiseDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.OrderTextMapper;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableLinearLayout;
import com.google.android.material.card.MaterialCardView;
import com.lantevik.utils.LLog;

public final class CouponItemBinding5 extends CouponItemBinding4 implements ItemClickCallback {
    /**
     * Lists views that have an id but no binding expression; mapBindings puts each one into the
     * slot given here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CheckableLinearLayout couponLayout;
    public final ConstraintLayout containerLayout;
    public final Group couponGroup;
    public final TextView titleText;
    public final TextView titleTextAlt;
    public final LinearLayout infoLayout;
    public final TextView statusText;
    public final View divider;
    public final TextView useButton;
    public final ItemClickListener detailClickListener;
    public final ItemClickListener useClickListener;
    public final ItemClickListener rootClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The barrier gets slot 21, the last of the 22 slots the constructor asks mapBindings to
        // fill.
        sparseIntArray.put(R.id.barrier_coupon_end, 21);
    }

    public CouponItemBinding5(View root) {
        // mapBindings walks the inflated layout once and returns an array whose slots hold the
        // views by index, so the private constructor can cast them by position.
        this(root, mapBindings(null, root, 22, null, sViewsWithIds));
    }

    private CouponItemBinding5(View root, Object[] bindings) {
        // The superclass views are passed by slot in the order of its constructor; slots 0, 1, 11,
        // 13, 15 and 17 to 20 become this class's own fields below.
        super(null, root, (View) bindings[10], (MaterialCardView) bindings[14], (MaterialCardView) bindings[12], (View) bindings[9], (ImageView) bindings[16], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Clearing each tag removes the marker the layout gave the view for mapBindings; the root
        // is tagged by setRootTag instead.
        this.backgroundView.setTag(null);
        this.cardView.setTag(null);
        this.secondCardView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        this.couponLayout = (CheckableLinearLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.couponGroup = (Group) bindings[11];
        this.couponGroup.setTag(null);
        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);
        this.titleTextAlt = (TextView) bindings[15];
        this.titleTextAlt.setTag(null);
        this.infoLayout = (LinearLayout) bindings[17];
        this.infoLayout.setTag(null);
        this.statusText = (TextView) bindings[18];
        this.statusText.setTag(null);
        this.divider = (View) bindings[19];
        this.divider.setTag(null);
        this.useButton = (TextView) bindings[20];
        this.useButton.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.dateText.setTag(null);
        this.valueText.setTag(null);
        this.periodText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The int given to each listener is the id that onItemClick receives, so these values must
        // match the branches there.
        this.detailClickListener = new ItemClickListener(this, 2);
        this.useClickListener = new ItemClickListener(this, 3);
        this.rootClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, but every mask in executeBindings includes 64, so a full rebind
            // recomputes every value and also attaches the click listeners, which no other bit
            // does.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(SyvaviaCouponListFragment viewModel) {
        this.detailItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    // The setters the coupon choice's rows (CouponAdapter) call; each marks its value's bit.
    @Override
    public final void setDetailItem(SyvaviaCouponListFragment detailItem) {
        setViewModel(detailItem);
    }

    /**
     * Bit 2 recomputes every coupon-derived text and visibility in executeBindings.
     */
    public final void setCouponInfo(CouponDisplay couponInfo) {
        this.couponInfo = couponInfo;
        markDirty(2);
    }

    /** Whether the row's coupon can be used for the order (the usable list's rows). */
    public final void setExpanded(Boolean expanded) {
        // The value is kept in the field used, which executeBindings reads as isUsed to enable or
        // disable the row and to choose between the card and image views.
        this.used = expanded;
        markDirty(8);
    }

    /** Whether the order's charge uses the row's coupon (the row's checked state, bit 4). */
    public final void setSelected(Boolean selected) {
        // The value is kept in the field expired, which sets couponLayout's checked state and
        // decides what a tap on the container does.
        this.expired = selected;
        markDirty(4);
    }

    /** The menu the row's coupon pays for. */
    public final void setMenuName(String menuName) {
        // Kept as couponName; bit 16 reloads the icon and, when used is true, decides between
        // secondCardView and iconView.
        this.couponName = menuName;
        markDirty(16);
    }

    public final void setDescription(String description) {
        // Bit 32 rebinds the HTML status text and shows infoLayout only when the text is not
        // empty.
        this.description = description;
        markDirty(32);
    }

    private void markDirty(long bit) {
        // executeBindings reads and clears the flags under this same lock, so a bit set while a
        // pass runs is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    // The row binds its values through the setters above.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always answers no change, so bits are marked dirty only by the setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the flags are read and cleared in one locked step, a value set during this
            // pass marks a new bit and triggers another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        CouponDisplay couponInfo = this.couponInfo;
        Boolean expired = this.expired;
        Boolean used = this.used;
        String couponName = this.couponName;
        String description = this.description;
        boolean receiveCoupon;
        String expirationDateText;
        String etc;
        boolean notItemCoupon;
        boolean hasFranchiseName;
        boolean hasEtc;
        String expirationText;
        String senderLabel;
        boolean itemCoupon;
        String franchiseName;
        String titleIfEmpty;
        // 66 is bit 2 plus bit 64; the same pattern gives 68 for expired, 72 for used, 80 for the
        // name, 88 for used or name, and 96 for description.
        long couponFlags = dirtyFlags & 66;
        if (couponFlags != 0) {
            Coupon coupon;
            // A null couponInfo leaves every text null and every flag false, which hides
            // couponGroup, nameText, useButton and valueText but shows divider.
            if (couponInfo != null) {
                coupon = couponInfo.coupon;
                receiveCoupon = coupon.getReceiveCoupon();
                expirationText = couponInfo.getExpirationText();
                senderLabel = couponInfo.getSenderLabel();
                expirationDateText = couponInfo.getExpirationDateText();
            } else {
                expirationDateText = null;
                coupon = null;
                receiveCoupon = false;
                expirationText = null;
                senderLabel = null;
            }
            if (coupon != null) {
                itemCoupon = coupon.getItemCoupon();
                franchiseName = coupon.getFranchiseName();
                titleIfEmpty = coupon.getTitleIfEmpty();
                etc = coupon.getEtc();
            } else {
                etc = null;
                itemCoupon = false;
                franchiseName = null;
                titleIfEmpty = null;
            }
            // Exactly one of divider and useButton is shown: an item coupon shows the use button,
            // and any other coupon shows the divider.
            notItemCoupon = !itemCoupon;
            // TextUtils.isEmpty treats null and "" alike, so a missing franchise name hides
            // couponGroup.
            hasFranchiseName = !TextUtils.isEmpty(franchiseName);
            hasEtc = !TextUtils.isEmpty(etc);
        } else {
            expirationDateText = null;
            expirationText = null;
            senderLabel = null;
            itemCoupon = false;
            franchiseName = null;
            etc = null;
            titleIfEmpty = null;
            receiveCoupon = false;
            notItemCoupon = false;
            hasFranchiseName = false;
            hasEtc = false;
        }
        // safeUnbox turns a null Boolean into false, so an unset expired leaves couponLayout
        // unchecked.
        boolean isExpired = (dirtyFlags & 68) != 0 ? ViewDataBinding.safeUnbox(expired) : false;
        long usedFlags = dirtyFlags & 88;
        boolean isUsed;
        boolean notUsed;
        if (usedFlags != 0) {
            isUsed = ViewDataBinding.safeUnbox(used);
            if (usedFlags != 0) {
                // extra bits mark which image-related values still need computing
                dirtyFlags |= isUsed ? 1280 : 640;
            }
            // notUsed is computed only when bit 8 or a full rebind is dirty; a change of the name
            // alone leaves it false without using it.
            if ((dirtyFlags & 72) != 0) {
                notUsed = !isUsed;
            } else {
                notUsed = false;
            }
        } else {
            isUsed = false;
            notUsed = false;
        }
        long imageFlags = dirtyFlags & 80;
        long descriptionFlags = dirtyFlags & 96;
        boolean hasDescription;
        if (descriptionFlags != 0) {
            hasDescription = !TextUtils.isEmpty(description);
        } else {
            hasDescription = false;
        }
        boolean couponNameEmpty;
        boolean couponNameVisible;
        // Example: with used true, an empty couponName gives couponNameEmpty true and
        // couponNameVisible false, so secondCardView shows and iconView hides; a non-empty name
        // reverses them.
        if ((dirtyFlags & 1280) != 0) {
            couponNameEmpty = TextUtils.isEmpty(couponName);
            couponNameVisible = (dirtyFlags & 256) != 0 ? !couponNameEmpty : false;
        } else {
            couponNameEmpty = false;
            couponNameVisible = false;
        }
        long visibilityFlags = dirtyFlags & 88;
        if (visibilityFlags != 0) {
            // With used false both flags are forced to false, which hides secondCardView and
            // iconView whatever the name is.
            if (!isUsed) {
                couponNameVisible = false;
            }
            if (!isUsed) {
                couponNameEmpty = false;
            }
        } else {
            couponNameEmpty = false;
            couponNameVisible = false;
        }
        // The listeners are attached only on a full rebind, since they are fixed at construction.
        if ((dirtyFlags & 64) != 0) {
            this.backgroundView.setOnClickListener(this.detailClickListener);
            this.containerLayout.setOnClickListener(this.rootClickListener);
            this.useButton.setOnClickListener(this.useClickListener);
        }
        // Example: used false shows cardView and disables statusView, both layouts and all seven
        // texts; used true hides cardView and enables them.
        if ((dirtyFlags & 72) != 0) {
            BindingAdaptersKt.setVisible(this.cardView, notUsed);
            this.statusView.setEnabled(isUsed);
            BindingAdaptersKt.setEnabledState(this.couponLayout, isUsed);
            BindingAdaptersKt.setEnabledState(this.containerLayout, isUsed);
            this.nameText.setEnabled(isUsed);
            this.codeText.setEnabled(isUsed);
            this.dateText.setEnabled(isUsed);
            this.valueText.setEnabled(isUsed);
            this.periodText.setEnabled(isUsed);
            this.infoText.setEnabled(isUsed);
            this.footerText.setEnabled(isUsed);
        }
        if (visibilityFlags != 0) {
            // couponNameEmpty and couponNameVisible are never both true, so at most one of these
            // two views is visible.
            BindingAdaptersKt.setVisible(this.secondCardView, couponNameEmpty);
            BindingAdaptersKt.setVisible(this.iconView, couponNameVisible);
        }
        if (imageFlags != 0) {
            ImageView imageView = this.iconView;
            // The icon is reloaded whenever the name changes or a full rebind runs, even while
            // iconView is hidden.
            ImageLoader.load(imageView, R.drawable.no_img_thumb_s, imageView, couponName, null);
        }
        if ((dirtyFlags & 68) != 0) {
            BindingAdaptersKt.setCheckedLinearLayout(this.couponLayout, isExpired);
        }
        if (couponFlags != 0) {
            BindingAdaptersKt.setGroupVisible(this.couponGroup, hasFranchiseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, expirationDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextAlt, expirationDateText);
            BindingAdaptersKt.setVisible(this.divider, notItemCoupon);
            BindingAdaptersKt.setVisible(this.useButton, itemCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, etc);
            BindingAdaptersKt.setVisible(this.nameText, hasEtc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, senderLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, franchiseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, expirationText);
            // valueText is shown only when receiveCoupon is true, even when expirationText has a
            // value.
            BindingAdaptersKt.setVisible(this.valueText, receiveCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, titleIfEmpty);
        }
        if (descriptionFlags != 0) {
            BindingAdaptersKt.setVisible(this.infoLayout, hasDescription);
            // The description is set even when it is empty; only infoLayout's visibility depends
            // on it.
            BindingAdaptersKt.setHtmlText(this.statusText, description);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // The ids match the constructor's listeners: 1 for the container, 2 for the background, 3
        // for the use button; any other id is ignored.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    SyvaviaCouponListFragment viewModel = this.detailItem;
                    CouponDisplay couponDisplay = this.couponInfo;
                    if (viewModel != null && couponDisplay != null) {
                        // Both the fragment and the coupon must be bound, or the tap is dropped.
                        viewModel.onCouponUse(couponDisplay.coupon);
                    }
                }
            } else {
                SyvaviaCouponListFragment viewModel2 = this.detailItem;
                CouponDisplay couponDisplay2 = this.couponInfo;
                if (viewModel2 != null && couponDisplay2 != null) {
                    Coupon coupon = couponDisplay2.coupon;
                    try {
                        // The dialog is shown through the fragment's child fragment manager, so it
                        // is owned by the list fragment.
                        FragmentManager fragmentManager = viewModel2.getChildFragmentManager();
                        OrderTextMapper mapper = new OrderTextMapper(9);
                        CouponFranchiseDialogFragment dialog = new CouponFranchiseDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("COUPON", coupon);
                        dialog.setArguments(bundle);
                        // When a store is picked, its code is passed to the OrderTextMapper built
                        // with 9.
                        dialog.setCouponFranchiseListener(franchise -> { mapper.invoke(franchise.code); return kotlin.Unit.INSTANCE; });
                        dialog.show(fragmentManager, "COUPON_FRANCHISE_DIALOG_FRAGMENT");
                    } catch (Throwable e) {
                        // Any failure while the dialog is built or shown is logged, and the tap
                        // then does nothing more.
                        LLog.e(e);
                    }
                }
            }
        } else {
            SyvaviaCouponListFragment viewModel3 = this.detailItem;
            Boolean bool = this.expired;
            CouponDisplay couponDisplay3 = this.couponInfo;
            // When expired is true, an item coupon is selected and any other coupon is used at
            // once; when it is false, every coupon is selected.
            if (bool) {
                if (viewModel3 != null && couponDisplay3 != null) {
                    Coupon coupon2 = couponDisplay3.coupon;
                    if (coupon2.getItemCoupon()) {
                        viewModel3.onCouponSelect(coupon2);
                    } else {
                        viewModel3.onCouponUse(coupon2);
                    }
                }
            } else if (viewModel3 != null && couponDisplay3 != null) {
                viewModel3.onCouponSelect(couponDisplay3.coupon);
            }
        }
    }
}
