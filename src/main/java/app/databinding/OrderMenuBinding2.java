/*
 * Binds a row that shows the order's request note and opens a note dialog when its text is tapped.
 * The row is visible only when the order-input config reports isPlaceTwo, and the text follows the
 * pagingLive note, blank when there is none. setOrderList and setOrderItem supply the view models,
 * and onFieldChange turns changes of the order-input StateFlow and the note LiveData into dirty
 * bits. executeBindings consumes those bits, while onItemClick reads the current note at tap time.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.lantevik.utils.LLog;
import app.dialog.DialogContentFactory;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.model.Config2;
import order.RequestNote;
import style.DialogButtonStyle;

public final class OrderMenuBinding2 extends OrderSelectionBinding implements ItemClickCallback {
    /**
     * Views with an id but no binding expression; text_title_stamp_expected takes slot 2 of the
     * three mapped slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ItemClickListener clickListener;
    public final LinearLayout container;
    /**
     * Bits: 0x1 order-input StateFlow, 0x2 note LiveData, 0x4 order item, 0x8 order list, 0x10
     * full rebind; 0x20 and 0x40 are derived during executeBindings.
     */
    public long dirtyFlags;
    public final TextView actionText;

    static {
        sViewsWithIds.put(R.id.text_title_stamp_expected, 2);
    }

    public OrderMenuBinding2(View view) {
        // The 2 is the count of observable slots: 0 for the order-input StateFlow and 1 for the
        // note LiveData.
        super(2, view, null);
        this.dirtyFlags = -1L;
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 3, null, OrderMenuBinding2.sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.actionText = textView;
        textView.setTag(null);
        setRootTag(view);
        // Only this one listener id exists, so onItemClick does not check its argument.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int position) {
        // The order item is cast to OrderActivity, so setOrderItem must receive one. With either
        // view model or the note LiveData missing, the tap does nothing.
        OrderUpdateListener orderUpdateListener = this.orderViewModel;
        OrderCheckViewModel orderCheckViewModel = this.orderListViewModel;
        if (orderUpdateListener != null && orderCheckViewModel != null) {
            androidx.lifecycle.LiveData pagingLive = orderCheckViewModel.pagingLive;
            if (pagingLive != null) {
                RequestNote requestNote = (RequestNote) pagingLive.getValue();
                OrderActivity orderActivity = (OrderActivity) orderUpdateListener;
                // The note must be non-null here: this check throws otherwise, and it runs before
                // the try below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestNote, "meno");
                DialogButtonStyle dialogs = DialogHelper.dialogs;
                OrderActivityCallback orderActivityCallback = new OrderActivityCallback(orderActivity, 1);
                try {
                    // The dialog width comes from dp_330 in pixels, and the dialog closes on back
                    // or on a touch outside; failures while building it are logged instead of
                    // thrown.
                    int dimensionPixelSize = orderActivity.getResources().getDimensionPixelSize(R.dimen.dp_330);
                    Dialog dialog = new DialogContentFactory(orderActivity, requestNote, orderActivityCallback, dimensionPixelSize, 2);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOnDismissListener(new DismissHandler(7));
                    DialogHelper.dialogs.add(dialog);
                    return;
                } catch (Throwable t) {
                    LLog.e(t);
                    return;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderCheckViewModel orderListViewModel = this.orderListViewModel;
        int noteMissing = 0;
        String text = null;
        boolean placeTwo;
        RequestNote requestNote;
        // 0x1b covers both observables, the order list and a full rebind; with none set, neither
        // the config nor the note is read.
        if ((0x1bL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                kotlinx.coroutines.flow.StateFlow orderInputFlow;
                if (orderListViewModel != null) {
                    orderInputFlow = orderListViewModel.orderInput;
                } else {
                    orderInputFlow = null;
                }
                // Registers the StateFlow in slot 0 so that a new config arrives as bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, orderInputFlow);
                Config2 config;
                if (orderInputFlow != null) {
                    config = (Config2) orderInputFlow.getValue();
                } else {
                    config = null;
                }
                if (config != null) {
                    // A null config counts as not place two, which hides the container.
                    placeTwo = config.isPlaceTwo();
                } else {
                    placeTwo = false;
                }
            } else {
                placeTwo = false;
            }
            long noteFlags = flags & 0x1aL;
            if (noteFlags != 0L) {
                androidx.lifecycle.LiveData pagingLive;
                if (orderListViewModel != null) {
                    pagingLive = orderListViewModel.pagingLive;
                } else {
                    pagingLive = null;
                }
                // Slot 1 watches the note LiveData; its changes set bit 0x2.
                updateLiveDataRegistration(1, pagingLive);
                if (pagingLive != null) {
                    requestNote = (RequestNote) pagingLive.getValue();
                } else {
                    requestNote = null;
                }
                if (requestNote == null) {
                    noteMissing = 1;
                }
                // A missing note sets 0x40 and a present one 0x20; only 0x20 lets the note's text
                // be read below.
                if (noteFlags != 0L) {
                    if (noteMissing != 0) {
                        flags |= 0x40L;
                    } else {
                        flags |= 0x20L;
                    }
                }
            } else {
                requestNote = null;
            }
        } else {
            placeTwo = false;
            requestNote = null;
        }
        String noteText = (flags & 0x20L) != 0L && requestNote != null ? requestNote.getText() : null;
        long textFlags = flags & 0x1aL;
        if (textFlags != 0L) {
            // A missing note writes an empty string, so no earlier note's text stays on screen.
            text = noteMissing != 0 ? "" : noteText;
        }
        if ((flags & 0x19L) != 0L) {
            BindingAdaptersKt.setVisible(this.container, placeTwo);
        }
        if (textFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, text);
        }
        // The listener is attached only on a full rebind, bit 0x10.
        if ((flags & 0x10L) != 0L) {
            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 (order input) maps to bit 0x1 and slot 1 (note) to 0x2; only fieldId 0 is
        // handled.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setOrderItem(final OrderUpdateListener orderViewModel) {
        this.orderViewModel = orderViewModel;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings: the order item is read only in
            // onItemClick.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void setOrderList(final OrderCheckViewModel orderListViewModel) {
        this.orderListViewModel = orderListViewModel;
        synchronized (this) {
            // Bit 0x8 is in the 0x1b, 0x19 and 0x1a masks, so a new view model re-reads the config
            // and the note and re-registers both slots.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }
    /**
     * Nothing is bound by id here; callers use setOrderItem and setOrderList directly, which still
     * notify ids 55 and 100.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
