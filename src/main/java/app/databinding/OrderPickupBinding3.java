/*
 * Binds the order screen's pickup row to an OrderCheckViewModel. Its pickupTime and pickupType
 * LiveData are observed in slots 0 and 1, and executeBindings turns them into the time text and
 * the row's visibility. Each input has its own dirty bit, and the derived bits 0x20 and 0x40
 * choose between a formatted time and the right-now message. Tapping the row comes back through
 * ItemClickCallback and opens the pickup time dialog from the OrderActivity held as itemViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import common.PickupType;

public final class OrderPickupBinding3 extends OrderSelectionBinding2 implements ItemClickCallback {
    /**
     * Lets mapBindings place the arrow icon, which has no binding tag, in slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout pickupLayout;
    public final ConstraintLayout rootLayout;
    public final TextView timeView;
    public final ItemClickListener mCallback;
    /**
     * Input bits: 1 pickupTime, 2 pickupType, 4 itemViewModel, 8 orderViewModel, 0x10 full
     * invalidation; the constructor's invalidateAll replaces this -1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_arrow_pickup, 3);
    }

    public OrderPickupBinding3(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private OrderPickupBinding3(View view, Object[] objects) {
        super(2, view, null);
        // The arrow icon has no field of its own and is only type-checked.
        ImageView arrowIcon = (ImageView) objects[3];
        // Slot 0 is the pickup layout, 1 the clickable root layout and 2 the time text.
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.pickupLayout = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objects[2];
        this.timeView = textView;
        textView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first full bind can attach it to the root layout.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangePickupTime(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePickupType(int i, androidx.lifecycle.LiveData observableValue) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setItemViewModel(OrderUpdateListener orderUpdateListener) {
        this.itemViewModel = orderUpdateListener;
        synchronized (this) {
            // Bit 4 is in no executeBindings mask, because the listener is only read on a tap.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setOrderViewModel(OrderCheckViewModel orderCheckViewModel) {
        this.orderViewModel = orderCheckViewModel;
        synchronized (this) {
            // Bit 8 falls in both input masks, so a new view model re-reads and re-registers both
            // LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        OrderUpdateListener orderUpdateListener = this.itemViewModel;
        if (orderUpdateListener != null) {
            // The listener must be an OrderActivity for the cast to succeed; without one the tap
            // does nothing.
            OrderActivity orderActivity = (OrderActivity) orderUpdateListener;
            androidx.fragment.app.FragmentManager supportFragmentManager = orderActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 6);
            PickupTimeFragment pickupTimeFragment = new PickupTimeFragment();
            // The dialog reports the chosen time through the callback's invoke.
            pickupTimeFragment.cachedDialogListener = orderActivityCallback::invoke;
            pickupTimeFragment.show(supportFragmentManager, "ORDER_PICKUP_TIME_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 sits in every mask executeBindings uses, so all values are recomputed and the
            // click listener is attached.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i10) {
        if (i == 0) {
            return onChangePickupTime(i10, (androidx.lifecycle.LiveData) obj);
        }
        if (i != 1) {
            return false;
        }
        return onChangePickupType(i10, (androidx.lifecycle.LiveData) obj);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderCheckViewModel orderViewModel = this.orderViewModel;
        boolean rightNow = false;
        String timeText = null;
        Integer pickupTime;
        boolean pickupVisible;
        if ((0x1bL & dirtyFlags) != 0L) {
            long pickupTimeFlags = dirtyFlags & 0x19L;
            boolean isRightNow;
            if (pickupTimeFlags != 0L) {
                androidx.lifecycle.LiveData pickupTimeData;
                if (orderViewModel != null) {
                    pickupTimeData = orderViewModel.pickupTime;
                } else {
                    pickupTimeData = null;
                }
                updateLiveDataRegistration(0, pickupTimeData);
                if (pickupTimeData != null) {
                    pickupTime = (Integer) pickupTimeData.getValue();
                } else {
                    pickupTime = null;
                }
                // safeUnbox maps null to 0, so a missing pickup time is treated as right now, the
                // same as an explicit 0.
                if (androidx.databinding.ViewDataBinding.safeUnbox(pickupTime) == 0) {
                    isRightNow = true;
                } else {
                    isRightNow = false;
                }
                // 0x40 marks right now and 0x20 a set time; only 0x20 causes the formatted time
                // below to be built.
                if (pickupTimeFlags != 0L) {
                    if (isRightNow) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                isRightNow = false;
                pickupTime = null;
            }
            boolean visible = false;
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData pickupTypeData;
                if (orderViewModel != null) {
                    pickupTypeData = orderViewModel.pickupType;
                } else {
                    pickupTypeData = null;
                }
                updateLiveDataRegistration(1, pickupTypeData);
                PickupType pickupType;
                if (pickupTypeData != null) {
                    pickupType = (PickupType) pickupTypeData.getValue();
                } else {
                    pickupType = null;
                }
                if (pickupType != null) {
                    // A missing pickup type, or a missing view model, keeps the row hidden.
                    visible = pickupType.isPickup();
                }
            }
            pickupVisible = visible;
            rightNow = isRightNow;
        } else {
            pickupVisible = false;
            pickupTime = null;
        }
        // Formats the time resource with the raw pickupTime as its only argument; for example, 15
        // is passed through as 15.
        String pickupTimeText = (dirtyFlags & 0x20L) != 0L
                ? this.timeView.getResources().getString(R.string.word_order_pickup_time, pickupTime) : null;
        long timeFlags = dirtyFlags & 0x19L;
        if (timeFlags != 0L) {
            // The right-now message takes precedence over any formatted time.
            timeText = rightNow ? this.timeView.getResources().getString(R.string.message_pickup_right_now) : pickupTimeText;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdaptersKt.setVisible(this.pickupLayout, pickupVisible);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on full invalidation.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if (timeFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
