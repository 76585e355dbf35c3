/*
 * Binds the pickup row of the order screen. It shows or hides the whole row from the order input's
 * isPlaceTwo flag, writes one of three fixed payment labels chosen by the order mode's ordinal,
 * and opens a delivery payment dialog when the row is tapped. bindHeader supplies the
 * OrderCheckViewModel, whose orderMode LiveData and orderInput StateFlow are observed, and
 * bindItem supplies the listener used at click time. Each setter or observed change ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment;
import app.model.Config2;
import app.binding.adapters.BindingAdaptersKt;
import types.ChannelType;

public final class OrderPickupBinding extends OrderItemBinding4 implements ItemClickCallback {

    public OrderPickupBinding(View view) {
        super(2, view, null);
        // Collects four views by index. The three views kept in fields come from indices 0 to 2,
        // and the arrow icon, found through viewIds, sits at index 3 and is read but kept in no
        // field.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds);
        ImageView pickupArrow = (ImageView) views[3];

        LinearLayout linearLayout = (LinearLayout) views[0];
        this.container = linearLayout;
        // mapBindings has already located this view, so its layout tag is cleared.
        linearLayout.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        this.pickupButton = constraintLayout;
        constraintLayout.setTag(null);

        TextView textView = (TextView) views[2];
        this.pickupText = textView;
        textView.setTag(null);

        setRootTag(view);

        // This is the only source id created here, and onItemClick ignores sourceId, so every tap
        // on pickupButton takes the same path.
        this.clickListener = new ItemClickListener(this, 1);

        // Sets dirtyFlags to 16 and schedules the first executeBindings, which evaluates every
        // branch and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // orderItem is read at click time, so a later bindItem takes effect without a rebind; with
        // no item bound, the tap does nothing.
        OrderUpdateListener changeOrderListener = this.orderItem;
        if (changeOrderListener != null) {
            // The cast requires the bound listener to be an OrderActivity; any other
            // implementation throws ClassCastException here.
            OrderActivity orderActivity = (OrderActivity) changeOrderListener;
            androidx.fragment.app.FragmentManager fragmentManager = orderActivity.getSupportFragmentManager();
            // Throws if the activity returns no fragment manager.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // The dialog gets its orderHolder, built from the activity and the constant 9, before
            // show is called, so it is set before the fragment is attached.
            OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 9);
            DeliveryPayFragment deliveryPayFragment = new DeliveryPayFragment();
            deliveryPayFragment.orderHolder = orderActivityCallback;
            // The fragment manager records the dialog under this tag string, so it can be looked
            // up by that tag.
            deliveryPayFragment.show(fragmentManager, "ORDER_DELIVERY_PAY_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        androidx.lifecycle.LiveData orderMode;
        kotlinx.coroutines.flow.StateFlow orderInputFlow;
        ChannelType channelType;
        String payMethod;

        // Taking and zeroing the flags under the lock means any change flagged during this pass
        // lands in a fresh set and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderCheckViewModel orderCheckViewModel = this.orderHeader;
        boolean placeTwo = false;
        Config2 config2 = null;
        // Bit 1 is orderMode, 2 is orderInput, 8 is a new header and 16 is invalidateAll. Mask 25
        // (16|8|1) covers the label inputs, 26 (16|8|2) the visibility inputs and 27 either; bit 4
        // from bindItem is in no mask, so binding an item alone redraws nothing.
        if ((27 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                if (orderCheckViewModel != null) {
                    orderMode = orderCheckViewModel.orderMode;
                } else {
                    orderMode = null;
                }

                // Registering on every pass moves the observer to the current header's LiveData,
                // so a swapped header's old LiveData no longer marks bit 1.
                updateLiveDataRegistration(0, orderMode);
                if (orderMode != null) {
                    channelType = (ChannelType) orderMode.getValue();
                } else {
                    channelType = null;
                }
                if (channelType != null) {
                    // Ordinals 0, 1 and 2 each pick one fixed label; any further ChannelType
                    // constant throws NoWhenBranchMatchedException, so adding a constant needs a
                    // new branch here.
                    int ordinal = channelType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            payMethod = "\ud604\uc7a5 \ud604\uae08";
                        } else {
                            payMethod = "\ud604\uc7a5 \uce74\ub4dc";
                        }
                    } else {
                        payMethod = "\ubc14\ub85c\uacb0\uc81c";
                    }
                } else {
                    // A null mode yields a null label, which setHtmlText receives as is.
                    payMethod = null;
                }
            } else {
                payMethod = null;
            }
            // Example: only orderInput changed, so dirty is 2; 2 & 25 is 0, so the label is left
            // alone, while 2 & 26 is nonzero, so the row visibility is recomputed.
            if ((dirty & 26) != 0) {
                if (orderCheckViewModel != null) {
                    orderInputFlow = orderCheckViewModel.orderInput;
                } else {
                    orderInputFlow = null;
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, orderInputFlow);
                if (orderInputFlow != null) {
                    config2 = (Config2) orderInputFlow.getValue();
                }

                // With no header, flow or value, placeTwo stays false and the container is set not
                // visible.
                if (config2 != null) {
                    placeTwo = config2.isPlaceTwo();
                }
            }
        } else {
            payMethod = null;
        }
        if ((dirty & 26) != 0) {
            BindingAdaptersKt.setVisible(this.container, placeTwo);
        }
        if ((16 & dirty) != 0) {
            // The listener is attached only when bit 16 is set, which the constructor's
            // invalidateAll provides.
            this.pickupButton.setOnClickListener(this.clickListener);
        }
        if ((dirty & 25) != 0) {
            BindingAdaptersKt.setHtmlText(this.pickupText, payMethod);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, since bit 16 alone already matches every
            // mask in executeBindings.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed value itself changed; any other id returns false, so no
        // rebind follows.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData orderModeData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        kotlinx.coroutines.flow.StateFlow orderInputState = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void bindItem(OrderUpdateListener changeOrderListener) {
        this.orderItem = changeOrderListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void bindHeader(OrderCheckViewModel orderCheckViewModel) {
        // Flag 8 falls in masks 25 and 26, so a new header refreshes both the label and the
        // visibility and moves both registrations to its sources.
        this.orderHeader = orderCheckViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    /**
     * Maps ids of views the layout does not tag to their index in the mapBindings array.
     */
    public static final SparseIntArray viewIds;

    public final LinearLayout container;

    public final ConstraintLayout pickupButton;

    public final TextView pickupText;

    public final ItemClickListener clickListener;

    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 16
     * before any binding pass.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_arrow_pickup, 3);
    }
    /**
     * Always returns false; the header and item reach this binding only through bindHeader and
     * bindItem.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
