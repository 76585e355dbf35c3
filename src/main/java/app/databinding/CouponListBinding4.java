/*
 * Binds the coupon list header: a title naming the current sort order, a store picker (the
 * included spinner layout) showing the franchise name, and four clickable views whose clicks come
 * back to onItemClick by index. Data changes set bits in mDirtyFlags, and executeBindings applies
 * only the parts whose bits are set, with bit 16 reserved for one-time setup. Clicks act through
 * the CouponFragment stored by setCoupon. They open the help or history dialogs, flip the sort
 * order in the view model's state flow, or start the gift screen when a giftable coupon exists.
 * Each click branch does nothing while no fragment is set.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.callback.DialogCallback;
import app.dialog.DialogHelper;
import app.membership.CouponSort;
import app.membership2.MembershipFranchise;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponActivity;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryFragment;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.List;

public final class CouponListBinding4 extends CouponItemBinding6 implements ItemClickCallback {
    /**
     * Slot 1, the header ConstraintLayout, includes the spinner layout, whose binding is slot 7 of
     * the 13 mapped slots; VIEWS_WITH_IDS adds slots 8 to 12 by view id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ItemClickListener mAvailableCallback;
    /**
     * Bits: 1 is a spinner field change, 2 the fragment, 4 the sort, 8 the franchise and 16 a full
     * invalidation; the masks 20 and 24 below pair the sort and franchise bits with 16.
     */
    public long mDirtyFlags;
    public final ItemClickListener mHelpCallback;
    public final ItemClickListener mHistoryCallback;
    public final ItemClickListener mSortCallback;

    public CouponListBinding4(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private CouponListBinding4(View root, Object[] bindings) {
        super(null, root, (View) bindings[4], (View) bindings[3], (View) bindings[2], (View) bindings[6], (EditableTextBinding) bindings[7], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        Barrier barrierHeader = (Barrier) bindings[12];
        this.firstView.setTag(null);
        View lineDoGift = (View) bindings[10];
        this.secondView.setTag(null);
        TextView textAboutUseAllianceEventCoupon = (TextView) bindings[11];
        TextView textCouponHistory = (TextView) bindings[8];
        TextView textDoGift = (TextView) bindings[9];
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Links the included spinner binding to this one; invalidateAll and hasPendingBindings
        // below also consult it.
        if (this.couponButton != null) {
            setContainedBinding(this.couponButton);
        }
        this.titleView.setTag(null);
        setRootTag(root);
        // Each listener carries the index that onItemClick switches on: 1 available coupons, 2
        // help, 3 history, 4 sort.
        this.mSortCallback = new ItemClickListener(this, 4);
        this.mHelpCallback = new ItemClickListener(this, 2);
        this.mHistoryCallback = new ItemClickListener(this, 3);
        this.mAvailableCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponSort couponSort = this.itemBinding;
        MembershipFranchise membershipFranchise = this.viewModel;
        // After invalidateAll the flags are 16, which passes both masks, so the first pass fills
        // the title, the store name and the listeners.
        long j2 = 20 & j9;
        String str2 = null;
        String str;
        // Label shown for the current sort order
        if (j2 != 0 && couponSort != null) {
            // Ordinals 0 and 1 each pick a fixed label; any other ordinal ends in Kotlin's
            // when-exhaustion exception.
            int ordinal = couponSort.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                str = "\ucd5c\uadfc \ubc1c\uae09\uc77c\uc21c";
            } else {
                str = "\uc720\ud6a8\uae30\uac04 \uc784\ubc15\uc21c";
            }
        } else {
            str = null;
        }
        long j10 = 24 & j9;
        // A null franchise leaves str2 null, so the spinner text is cleared.
        if (j10 != 0 && membershipFranchise != null) {
            str2 = membershipFranchise.name;
        }
        // The listeners and the hint are set once per full invalidation, because bit 16 is set
        // only by invalidateAll.
        if ((j9 & 16) != 0) {
            this.firstView.setOnClickListener(this.mHistoryCallback);
            this.secondView.setOnClickListener(this.mHelpCallback);
            this.thirdView.setOnClickListener(this.mAvailableCallback);
            this.fourthView.setOnClickListener(this.mSortCallback);
            this.couponButton.setHint("\ub9e4\uc7a5\uc744 \uc120\ud0dd \ud558\uc138\uc694.");
        }
        if (j10 != 0) {
            this.couponButton.setText(str2);
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        // Runs the spinner's pending bindings now, after its text and hint were set.
        executeBindingsOn(this.couponButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending while the included spinner still has work.
        return this.couponButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Invalidates the spinner too, so both do a full pass.
        this.couponButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int index) {
        // Only source id 0 is handled, and its object is taken as the spinner binding; there,
        // field 0 sets bit 1 and reports the change.
        if (sourceId != 0) {
            return false;
        }
        return onChangeCouponButton((EditableTextBinding) object, index);
    }

    private boolean onChangeCouponButton(EditableTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setCoupon(CouponFragment couponFragment) {
        // The fragment backs every click branch; bit 2 and property id 55 announce the change.
        this.coupon = couponFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int index) {
        if (index != 1) {
            if (index == 2) {
                androidx.fragment.app.Fragment baseFragment2 = this.coupon;
                if (baseFragment2 != null) {
                    try {
                        // requireContext throws when the fragment is not attached, and the catch
                        // logs that instead of letting the click fail.
                        DialogHelper.showInfoDialog(baseFragment2.requireContext());
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
            } else if (index == 3) {
                CouponFragment couponFragment = this.coupon;
                if (couponFragment != null) {
                    try {
                        // The history dialog opens only once the history list has a value; a null
                        // value makes the tap do nothing.
                        if (couponFragment.getViewModel().historyCoupons.getValue() != null) {
                            androidx.fragment.app.FragmentManager fragmentManager = couponFragment.getChildFragmentManager();
                            // Shown on the fragment's child manager under a fixed tag.
                            new CouponHistoryFragment().show(fragmentManager, "COUPON_HISTORY_DIALOG_FRAGMENT");
                        }
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
            } else if (index == 4) {
                CouponFragment couponFragment3 = this.coupon;
                CouponSort couponSort = this.itemBinding;
                if (couponFragment3 != null) {
                    try {
                        // Switch to the other sort order
                        int ordinal = couponSort.ordinal();
                        CouponSort couponSort2;
                        // Ordinal 0 maps to Recent and ordinal 1 to Expiration.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            couponSort2 = CouponSort.Expiration;
                        } else {
                            couponSort2 = CouponSort.Recent;
                        }
                        kotlinx.coroutines.flow.MutableStateFlow sortStateFlow = couponFragment3.getViewModel().sortType;
                        Object value;
                        CouponSort current;
                        // Store the new order, retrying if the value changed meanwhile
                        do {
                            value = sortStateFlow.getValue();
                            current = (CouponSort) value;
                            // Either branch leaves current equal to couponSort2, so the loop
                            // always writes the new order; compareAndSet fails and repeats the
                            // read only when another writer changed the value after getValue.
                            if (current != couponSort2) {
                                current = couponSort2;
                            }
                        } while (!sortStateFlow.compareAndSet(value, current));
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
            }
        } else {
            CouponFragment couponFragment4 = this.coupon;
            if (couponFragment4 != null) {
                try {
                    List<Coupon> list = couponFragment4.getViewModel().availableCoupons.getValue();
                    // With no available coupons at all, a confirm dialog explains that and no
                    // screen opens.
                    if (list.isEmpty()) {
                        DialogHelper.showConfirmDialog(couponFragment4.requireContext(), null, couponFragment4.getString(R.string.message_empty_has_available_coupon), null, null, true, false, new DialogCallback(5), 218);
                    } else {
                        List<Coupon> arrayList = new ArrayList<>();
                        // Only coupons whose getReceiveCoupon is false can be gifted; for example,
                        // three coupons that were all received leave the list empty and show the
                        // second dialog.
                        for (Coupon coupon : list) {
                            if (!coupon.getReceiveCoupon()) {
                                arrayList.add(coupon);
                            }
                        }
                        if (arrayList.isEmpty()) {
                            DialogHelper.showConfirmDialog(couponFragment4.requireContext(), null, couponFragment4.getString(R.string.message_disable_gift_received_coupon), null, null, true, false, new DialogCallback(5), 218);
                        } else {
                            int defaultIndex = GiftCouponActivity.DEFAULT_INDEX;
                            Activity activity = couponFragment4.requireActivity();
                            // Starts the gift screen from the hosting activity; with these flags,
                            // an existing GiftCouponActivity in the task is brought back instead
                            // of a new one being stacked.
                            Intent intent = new Intent(activity, GiftCouponActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                            intent.setFlags(603979776);
                            activity.startActivity(intent);
                        }
                    }
                } catch (Throwable th2) {
                    // Any failure in this branch is logged, so the click does not throw out of the
                    // listener.
                    LLog.e(th2);
                }
            }
        }
    }

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"spinner"}, new int[]{7}, new int[]{R.layout.spinner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.text_coupon_history, 8);
        sparseIntArray.put(R.id.text_do_gift, 9);
        sparseIntArray.put(R.id.line_do_gift, 10);
        sparseIntArray.put(R.id.text_about_use_alliance_event_coupon, 11);
        sparseIntArray.put(R.id.barrier_header, 12);
    }
    /**
     * Every variable id is refused; values reach this binding through typed setters such as
     * setCoupon.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the coupon list's adapter (CouponAdapter) asks the header to rebind. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
