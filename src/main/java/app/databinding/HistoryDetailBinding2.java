/*
 * Binds an include that shows a history detail message. The view model's detailMessage live data,
 * observed in slot 0, fills textDetail, and the root layout is visible only when that text is
 * non-empty. The view model arrives through setViewModel or setVariable with id 100, which set bit
 * 0x4. onFieldChange sets 0x1 on data changes and invalidateAll sets 0x8, and executeBindings
 * consumes all three through one mask.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

import app.binding.adapters.BindingAdaptersKt;

public final class HistoryDetailBinding2 extends IncludeHistoryDetailMobilePayBinding {
    public HistoryDetailViewModel viewModel;
    // Bit 0x1 marks the detail text as changed; 0x8 requests a full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout layoutRoot;
    public final TextView textDetail;

    public HistoryDetailBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private HistoryDetailBinding2(View view, Object[] bindings) {
        super(null, view, 1);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        textDetail = (TextView) bindings[1];
        textDetail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        // 0xd is 0x1, 0x4 and 0x8, so a data change, a new view model and a full rebind all rerun
        // the same read and update.
        long bindFlags = flags & 0xdL;
        boolean hasDetail = false;
        String detail = null;
        if (bindFlags != 0L) {
            androidx.lifecycle.LiveData detailData;
            if (viewModel != null) {
                detailData = viewModel.detailMessage;
            } else {
                detailData = null;
            }
            updateLiveDataRegistration(0, detailData);
            if (detailData != null) {
                detail = (String) detailData.getValue();
            }
            // Example: a null or "" message gives hasDetail false and hides layoutRoot; "Paid"
            // shows the layout with that text.
            hasDetail = !TextUtils.isEmpty(detail);
        }
        if (bindFlags != 0L) {
            BindingAdaptersKt.setVisible(layoutRoot, hasDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textDetail, detail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Only slot 0 with fieldId 0, a new detailMessage value, marks the binding dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    public final void setViewModel(HistoryDetailViewModel viewModel) {
        // The field is set before the bit, so the pass that requestRebind schedules reads the new
        // model and re-registers slot 0 to its detailMessage.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    // The variables the page hands its include (fragment 55, view model 100).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
