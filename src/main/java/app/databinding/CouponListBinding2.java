/*
 * Keeps a swipe-to-refresh coupon list screen in step with a CouponViewModel. The coupons LiveData
 * decides whether the TextView in slot 2 is shown, and the refreshing LiveData drives the
 * SwipeRefreshLayout spinner. onFieldChange sets bits in mDirtyFlags under a lock on this object,
 * and executeBindings takes and clears those bits, then updates only the views whose bits are set.
 * A swipe reaches onRefresh, which bumps the view model's refreshTrigger counter and sets
 * refreshRequested to true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponViewModel;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LiveData;
import refresh.RefreshListener;
import util.BindingUtils;

import java.util.List;

public final class CouponListBinding2 extends CouponListBinding implements ActionCallback {

    /**
     * Maps view ids that carry no binding expression to their slot in the mapBindings array. The
     * only entry is the recycler at slot 3, which the constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RefreshListener mCallback143;
    public final SwipeRefreshLayout mboundView1;
    public final TextView mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler, 3);
    }

    public CouponListBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CouponListBinding2(View view, Object[] o) {
        super(null, view, (RecyclerView) o[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) o[0]).setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) o[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) o[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        this.mCallback143 = new RefreshListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those given to updateLiveDataRegistration in executeBindings: 0 for
        // coupons and 1 for refreshing. Each handler reacts only to field id 0, and a true result
        // lets the framework schedule a rebind.
        return switch (localFieldId) {
            case 0 -> this.onChangeViewModelCoupons((LiveData) object, fieldId);
            case 1 -> this.onChangeViewModelRefreshed((LiveData) object, fieldId);
            default -> false;
        };
    }

    private boolean onChangeViewModelCoupons(LiveData list, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshed(LiveData boolean1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        boolean empty;
        // Mask 15 covers bits 0x1, 0x2, 0x4 and 0x8. Mask 13 leaves out the refreshing bit and
        // mask 14 leaves out the coupons bit, so each value is read only when it or a shared bit
        // changed.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData couponsValue = viewModel != null ? viewModel.coupons : null;
                updateLiveDataRegistration(0, couponsValue);
                List value = couponsValue != null ? (List) couponsValue.getValue() : null;
                // A missing view model, LiveData or list counts as size 0, so the empty text is
                // shown. A list of 3 coupons gives size 3 and empty false, so setVisible gets
                // false.
                int size = value != null ? value.size() : 0;
                empty = size == 0;
            } else {
                empty = false;
            }
            if ((j & 14) != 0) {
                LiveData refreshedValue = viewModel != null ? viewModel.refreshing : null;
                updateLiveDataRegistration(1, refreshedValue);
                refreshing = ViewDataBinding.safeUnbox(refreshedValue != null ? (Boolean) refreshedValue.getValue() : null);
            }
        } else {
            empty = false;
        }
        if ((j & 8) != 0) {
            // Only bit 0x8, set by invalidateAll, selects this step, so the swipe listener is
            // attached once rather than on every data change.
            this.mboundView1.setOnRefreshListener(this.mCallback143);
        }
        if ((j & 14) != 0) {
            this.mboundView1.setRefreshing(refreshing);
        }
        if ((j & 13) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView2, empty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final void onRefresh() {
        CouponViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            kotlinx.coroutines.flow.MutableStateFlow refreshTrigger = viewModel.refreshTrigger;
            Object expected;
            Object current;
            // retry until the counter is bumped without a concurrent change
            do {
                // The same read serves as both the number and the expected value, so each retry
                // starts from the flow's latest value.
                expected = current = refreshTrigger.getValue();
            } while (!BindingUtils.compareAndIncrement((Number) current, refreshTrigger, expected));
            viewModel.refreshRequested.setValue(Boolean.TRUE);
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
