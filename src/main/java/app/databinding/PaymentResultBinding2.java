/*
 * Binds the payment-success screen: an icon resource and a stamp message driven by the view
 * model's expected count. Bit 1 marks a change of expectedCountState, bit 2 a new view model and
 * bit 4 a full rebind. executeBindings reads and clears these bits and registers the state flow
 * again on each pass, so later emissions set bit 1 once more.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.payment.result.PaymentSuccessViewModel;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;

public final class PaymentResultBinding2 extends PaymentResultBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView stampText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // btn_ok takes slot 3 of the 4 that mapBindings fills, and becomes the superclass's first
        // TextView.
        sparseIntArray.put(R.id.btn_ok, 3);
    }

    public PaymentResultBinding2(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private PaymentResultBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.statusIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.stampText = (TextView) bindings[2];
        this.stampText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, the one made in executeBindings for
        // expectedCountState.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelExpectedCountState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelExpectedCountState(kotlinx.coroutines.flow.StateFlow viewModelExpectedCountState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true after setting bit 1 tells ViewDataBinding to schedule a rebind of the
        // stamp.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentSuccessViewModel viewModel = this.viewModel;
        // 7 covers every bit, so the stamp text is recomputed on any change.
        long expectedCountFlags = 7 & dirtyFlags;
        Integer expectedCount = null;
        String label = null;
        int value = 0;
        boolean completeStampVisible;
        if (expectedCountFlags != 0) {
            kotlinx.coroutines.flow.StateFlow expectedCountState;
            if (viewModel != null) {
                expectedCountState = viewModel.expectedCountState;
            } else {
                expectedCountState = null;
            }
            // observe the state so that later changes mark bit 1 dirty
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, expectedCountState);
            if (expectedCountState != null) {
                expectedCount = (Integer) expectedCountState.getValue();
            }
            // safeUnbox turns a null count into 0, so while the state holds no value the stamp
            // stays hidden.
            int count = ViewDataBinding.safeUnbox(expectedCount);
            // The count is formatted into message_order_complete_stamp_expected even when it is
            // null or 0; only the visibility depends on it.
            label = this.stampText.getResources().getString(R.string.message_order_complete_stamp_expected, expectedCount);
            // Example: a count of 3 shows the stamp with that number, while 0 hides it.
            completeStampVisible = count > 0;
            // A resource is chosen only when the view model changed or a full rebind runs, and
            // only when a view model is set; otherwise 0 is passed to loadImageResource.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                value = R.raw.order_payment_success;
            }
        } else {
            completeStampVisible = false;
        }
        if ((dirtyFlags & 6) != 0) {
            // A change of the count alone (bit 1) does not reload the icon.
            BindingAdaptersKt.loadImageResource(this.statusIcon, value);
        }
        if (expectedCountFlags != 0) {
            BindingAdaptersKt.setVisible(this.stampText, completeStampVisible);
            BindingAdaptersKt.setHtmlText(this.stampText, label);
        }
    }

    @Override
    public final void setVm(PaymentSuccessViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 2: the view model was set.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
