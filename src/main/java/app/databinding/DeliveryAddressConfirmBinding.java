/*
 * Binds the delivery-address confirmation sheet. It fills the road-address and jibun texts from
 * the order view model's cartBenefits, fills the store name from orderStore, and sends four clicks
 * to the sheet held in callbacks. setVariable stores either the sheet or the view model and calls
 * invalidateAll, which sets the dirty flags and asks for a rebind. executeBindings then reads the
 * flags, re-registers its two observers and writes only the views whose inputs are marked dirty.
 * onFieldChange marks one dirty bit per observed source, so the next pass refreshes just the views
 * that depend on it.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.ui.order.OrderAlertHandler;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity;
import com.lantevik.utils.LLog;
import delivery.DeliveryConfig;
import app.store.Store;

public final class DeliveryAddressConfirmBinding extends OrderMenuBinding implements ItemClickCallback {
    public final CardView cardAddress;
    public final TextView roadAddressText;
    public final TextView jibunText;
    public final TextView addressDetailText;
    public final ConstraintLayout contentLayout;
    public final ItemClickListener callbackOne;
    public final ItemClickListener callbackTwo;
    public final ItemClickListener callbackThree;
    public final ItemClickListener callbackFour;
    /**
     * Filled in the static block below: it gives slots 9 to 17 of the mapped-view array to views
     * that are located by their id rather than by a binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Each bit marks a group of bindings to redo: 1 is cartBenefits, 2 is orderStore and 16 is a
     * full rebind. During a pass, 32/64 and 128/256 record which branch was taken. The
     * constructor's invalidateAll replaces the starting -1 with 16 before any pass runs.
     */
    public long mDirtyFlags = -1;

    public DeliveryAddressConfirmBinding(View root) {
        // mapBindings walks the root's view tree into an 18-slot array. Slots 1, 7 and 8 become
        // the views that the parent binding keeps.
        super(root, (View) androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap)[1],
                (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap)[7],
                (TextView) androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap)[8], null);
        var data = androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, viewIdMap);
        var headerBottomView = (Barrier) data[12];
        var dividerView = (View) data[13];
        var topView = (View) data[9];
        var closeView = (ImageView) data[11];
        var mapGuideView = (View) data[14];
        var confirmTextView = (TextView) data[17];
        var dotConfirmView = (TextView) data[16];
        var jibunTagTextView = (TextView) data[15];
        var titleView = (TextView) data[10];
        // These this-qualified names are the parent's fields, not the locals declared above.
        // Clearing each binding tag after the mapping leaves the views carrying no leftover tags.
        this.titleView.setTag(null);
        this.dividerView.setTag(null);
        this.priceView.setTag(null);
        var layoutRoot = (LinearLayout) data[0];
        layoutRoot.setTag(null);
        this.cardAddress = (CardView) data[2];
        this.cardAddress.setTag(null);
        this.roadAddressText = (TextView) data[3];
        this.roadAddressText.setTag(null);
        this.contentLayout = (ConstraintLayout) data[4];
        this.contentLayout.setTag(null);
        this.jibunText = (TextView) data[5];
        this.jibunText.setTag(null);
        this.addressDetailText = (TextView) data[6];
        this.addressDetailText.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // The number passed to each listener comes back as the position in onItemClick.
        // executeBindings attaches each listener to its view.
        this.callbackFour = new ItemClickListener(this, 4);
        this.callbackTwo = new ItemClickListener(this, 2);
        this.callbackThree = new ItemClickListener(this, 3);
        this.callbackOne = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        // Position 1 only dismisses the sheet. Position 2 opens the map. Positions 3 and 4 call
        // alertHandler with false and true respectively, then dismiss. If no sheet is set, every
        // position does nothing.
        switch (position) {
            case 1: {
                var callbacks = this.callbacks;
                if (callbacks != null) {
                    callbacks.dismiss();
                }

                break;
            }
            case 2: {
                // 지도로 주소 입력
                var callbacks = this.callbacks;
                if (callbacks != null) {
                    try {
                        // Any Throwable raised from here on, whether while reading the address or
                        // while starting the activity, is logged, and the click has no other
                        // effect.
                        Activity activity = callbacks.requireActivity();
                        // The address comes from the DeliveryConfig currently held in the view
                        // model's cartBenefits. It is handed to the map screen as the "ADDRESS"
                        // extra.
                        Address address = ((DeliveryConfig) ((OrderCheckViewModel) callbacks.orderViewModel.getValue())
                                .cartBenefits.getValue()).address;
                        Intent intent = new Intent(activity, DeliveryAddressMapActivity.class);
                        intent.putExtra("ADDRESS", address);
                        activity.startActivity(intent);
                    } catch (Throwable err) {
                        LLog.e(err);
                    }
                }
                break;
            }
            case 3: {
                var callbacks = this.callbacks;
                if (callbacks != null) {
                    // The handler is optional. The sheet is dismissed whether or not a handler is
                    // set.
                    OrderAlertHandler handler = callbacks.alertHandler;
                    if (handler != null) {
                        handler.invoke(false);
                    }

                    callbacks.dismiss();
                }

                break;
            }
            case 4: {
                var callbacks = this.callbacks;
                if (callbacks != null) {
                    var handler = callbacks.alertHandler;
                    if (handler != null) {
                        handler.invoke(true);
                    }

                    callbacks.dismiss();
                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String legacyAddress;
        String legacyAddress1;
        boolean viewJibunAddresRoadAddressIsEmpty;
        boolean viewJibunContentLayout;
        synchronized (this) {
            // The flags are copied and cleared under the same lock that onFieldChange uses to OR
            // in bits. A change that arrives after this snapshot therefore stays set for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        var model = this.viewModel;
        var storeMissing = 0;
        Store store;

        // 27 is 16|8|2|1, so this branch runs on a full rebind or when either observed source
        // changed. Otherwise every derived value keeps its default.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                var address = (model != null) ? model.cartBenefits : null;
                // Registers the cartBenefits StateFlow under local id 0. A new value then comes
                // back through onFieldChange case 0 as dirty bit 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, address);
                var orderAddress = (address != null) ? address.getValue() : null;
                var address1 = (orderAddress != null) ? orderAddress.address : null;
                String roadAddress;
                if (address1 != null) {
                    legacyAddress = address1.getJibunAddress();
                    // roadAddressText shows this value. The jibun address feeds jibunText and the
                    // visibility test below.
                    legacyAddress1 = address1.getRoadAddressIfEmptyJibun();
                    roadAddress = address1.getRoadAddress();
                } else {
                    roadAddress = null;
                    legacyAddress = null;
                    legacyAddress1 = null;
                }

                // True when the road address has text, whatever the variable's name says.
                viewJibunAddresRoadAddressIsEmpty = !TextUtils.isEmpty(roadAddress);
                // Records the branch for later steps: bit 256 means the road address is non-empty
                // and the jibun address must be tested, and bit 128 means it is empty.
                if ((dirtyFlags & 25) != 0) {
                    if (viewJibunAddresRoadAddressIsEmpty) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                viewJibunAddresRoadAddressIsEmpty = false;
                legacyAddress = null;
                legacyAddress1 = null;
            }

            if ((dirtyFlags & 26) != 0) {
                var payTypeOption = (model != null) ? model.orderStore : null;

                // Registers orderStore under local id 1, so its changes set dirty bit 2.
                updateLiveDataRegistration(1, payTypeOption);
                store = (payTypeOption != null) ? payTypeOption.getValue() : null;
                // A missing store sets bit 64, and a present store sets bit 32. Only the bit-32
                // path reads store.name.
                storeMissing = (store == null) ? 1 : 0;
                if ((dirtyFlags & 26) != 0) {
                    if (storeMissing != 0) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            } else {
                store = null;
            }
        } else {
            viewJibunAddresRoadAddressIsEmpty = false;
            legacyAddress = null;
            legacyAddress1 = null;
            store = null;
        }

        String storeName = ((dirtyFlags & 32) != 0 && (store != null)) ? store.name : null;
        boolean jibunAddressNotEmpty = false;
        // The jibun address is tested only on the bit-256 path. With an empty road address it
        // stays false.
        if ((dirtyFlags & 256) != 0) {
            jibunAddressNotEmpty = !TextUtils.isEmpty(legacyAddress);
        }

        // A missing store shows an empty detail text rather than keeping the previous name.
        // Outside the store branch the value is null, but it is then never written.
        if ((dirtyFlags & 26) != 0) {
            if (storeMissing != 0) {
                storeName = "";
            }
        } else {
            storeName = null;
        }

        if ((dirtyFlags & 25) != 0) {
            // contentLayout is shown only when both the road address and the jibun address have
            // text. For example, a road address of "1 Main Rd" with an empty jibun address hides
            // it, and an empty road address hides it no matter what the jibun address holds.
            if (viewJibunAddresRoadAddressIsEmpty) {
                viewJibunContentLayout = jibunAddressNotEmpty;
            } else {
                viewJibunContentLayout = false;
            }
        } else {
            viewJibunContentLayout = false;
        }

        // Bit 16 is set only by invalidateAll, so the listeners are attached on the first pass and
        // again after each setVariable. The mapping is: title to 3, divider to 1, price view to 4
        // and address card to 2.
        if ((dirtyFlags & 16) != 0) {
            this.titleView.setOnClickListener(this.callbackThree);
            this.dividerView.setOnClickListener(this.callbackOne);
            this.priceView.setOnClickListener(this.callbackFour);
            this.cardAddress.setOnClickListener(this.callbackTwo);
        }

        if ((dirtyFlags & 25) != 0) {
            // All three address-dependent views are rewritten together whenever cartBenefits or a
            // full rebind is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadAddressText, legacyAddress1);
            BindingAdaptersKt.setVisible(this.contentLayout, viewJibunContentLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jibunText, legacyAddress);
        }

        if ((dirtyFlags & 26) != 0) {
            // The store name, or an empty string when there is no store, goes into
            // addressDetailText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailText, storeName);
        }
    }

    // The sheet's variables (callbacks: the sheet, viewModel: the order), as the mapper's callers set them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The type of the value chooses the target, and variableId is not read. Any other type is
        // refused without invalidating anything.
        if (variable instanceof dialogs.AddressConfirmDialog) {
            this.callbacks = (dialogs.AddressConfirmDialog) variable;
        } else if (variable instanceof OrderCheckViewModel) {
            this.viewModel = (OrderCheckViewModel) variable;
        } else {
            return false;
        }
        // A new sheet or view model redoes every binding, including the click listeners and both
        // observer registrations.
        invalidateAll();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16, rather than ORing it in, drops any bits already pending, since a full
            // rebind covers them.
            this.mDirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object oldValue, int index) {
        androidx.lifecycle.LiveData liveData;
        kotlinx.coroutines.flow.StateFlow flow;
        // The ids match the registrations in executeBindings: 0 is the cartBenefits StateFlow and
        // 1 is the orderStore LiveData. Returning true marks the change as needing a rebind, and
        // any other id or index is ignored.
        switch (localFieldId) {
            case 0:
                flow = (kotlinx.coroutines.flow.StateFlow) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
            case 1:
                liveData = (androidx.lifecycle.LiveData) oldValue;
                if (index != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    static {
        // These views carry no binding expressions. They are placed in slots 9 to 17 and are only
        // read as locals in the constructor.
        viewIdMap.put(R.id.drag_top, 9);
        viewIdMap.put(R.id.text_title, 10);
        viewIdMap.put(R.id.icon_close, 11);
        viewIdMap.put(R.id.barrier_title_bottom, 12);
        viewIdMap.put(R.id.divider_header_bottom, 13);
        viewIdMap.put(R.id.map_guide, 14);
        viewIdMap.put(R.id.text_tag_jibun, 15);
        viewIdMap.put(R.id.text_dot_confirm, 16);
        viewIdMap.put(R.id.text_confirm_message, 17);
    }
}
