/*
 * Binds one franchise row: the TextView shows the item's name, and a click anywhere on the root
 * row selects that item through the view model. The item and the view model are public fields read
 * both by the binding pass and by onItemClick, which looks them up at click time. invalidateAll
 * sets bit 4, which both refreshes the name and installs the click listener. setFranchiseViewModel
 * sets bit 2, which no step of executeBindings tests, so it only schedules a pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.membership2.MembershipFranchise;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.franchise.FranchiseViewModel;
import kotlin.jvm.functions.Function1;

public final class FranchiseCouponItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int sRoot = 0;
    public final LinearLayout mRoot;
    public final ItemClickListener mCallback;
    public long mDirtyFlags = -1;
    public MembershipFranchise mItem;
    public FranchiseViewModel mFranchise;
    public final TextView mCouponName;

    public FranchiseCouponItemBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private FranchiseCouponItemBinding(View view, Object[] objArr) {
        super(null, view, 0);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mCouponName = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        // Given this binding as its callback with id 1, and attached to the row only on a pass
        // with bit 4 set.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        MembershipFranchise membershipFranchise = this.mItem;
        FranchiseViewModel franchiseViewModel = this.mFranchise;
        // Both must be set; a click while either is still null does nothing.
        if (franchiseViewModel != null && membershipFranchise != null) {
            franchiseViewModel.selectFranchise(membershipFranchise);
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MembershipFranchise membershipFranchise = this.mItem;
        // Mask 5 is bit 1 or bit 4. After invalidateAll j is 4, so the name and the listener are
        // both set; after setFranchiseViewModel alone j is 2 and the views are left as they are.
        long j3 = j & 5;
        if (j3 != 0) {
            if (membershipFranchise != null) {
                // A null item gives null text.
                str = membershipFranchise.name;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((j & 4) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCouponName, str);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final void setFranchiseViewModel(FranchiseViewModel franchiseViewModel) {
        this.mFranchise = franchiseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
