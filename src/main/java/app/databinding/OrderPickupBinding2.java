/*
 * Binds the pickup section of an order screen: a root row, a clickable inner layout, a pickup time
 * text and a note text, all driven by the order summary view model. executeBindings reads the
 * pickup value from nearbyStoresFlow. Depending on that value, it also observes menuRefreshLive
 * for the time text and orderInput for the row's visibility, under ids 0, 1 and 2. Changes from
 * these observables arrive through onFieldChange as bits 1, 2 and 4, while the two setters and
 * invalidateAll set bits 8, 16 and 32.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.model.Config2;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import common.PickupType;

public final class OrderPickupBinding2 extends AbstractOrderBinding2 implements ItemClickCallback {
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mRoot;
    public final ConstraintLayout mBoundView1;
    public final TextView mBoundView2;
    public final TextView mBoundView3;
    public final ItemClickListener mCallback;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the arrow icon at index 4 of the mapped array; this class keeps no field for it.
        sparseIntArray.put(R.id.icon_arrow_pickup, 4);
    }

    public OrderPickupBinding2(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private OrderPickupBinding2(View view, Object[] objArr) {
        super(3, view, null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mRoot = linearLayout;
        linearLayout.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mBoundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        this.mBoundView2 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) objArr[3];
        this.mBoundView3 = textView2;
        textView2.setTag((Object) null);
        setRootTag(view);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        OrderUpdateListener orderUpdateListener = this.orderHeader;
        // The header must be an OrderActivity, because any other OrderUpdateListener makes the
        // cast throw ClassCastException; a null header makes the click do nothing.
        if (orderUpdateListener != null) {
            ((OrderActivity) orderUpdateListener).onPickupTimeClick();
        }
    }

    @Override
    public final void executeBindings() {
        String str;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        String str2;
        String str3;
        PickupType pickupType;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderCheckViewModel orderCheckViewModel = this.orderSummary;
        // Mask 55 covers bits 1, 2, 4, 16 and 32, which are all the sources that need the pickup
        // value. Reading the value here also re-registers the observer on nearbyStoresFlow under
        // id 0.
        if ((55 & j) != 0) {
            androidx.lifecycle.LiveData observableValue;
            if (orderCheckViewModel != null) {
                observableValue = orderCheckViewModel.nearbyStoresFlow;
            } else {
                observableValue = null;
            }
            updateLiveDataRegistration(0, observableValue);
            // A null view model, or a LiveData with no value yet, gives a null pickup type, which
            // below means no pickup time, no note and a hidden row.
            pickupType = observableValue != null ? (PickupType) observableValue.getValue() : null;
            if ((51 & j) != 0) {
                if (pickupType != null) {
                    z2 = pickupType.hasPickupTime();
                } else {
                    z2 = false;
                }
                if ((51 & j) != 0) {
                    // Bits 512 and 256 record whether the pickup has a time, and they are used
                    // only later in this pass; they are never stored back into mDirtyFlags.
                    if (z2) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
            } else {
                z2 = false;
            }
            if ((49 & j) != 0) {
                String pickupNote;
                if (pickupType != null) {
                    pickupNote = pickupType.getPickupNote();
                } else {
                    pickupNote = null;
                }
                // The note is formatted even when it is null or empty; in that case the view is
                // hidden rather than left showing the formatted text.
                str3 = this.mBoundView3.getResources().getString(R.string.word_format_parentheses, new Object[]{pickupNote});
                z = !TextUtils.isEmpty(pickupNote);
            } else {
                z = false;
                str3 = null;
            }
            if ((53 & j) != 0) {
                z3 = pickupType != null;
                if ((53 & j) != 0) {
                    j |= z3 ? 128 : 64;
                }
            } else {
                z3 = false;
            }
        } else {
            pickupType = null;
            z = false;
            z2 = false;
            z3 = false;
            str3 = null;
        }
        // Taken only when the pickup has a time. menuRefreshLive is then observed under id 1, and
        // its value, with null unboxed to false, is passed to getPickupTimeText.
        if ((512 & j) != 0) {
            androidx.lifecycle.LiveData menuRefreshLive;
            if (orderCheckViewModel != null) {
                menuRefreshLive = orderCheckViewModel.menuRefreshLive;
            } else {
                menuRefreshLive = null;
            }
            updateLiveDataRegistration(1, menuRefreshLive);
            boolean refresh = androidx.databinding.ViewDataBinding.safeUnbox(menuRefreshLive != null ? (Boolean) menuRefreshLive.getValue() : null);
            str = pickupType != null ? pickupType.getPickupTimeText(refresh) : null;
        } else {
            str = null;
        }
        if ((j & 128) != 0) {
            kotlinx.coroutines.flow.StateFlow orderInput = orderCheckViewModel != null ? orderCheckViewModel.orderInput : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, orderInput);
            Config2 config2 = orderInput != null ? (Config2) orderInput.getValue() : null;
            // The row shows unless the config says isPlaceTwo; a missing config counts as not
            // place two, so the row shows.
            z4 = !(config2 != null ? config2.isPlaceTwo() : false);
        } else {
            z4 = false;
        }
        // Forces z4 to false when no pickup type exists or when this pass had no bit from mask 53.
        // For example, bit 2 alone gives j & 53 = 0, so the visibility update below is skipped as
        // well.
        if ((53 & j) == 0 || !z3) {
            z4 = false;
        }
        if ((51 & j) != 0) {
            // Without a pickup time, the prompt string replaces the time text, so mBoundView2
            // never gets a null time.
            if (!z2) {
                str = this.mBoundView2.getResources().getString(R.string.message_select_pickup_time);
            }
            str2 = str;
        } else {
            str2 = null;
        }
        if ((53 & j) != 0) {
            BindingAdaptersKt.setVisible(this.mRoot, z4);
        }
        // Bit 32 comes only from invalidateAll, so the click listener is attached once per full
        // invalidation.
        if ((32 & j) != 0) {
            this.mBoundView1.setOnClickListener(this.mCallback);
        }
        if ((51 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView2, str2);
        }
        if ((49 & j) != 0) {
            BindingAdaptersKt.setVisible(this.mBoundView3, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView3, str3);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Ids match the registrations above: 0 is nearbyStoresFlow, 1 is menuRefreshLive and 2 is
        // orderInput. Only a whole-value change (field id 0) marks a bit, and returning true lets
        // the library schedule the rebind.
        if (i == 0) {
            androidx.lifecycle.LiveData observableValue = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            androidx.lifecycle.LiveData observableValue2 = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 2) {
            return false;
        } else {
            kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public final void setOrderHeader(OrderUpdateListener orderUpdateListener) {
        this.orderHeader = orderUpdateListener;
        synchronized (this) {
            // No mask in executeBindings tests bit 8; the header is read only when the inner
            // layout is clicked.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setOrderSummary(OrderCheckViewModel orderCheckViewModel) {
        this.orderSummary = orderCheckViewModel;
        synchronized (this) {
            // Bit 16 is in masks 55, 51, 49 and 53, so a new view model redoes every text and the
            // visibility.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
