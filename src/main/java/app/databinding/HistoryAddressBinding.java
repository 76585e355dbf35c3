/*
 * Shows the delivery address of an order from a HistoryDetailViewModel: executeBindings reads the
 * view model's detail LiveData, shows or hides the address row from the detail's visibility flag
 * and fills its text with the joined road address detail. Dirty bits are 1 for a change in that
 * LiveData, 4 for a new view model and 8 for a full rebind. Setting the view model or a LiveData
 * update marks a bit and asks for a rebind, which recomputes both views together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

import history.HistoryDetail;

public final class HistoryAddressBinding extends IncludeHistoryDetailDeliveryAddressBinding {

    public final LinearLayout addressLayout;

    public final TextView addressText;

    public HistoryAddressBinding(View root) {
        // Two slots, with no includes and no views found by id alone: 0 is the address row, 1 its
        // text.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private HistoryAddressBinding(View root, Object[] objs) {
        super(null, root, 1);
        this.addressLayout = (LinearLayout) objs[0];
        this.addressLayout.setTag(null);
        this.addressText = (TextView) objs[1];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        // 13 is 1 (detail LiveData changed) plus 4 (view model set) plus 8 (invalidateAll), so any
        // of the three refreshes both views.
        long changed = dirty & 13;
        boolean visible = false;
        String str = null;
        if (changed != 0) {
            androidx.lifecycle.LiveData detailData = viewModel != null ? viewModel.detail : null;
            // Slot 0 is registered again on each pass, so swapping the view model swaps the
            // LiveData watched; its updates come back through onFieldChange as bit 1.
            updateLiveDataRegistration(0, detailData);
            HistoryDetail detail = detailData != null ? (HistoryDetail) detailData.getValue() : null;
            Address address;
            if (detail != null) {
                address = detail.getAddress();
                visible = detail.isAddressVisible();
            } else {
                visible = false;
                address = null;
            }
            // A detail without an address still applies its visibility flag, with null text.
            if (address != null) {
                str = address.getJoinRoadAddressDetail();
            }
        }
        if (changed != 0) {
            BindingAdaptersKt.setVisible(this.addressLayout, visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside the bind mask 13, so the next pass recomputes both views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    // Slot 0 is the detail LiveData registered in executeBindings, so its updates
                    // set bit 1.
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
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

    /** The view model whose order's address shows (bit 4, as the bind's mask reads it). */
    public final void setViewModel(HistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
}
