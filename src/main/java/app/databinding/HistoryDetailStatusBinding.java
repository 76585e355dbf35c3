package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.order.Rcp;
import channel.ChannelType;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

/**
 * Binds the payment-channel label on the history detail screen and hides it when the order has no
 * payment info.
 */
public final class HistoryDetailStatusBinding extends v2.i {

    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public final TextView statusText;
    
    public HistoryDetailViewModel viewModel;

    public HistoryDetailStatusBinding(View view) {
        this(view, v2.i.p(view, 2, null, null));
    }

    private HistoryDetailStatusBinding(View view, Object[] objArray2) {
        super(1, view, null);

        this.container = (LinearLayout) objArray2[0];
        this.container.setTag(null);
        
        this.statusText = (TextView) objArray2[1];
        this.statusText.setTag(null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        // 0xd covers bit 0 (order state), bit 2 (view model) and bit 3 (full rebind).
        long dirty = flag & 0xdL;
        boolean hasDelivery = false;
        String deliveryLabel = null;
        ChannelType orderType = null;
        if (dirty != 0L) {
            o3.e0_2 orderState;
            if (viewModel != null) {
                orderState = viewModel.orderState;
            } else {
                orderState = null;
            }
            x(0, orderState);
            Rcp order;
            if (orderState != null) {
                order = (Rcp) orderState.d();
            } else {
                order = null;
            }

            int type;
            boolean visible;
            if (order != null) {
                // A null order takes type 0 and is hidden, though a label is still chosen.
                type = order.orderType;
                visible = order.hasPaymentInfo();
            } else {
                visible = false;
                type = 0;
            }

            // look up the channel by ordinal, falling back to Mobile
            ChannelType[] types = ChannelType.values();
            for (ChannelType candidate : types) {
                if (candidate.ordinal() == type) {
                    orderType = candidate;
                    break;
                }
            }
            int ordinal = (orderType == null ? ChannelType.Mobile : orderType).ordinal();

            // Only three channels have labels; any other ordinal throws, so adding a channel type
            // needs a case here.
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
                // Aborts the bind rather than show a blank label.
                throw new ba.f0_2(0);
            }
            hasDelivery = visible;
        }
        if (dirty != 0L) {
            BindingAdaptersKt.setVisible(this.container, hasDelivery);
            aj.m_2.A(this.statusText, deliveryLabel);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 3 alone is enough for a full rebind because it sits inside the 0xd mask.
            this.mDirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int id, int event, Object arg) {
        switch (id) {
            case 0: {
                o3.e0_2 liveData = (o3.e0_2) arg;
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
            // Bit 2 marks the view model as changed so the next f() re-reads its order state.
            this.mDirtyFlags |= 4L;
        }
        // Notifies observers of this variable id before scheduling the rebind.
        d(100);
        s();
    }
}
