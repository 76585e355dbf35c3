/*
 * Binds the carrier section of the order screen. The name of the view model's paymentMode (slot 0)
 * fills textCarrier, and carrierVisible (slot 1) shows or hides layoutCarrier; onFieldChange sets
 * bits 0x1 and 0x2 for them, and invalidateAll sets 0x10. Tapping layoutCarrierButton opens a
 * fresh OrderCarrierFragment dialog on the activity's fragment manager, and its result goes to an
 * OrderActivityCallback. The handler set through setOrder is read only at tap time, so its bit 0x4
 * appears in no mask that executeBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderHandler;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import types.PaymentMode;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;

public final class OrderCarrierBinding extends OrderBinding implements ItemClickCallback {
    // Layout indices of views that only carry an id.
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Bits 0x1-0x2 mark observed live data as changed; 0x10 requests a full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout layoutCarrier;
    public final ConstraintLayout layoutCarrierButton;
    public final TextView textCarrier;
    public final ItemClickListener carrierClickListener;

    static {
        // Index 3 lies past the three bound views, the root at 0, the button at 1 and the label at
        // 2, in the four-slot array.
        VIEWS_WITH_IDS.put(R.id.icon_arrow_pickup, 3);
    }

    public OrderCarrierBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private OrderCarrierBinding(View view, Object[] bindings) {
        super(2, view, null);
        layoutCarrier = (LinearLayout) bindings[0];
        layoutCarrier.setTag(null);
        layoutCarrierButton = (ConstraintLayout) bindings[1];
        layoutCarrierButton.setTag(null);
        textCarrier = (TextView) bindings[2];
        textCarrier.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onItemClick, which does not branch on it.
        carrierClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        OrderUpdateListener handler = this.handler;
        if (handler != null) {
            // The handler must be an OrderActivity, since it is cast to one to reach the fragment
            // manager.
            OrderActivity activity = (OrderActivity) handler;
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            OrderActivityCallback onSelected = new OrderActivityCallback(activity, 11);
            OrderCarrierFragment fragment = new OrderCarrierFragment();
            // The result callback is set before show, so the fragment already holds it when it
            // reports a selection; the tag names the dialog in the fragment manager.
            fragment.setOnResult(onSelected);
            fragment.show(fragmentManager, "ORDER_CARRIER_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderCheckViewModel viewModel = this.viewModel;
        boolean carrierVisible = false;
        Boolean noValue = null;
        String paymentName = null;
        // Each mask pairs a data bit with 0x8 and 0x10: 0x19 covers paymentMode, 0x1a covers
        // carrierVisible and 0x1b covers either. Example: when only paymentMode changes, flags is
        // 0x1, so the name is read and textCarrier is updated while the visibility block is
        // skipped.
        if ((0x1bL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                androidx.lifecycle.LiveData paymentModeData;
                if (viewModel != null) {
                    paymentModeData = viewModel.paymentMode;
                } else {
                    paymentModeData = null;
                }
                updateLiveDataRegistration(0, paymentModeData);
                PaymentMode paymentMode;
                if (paymentModeData != null) {
                    paymentMode = (PaymentMode) paymentModeData.getValue();
                } else {
                    paymentMode = null;
                }
                if (paymentMode != null) {
                    // An absent view model, live data or mode leaves the label text null.
                    paymentName = paymentMode.getName();
                } else {
                    paymentName = null;
                }
            } else {
                paymentName = null;
            }
            if ((flags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData carrierVisibleData;
                if (viewModel != null) {
                    carrierVisibleData = viewModel.carrierVisible;
                } else {
                    carrierVisibleData = null;
                }
                updateLiveDataRegistration(1, carrierVisibleData);
                // noValue is always null, so with no live data safeUnbox yields false and
                // layoutCarrier is hidden.
                carrierVisible = androidx.databinding.ViewDataBinding.safeUnbox(carrierVisibleData != null ? (Boolean) carrierVisibleData.getValue() : noValue);
            }
        }
        if ((flags & 0x1aL) != 0L) {
            BindingAdaptersKt.setVisible(layoutCarrier, carrierVisible);
        }
        if ((0x10L & flags) != 0L) {
            layoutCarrierButton.setOnClickListener(carrierClickListener);
        }
        if ((flags & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textCarrier, paymentName);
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
            // 0x10 alone selects every block in executeBindings, including the one that attaches
            // the click listener.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // When fieldId is 0, slot 0 (paymentMode) sets 0x1 and slot 1 (carrierVisible) sets 0x2;
        // returning true asks the base class for a rebind, and any other pair is ignored.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setOrder(OrderUpdateListener handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
