/*
 * Shows an order's payment type as a label and hides its container when the order has no payment
 * info. executeBindings reads viewModel.orderState, which is observed as field 0. It maps the
 * order's deliveryPayType number to a ChannelType by ordinal and then maps that ordinal to one of
 * three fixed labels. Bit 1 comes from orderState changes, bit 4 from setViewModel and bit 8 from
 * invalidateAll. The 0xd mask covers all three, so any of them recomputes both the visibility and
 * the text.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.order.Rcp;
import types.ChannelType;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public final class HistoryDetailStatusBinding extends IncludeHistoryDetailDeliveryPayBinding {

    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public final TextView statusText;
    
    public HistoryDetailViewModel viewModel;

    public HistoryDetailStatusBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private HistoryDetailStatusBinding(View view, Object[] objArray2) {
        // The final 1 is the single observed field, the orderState LiveData.
        super(null, view, 1);

        this.container = (LinearLayout) objArray2[0];
        this.container.setTag(null);
        
        this.statusText = (TextView) objArray2[1];
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        long dirty = flag & 0xdL;
        boolean hasDelivery = false;
        String deliveryLabel = null;
        ChannelType orderType = null;
        if (dirty != 0L) {
            androidx.lifecycle.LiveData orderState;
            if (viewModel != null) {
                orderState = viewModel.orderState;
            } else {
                orderState = null;
            }
            // Observes orderState as field 0; when the view model is null, the observation is
            // dropped.
            updateLiveDataRegistration(0, orderState);
            Rcp order;
            if (orderState != null) {
                order = (Rcp) orderState.getValue();
            } else {
                order = null;
            }

            int type;
            boolean visible;
            if (order != null) {
                type = order.deliveryPayType;
                visible = order.hasPaymentInfo();
            } else {
                visible = false;
                // With no order, the container is hidden and type 0 still selects the label whose
                // ordinal is 0.
                type = 0;
            }

            // look up the channel by ordinal, falling back to Mobile
            ChannelType[] types = ChannelType.values();
            // Linear search by ordinal. For example, deliveryPayType 2 matches the constant with
            // ordinal 2 and gives the third label. A number with no matching constant leaves
            // orderType null, so Mobile's ordinal is used.
            for (ChannelType candidate : types) {
                if (candidate.ordinal() == type) {
                    orderType = candidate;
                    break;
                }
            }
            int ordinal = (orderType == null ? ChannelType.Mobile : orderType).ordinal();

            switch (ordinal) {
            case 0:
                deliveryLabel = "바로결제";
                break;

            case 1:
                deliveryLabel = "현장 카드";
                break;

            case 2:
                deliveryLabel = "현장 현금";
                break;

            default:
                // Reached when the resolved ordinal is 3 or more, which makes the binding pass
                // throw.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            hasDelivery = visible;
        }
        if (dirty != 0L) {
            // Runs only when the dirty mask is non-zero, so the container visibility and the label
            // always change together.
            BindingAdaptersKt.setVisible(this.container, hasDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deliveryLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object arg, int event) {
        switch (id) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) arg;
                // Only event 0 marks bit 1; returning true lets the base class schedule a rebind.
                if (event == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    public final void setViewModel(HistoryDetailViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    // The variables the page hands its include (fragment 55, view model 100).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 100 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
