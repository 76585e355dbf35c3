/*
 * Binds the stamp section of the order check page: it shows the section while the order input has
 * its stamp on, and fills in the delivery address. Two StateFlows from the view model, orderInput
 * and showCart, are registered as local fields 0 and 1, so their updates set bits 0x1 and 0x2
 * through onFieldChange. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes
 * and clears the bits, reads only the flows whose masks match, and shows the address row only when
 * both a road address and a jibun address are non-empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.Config2;
import delivery.DeliveryConfig;
import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

public final class StampExpectedBinding2 extends AbstractOrderBinding {
    public static final SparseIntArray SPARSE_IDS;
    public final LinearLayout expectedLayout;
    public final TextView titleText;
    public final LinearLayout addressLayout;
    public final TextView addressText;
    public long dirtyFlags;

    static {
        SPARSE_IDS = new SparseIntArray();
        // The title view has an id but no expression, so it gets slot 4 outside the bound views.
        SPARSE_IDS.put(R.id.text_title_stamp_expected, 4);
    }

    public StampExpectedBinding2(View composite) {
        // Five slots: the four bound views plus the title in slot 4.
        this(composite, mapBindings(null, composite, 5, null, SPARSE_IDS));
    }

    private StampExpectedBinding2(View composite, Object[] bindings) {
        super(2, composite, null);
        // The title view is cast from its slot but not kept in a field.
        final TextView view2 = (TextView) bindings[4];
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 0x10.
        this.dirtyFlags = -1l;
        this.expectedLayout = (LinearLayout) bindings[0];
        this.expectedLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.addressLayout = (LinearLayout) bindings[2];
        this.addressLayout.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(composite);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit raised during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderCheckViewModel viewModel = this.viewModel;
        boolean addressVisible = false;
        String address = null;
        boolean stampOn;
        String joinRoadAddressDetail;
        boolean hasRoadAddress;
        // 0x1b matches the orderInput bit 0x1, the showCart bit 0x2, a new view model 0x8 or a
        // full rebind 0x10.
        if ((dirtyFlags & 0x1bl) != 0) {
            // 0x19 drops the showCart bit, so a change that touches only the address does not
            // reread the order input.
            if ((dirtyFlags & 0x19l) != 0) {
                kotlinx.coroutines.flow.StateFlow orderInputFlow;
                if (viewModel != null) {
                    orderInputFlow = viewModel.orderInput;
                } else {
                    orderInputFlow = null;
                }
                // Registering local field 0 on the current flow makes its later values arrive as
                // onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, orderInputFlow);
                Config2 orderInput;
                if (orderInputFlow != null) {
                    orderInput = (Config2) orderInputFlow.getValue();
                } else {
                    orderInput = null;
                }
                if (orderInput != null) {
                    // A null flow or a null input leaves the stamp section hidden.
                    stampOn = orderInput.isStampOn();
                } else {
                    stampOn = false;
                }
            } else {
                stampOn = false;
            }
            long addressFlags = dirtyFlags & 0x1aL;
            // 0x1a matches the showCart bit 0x2, a new view model or a full rebind.
            if (addressFlags != 0) {
                kotlinx.coroutines.flow.StateFlow showCart;
                if (viewModel != null) {
                    showCart = viewModel.showCart;
                } else {
                    showCart = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, showCart);
                DeliveryConfig delivery;
                if (showCart != null) {
                    delivery = (DeliveryConfig) showCart.getValue();
                } else {
                    delivery = null;
                }
                Address deliveryAddress;
                if (delivery != null) {
                    deliveryAddress = delivery.address;
                } else {
                    deliveryAddress = null;
                }
                String jibunAddress;
                if (deliveryAddress != null) {
                    joinRoadAddressDetail = deliveryAddress.getJoinRoadAddressDetail();
                    jibunAddress = deliveryAddress.getJibunAddress();
                    address = deliveryAddress.getRoadAddress();
                } else {
                    joinRoadAddressDetail = null;
                    jibunAddress = null;
                }
                // At this point address still holds the road address; it stays null when there is
                // no delivery address.
                boolean roadAddressEmpty = TextUtils.isEmpty(address);
                hasRoadAddress = !roadAddressEmpty;
                if (addressFlags != 0) {
                    // 0x40 records a non-empty road address and 0x20 an empty one; only 0x40 lets
                    // the jibun check below run.
                    if (!roadAddressEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // From here on, address holds the jibun address, which is what addressText shows.
                address = jibunAddress;
            } else {
                hasRoadAddress = false;
                joinRoadAddressDetail = null;
            }
        } else {
            stampOn = false;
            hasRoadAddress = false;
            joinRoadAddressDetail = null;
        }
        // the address row needs both a road address and a jibun address
        boolean jibunVisible = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(address) : false;
        long addressFlags = dirtyFlags & 0x1aL;
        if (addressFlags != 0 && hasRoadAddress) {
            addressVisible = jibunVisible;
        }

        if ((dirtyFlags & 0x19l) != 0) {

                BindingAdaptersKt.setVisible(this.expectedLayout, stampOn);
        }
        if (addressFlags != 0) {


                // titleText shows the road address joined with its detail, not a fixed title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, joinRoadAddressDetail);

                BindingAdaptersKt.setVisible(this.addressLayout, addressVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist, so the local bits alone decide.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 is in all three masks, so the first pass reads both flows and sets every
                // view.
                this.dirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 is orderInput and 1 is showCart.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInputFlow(object, fieldId);
            case 1 :
                return onChangeViewModelShowCart(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderInputFlow(Object object, int fieldId) {
        // Only a fieldId of 0 raises the bit; any other id is declined and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowCart(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(OrderCheckViewModel viewModel) {
        // The field lives in the superclass; 0x8 is in all three masks, so a new view model
        // rereads both flows.
        super.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Every variable is refused here, so the view model can only be set through setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
