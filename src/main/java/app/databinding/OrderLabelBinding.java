/*
 * Binds an order-screen label row. Its title shows the label message from the order view model, or
 * a fixed string when that message is empty, and a group is shown only while the first-visit flag
 * is true; tapping the row opens the label message dialog. Setters and two LiveData observers set
 * bits in dirtyFlags, and executeBindings copies and clears them under the lock, registers again
 * the LiveData it needs and updates only the affected views. A click reaches onItemClick, which
 * records it in settings, sets the first-visit flag to false and shows the dialog on the order
 * activity.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.creators.MessageModel;
import lc.SettingPreference;
import app.binding.adapters.BindingAdaptersKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;

public final class OrderLabelBinding extends OrderBaseBinding implements ItemClickCallback {
    /**
     * Slots 4 to 7 are views with no binding expression; slots 0 to 3 are the tagged views set up
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Group labelGroup;
    /**
     * Created once in the constructor and attached to the row on a full invalidation, so every
     * rebind reuses the same listener instance.
     */
    public final ItemClickListener labelClickCallback;
    /**
     * Bits: 1 means missStore changed, 2 isFirstVisit changed, 4 the setting was set, 8 the order
     * item was set and 16 a full invalidation; 32 and 64 are added only to the local copy in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.icon_arrow_label, 4);
        sViewsWithIds.put(R.id.text_title_label_message, 5);
        sViewsWithIds.put(R.id.text_misshong_badge, 6);
        sViewsWithIds.put(R.id.arrow_misshong, 7);
    }

    public OrderLabelBinding(View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 8, null, sViewsWithIds));
    }

    private OrderLabelBinding(View v, Object[] bindings) {
        // Slot 2 is the title text view, which the superclass receives as titleView.
        super(null, v, (TextView) bindings[2]);
        ImageView badgeArrowImage = (ImageView) bindings[7];
        ImageView labelArrowIcon = (ImageView) bindings[4];
        TextView badgeText = (TextView) bindings[6];
        TextView labelMessageText = (TextView) bindings[5];
        LinearLayout rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.labelGroup = (Group) bindings[3];
        this.labelGroup.setTag(null);
        this.titleView.setTag(null);
        setRootTag(v);
        // Built after the views are tagged and before invalidateAll, so the first binding pass can
        // attach it.
        this.labelClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask (27, 25, 26 and 16), so a full invalidation recomputes the
            // text, the group visibility and the click listener.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderItemMissStore((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeOrderItemIsFirstVisit((androidx.lifecycle.LiveData) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeOrderItemMissStore(androidx.lifecycle.LiveData orderItemMissStore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderItemIsFirstVisit(androidx.lifecycle.LiveData orderItemIsFirstVisit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String string = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderCheckViewModel orderModel = this.orderItem;
        Boolean isFirstVisit = null;
        String missStoreMessage = null;
        boolean messageEmpty = false;
        // 27 covers anything that affects missStore or isFirstVisit: a full invalidation, a new
        // order item, or a change in either LiveData.
        if ((dirtyFlags & 27) != 0L) {
            // 25 means a full invalidation, a new order item or a missStore change. For example,
            // if only isFirstVisit changed (bit 2), 2 & 25 is 0, so the text is left as it was.
            if ((dirtyFlags & 25) != 0L) {
                androidx.lifecycle.LiveData missStoreLive = null;
                if(orderModel != null) {
                    missStoreLive = orderModel.missStore;
                }
                this.updateLiveDataRegistration(0, missStoreLive);

                MessageModel missStore = null;
                if(missStoreLive != null) {
                    missStore = (MessageModel) missStoreLive.getValue();
                }

                if(missStore != null) {
                    missStoreMessage = missStore.getMessage();
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a missing view model, a
                // null LiveData value or a null message all lead to the fallback text.
                boolean flag2 = TextUtils.isEmpty(missStoreMessage);
                // 0x40 marks an empty label message, 0x20 a filled one
                if ((dirtyFlags & 25) != 0L) {
                    dirtyFlags |= (flag2 ? 0x40L : 0x20L);
                }
                messageEmpty = flag2;
            }

            // 26 means a full invalidation, a new order item or an isFirstVisit change; a change
            // to missStore alone (bit 1) does not read the flag again.
            if ((dirtyFlags & 26) != 0L) {
                androidx.lifecycle.LiveData isFirstVisitLive = null;
                if(orderModel != null) {
                    isFirstVisitLive = orderModel.isFirstVisit;
                }
                this.updateLiveDataRegistration(1, isFirstVisitLive);

                if(isFirstVisitLive != null) {
                    isFirstVisit = (Boolean) isFirstVisitLive.getValue();
                }
            }
        }

        if ((dirtyFlags & 25) != 0L) {
            // Example: a message of "" makes messageEmpty true and the title gets the
            // word_todays_horoscope resource; a message of "Hi" is shown unchanged.
            if(messageEmpty) {
                string = this.titleView.getResources().getString(R.string.word_todays_horoscope);
            }
            else {
                string = missStoreMessage;
            }
        }
        if ((dirtyFlags & 16) != 0L) {
            // Attached only on a full invalidation; later rebinds keep the listener already set.
            this.rootLayout.setOnClickListener(this.labelClickCallback);
        }
        if ((dirtyFlags & 26) != 0L) {
            // safeUnbox turns a null Boolean into false, so a flag with no value yet is passed as
            // false.
            BindingAdaptersKt.setGroupVisible(this.labelGroup, androidx.databinding.ViewDataBinding.safeUnbox(isFirstVisit));
        }
        if ((dirtyFlags & 25) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, string);
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Both variables must be set; if either is null, or the order item has no missStore
        // LiveData, the tap does nothing.
        OrderUpdateListener setting = this.orderSetting;
        OrderCheckViewModel viewModel = this.orderItem;
        if(setting != null && viewModel != null) {
            androidx.lifecycle.LiveData labelMessageLive = viewModel.missStore;
            if(labelMessageLive != null) {
                MessageModel labelMessage = (MessageModel) labelMessageLive.getValue();
                // The setting must be an OrderActivity, because this cast throws for any other
                // listener type.
                OrderActivity activity = (OrderActivity)setting;
                // A null label message throws here, before any preference or LiveData is changed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelMessage, "labelMessage");
                OrderCheckViewModel orderViewModel = activity.getOrderViewModel();
                // Stores under this key through SettingPreference that the label has been clicked.
                SettingPreference.putValue(orderViewModel.context, "SettingKey_IS_CLICKED_MISS_HONG", Boolean.TRUE);
                androidx.lifecycle.MutableLiveData badgeVisibleLive = orderViewModel.isFirstVisit;
                Object currentValue = badgeVisibleLive.getValue();
                Boolean hidden = Boolean.FALSE;
                // false is written only when the current value differs, so observers such as the
                // group visibility are not notified again for a value that is already false.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(currentValue, hidden)) {
                    badgeVisibleLive.setValue(hidden);
                }
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                OrderActivityCallback cb = new OrderActivityCallback(activity, 4);
                OrderLabelMessageDialogFragment dialog = new OrderLabelMessageDialogFragment();
                dialog.listener = cb;
                // The dialog is shown under a fixed tag, with a callback built from the activity
                // and the value 4 set as its listener.
                dialog.show(fragmentManager, "ORDER_LABEL_MESSAGE_DIALOG_FRAGMENT");
            }
        }
    }

    @Override
    public final void setOrderItem(OrderCheckViewModel vm) {
        this.orderItem = vm;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // Observers of this binding are notified through its property id before the rebind is
        // requested.
        notifyPropertyChanged(100);
        requestRebind();
    }
    @Override
    public final void setOrderSetting(OrderUpdateListener listener) {
        this.orderSetting = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /**
     * Always returns false, so these variables can be set only through setOrderItem and
     * setOrderSetting, never by variable id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
