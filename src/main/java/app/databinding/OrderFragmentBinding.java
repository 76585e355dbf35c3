/*
 * Binds the order check list by observing the view model's rcpCharge LiveData and showing the
 * container with the formatted total only while a charge exists. setViewModel and onFieldChange
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * updates only what they require, and it adds item spacing to the list on a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

import app.binding.adapters.BindingAdaptersKt;
import extensions.RecyclerViewExtensions;
import app.order.RcpCharge;
import app.bridge.AppUtils;

public final class OrderFragmentBinding extends androidx.databinding.ViewDataBinding {

    public OrderCheckViewModel viewModel;
    public final RecyclerView recyclerView;
    /**
     * Bits: 0x1 is the rcpCharge LiveData (local field 0), 0x4 the view model and 0x8 a full
     * refresh. 0x10 and 0x20 are set only in executeBindings' local copy, to choose the
     * charge-present or charge-missing path.
     */
    public long dirtyFlags;
    public final LinearLayout layoutContainer;
    public final TextView textCount;

    public OrderFragmentBinding(View root) {
        // Three slots (container 0, list 1, count text 2), with no includes and no views found
        // only by id.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // bindings holds the layout's views by their binding index
    private OrderFragmentBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        // invalidateAll below overwrites the -1 at once, leaving only the full-refresh bit.
        this.dirtyFlags = -1L;
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.textCount = (TextView) bindings[2];
        this.textCount.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean chargeMissing = false;
        boolean hasPaymentCharge = false;
        int totalAmount = 0;
        String totalText = null;
        OrderCheckViewModel viewModel = this.viewModel;
        RcpCharge rcpCharge = null;
        // 0xd is full refresh, view model and rcpCharge combined. Any of them means the charge
        // must be re-read and re-registered.
        if ((flags & 0xdL) != 0) {

            androidx.lifecycle.LiveData chargeObservable = null;
            if (viewModel != null) {
                chargeObservable = viewModel.rcpCharge;
            }
            updateLiveDataRegistration(0, chargeObservable);

            if (chargeObservable != null) {
                rcpCharge = (RcpCharge) chargeObservable.getValue();
            }

            // For example, a null view model or an unset LiveData gives a null rcpCharge, so the
            // 0x20 path is chosen, the total is 0 and the container is hidden. A present charge
            // chooses 0x10 and takes its getTotalAmount.
            chargeMissing = (rcpCharge == null);
            hasPaymentCharge = (rcpCharge != null);

            if ((flags & 0xdL) != 0) {
                if (chargeMissing) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }

        }

        if ((flags & 0x10L) != 0) {

            if (rcpCharge != null) {
                totalAmount = rcpCharge.getTotalAmount();
            }

        }

        if ((flags & 0xdL) != 0) {
            if (chargeMissing) {
                totalAmount = 0;
            }
            totalText = AppUtils.formatNumber(totalAmount);
        }

        if ((flags & 0xdL) != 0) {
            BindingAdaptersKt.setVisible(this.layoutContainer, hasPaymentCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, totalText);
        }

        // Only invalidateAll's 0x8 reaches this block, so spacing is added once per full refresh
        // rather than on each charge update.
        if ((flags & 0x8L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerViewExtensions.addItemSpacing(recyclerView, R.dimen.dp_8, recyclerView);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                final androidx.lifecycle.LiveData observableValue = (androidx.lifecycle.LiveData) object;

                // Only whole-value changes (i == 0) set 0x1. Any other change id returns false and
                // requests nothing.
                if (i != 0) {
                    break;
                }

                synchronized (OrderFragmentBinding.this) {
                    dirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    public final void setViewModel(OrderCheckViewModel viewModel) {
        this.viewModel = viewModel;

        // Sets 0x4 so the next pass re-registers on the new view model's rcpCharge. Property 100
        // is then announced to property-change listeners.
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(100);
        requestRebind();
    }

    /**
     * Reports every variable as not set, so the view model reaches this binding only through
     * setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
