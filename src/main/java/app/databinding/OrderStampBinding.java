/*
 * Binds a box with an HTML message built from the point count, worded with one string when the
 * order-input config reports isPlaceTwo and another otherwise. When the count is not positive, the
 * box shows an empty-count message instead. The box is hidden while selectedCard holds true. The
 * point and selectedCard LiveData and the order-input StateFlow feed executeBindings through
 * onFieldChange, while setOrderList and setOrderItem supply the view models. Tapping the click
 * target opens a notice dialog through the order activity's fragment manager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import app.model.Config2;
import notice.OrderStampNoticeDialog;

public final class OrderStampBinding extends OrderItemBinding3 implements ItemClickCallback {
    /**
     * Views without binding expressions, placed at slots 4 to 6 of the seven mapped slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ItemClickListener clickListener;
    public final ConstraintLayout container;
    /**
     * Bits: 0x1 point LiveData, 0x2 selectedCard LiveData, 0x4 order-input StateFlow, 0x8 order
     * item, 0x10 order list, 0x20 full rebind; 0x40 to 0x200 are derived in executeBindings.
     */
    public long dirtyFlags;
    public final View clickTarget;

    static {
        sViewsWithIds.put(R.id.text_title_stamp_expected, 4);
        sViewsWithIds.put(R.id.icon_stamp_expected, 5);
        sViewsWithIds.put(R.id.barrier_stamp_expected, 6);
    }

    public OrderStampBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, OrderStampBinding.sViewsWithIds));
    }

    // The message view has to reach the superclass constructor, so the mapped views are passed in.
    private OrderStampBinding(View view, Object[] mapBindings) {
        super(null, view, (TextView) mapBindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.container = (ConstraintLayout) mapBindings[1];
        this.container.setTag(null);
        this.clickTarget = (View) mapBindings[3];
        this.clickTarget.setTag(null);
        // titleView is the inherited message view handed to super, which mapBindings placed at
        // slot 2.
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int position) {
        final OrderUpdateListener orderUpdateListener = this.orderViewModel;
        if (orderUpdateListener != null) {
            // The order item is cast to OrderActivity, so setOrderItem must receive one; with none
            // set, the tap does nothing. The dialog is shown under a fixed tag in the activity's
            // support fragment manager.
            final androidx.fragment.app.FragmentManager fragmentManager = ((OrderActivity) orderUpdateListener).getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            new OrderStampNoticeDialog().show(fragmentManager, "ORDER_STAMP_NOTICE_DIALOG_FRAGMENT");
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
        boolean placeTwo = false;
        String message = null;
        Integer count;
        int hasCount;
        boolean containerVisible;
        // 0x37 is every observable bit plus the order list and a full rebind; 0x8 (order item) is
        // left out because the item is read only on taps.
        if ((0x37L & flags) != 0L) {
            long countFlags = flags & 0x35L;
            if (countFlags != 0L) {
                androidx.lifecycle.LiveData point;
                if (orderListViewModel != null) {
                    point = orderListViewModel.point;
                } else {
                    point = null;
                }
                updateLiveDataRegistration(0, point);
                if (point != null) {
                    count = (Integer) point.getValue();
                } else {
                    count = null;
                }
                // safeUnbox turns a null count into 0, so only a positive count counts. For
                // example, 3 sets 0x80 and 0 or null sets 0x40.
                if (ViewDataBinding.safeUnbox(count) > 0) {
                    hasCount = 1;
                } else {
                    hasCount = 0;
                }
                if (countFlags != 0L) {
                    if (hasCount != 0) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
            } else {
                hasCount = 0;
                count = null;
            }
            if ((flags & 0x32L) != 0L) {
                androidx.lifecycle.LiveData selectedCard;
                if (orderListViewModel != null) {
                    selectedCard = orderListViewModel.selectedCard;
                } else {
                    selectedCard = null;
                }
                updateLiveDataRegistration(1, selectedCard);
                // The box shows while no card is selected; a null value unboxes to false, so the
                // box is then visible.
                containerVisible = !ViewDataBinding.safeUnbox(selectedCard != null ? (Boolean) selectedCard.getValue() : null);
            } else {
                containerVisible = false;
            }
        } else {
            hasCount = 0;
            containerVisible = false;
            count = null;
        }
        long countMessageFlags = 0x80L & flags;
        String countMessage;
        // The config is read, and slot 2 registered, only when the count is positive (0x80), since
        // only then is the count message built.
        if (countMessageFlags != 0L) {
            kotlinx.coroutines.flow.StateFlow orderInputFlow;
            if (orderListViewModel != null) {
                orderInputFlow = orderListViewModel.orderInput;
            } else {
                orderInputFlow = null;
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, orderInputFlow);
            Config2 config;
            if (orderInputFlow != null) {
                config = (Config2) orderInputFlow.getValue();
            } else {
                config = null;
            }
            if (config != null) {
                placeTwo = config.isPlaceTwo();
            }
            if (countMessageFlags != 0L) {
                flags |= placeTwo ? 512L : 256L;
            }
            // Place two picks the delivery word, otherwise the pickup word. For example, count 3
            // with place two formats message_stamp_expected_count with the delivery word and 3.
            String orderType = this.titleView.getResources()
                    .getString(placeTwo ? R.string.word_stamp_expected_delivery : R.string.word_stamp_expected_pickup);
            countMessage = this.titleView.getResources().getString(R.string.message_stamp_expected_count, orderType, count);
        } else {
            countMessage = null;
        }
        long messageFlags = flags & 0x35L;
        if (messageFlags != 0L) {
            // A zero or null count shows the empty message instead of the count message.
            message = hasCount == 0 ? this.titleView.getResources().getString(R.string.message_stamp_expected_empty) : countMessage;
        }
        if ((0x32L & flags) != 0L) {
            BindingAdaptersKt.setVisible(this.container, containerVisible);
        }
        if ((flags & 0x20L) != 0L) {
            // The listener is attached only on a full rebind (0x20).
            this.clickTarget.setOnClickListener(this.clickListener);
        }
        if (messageFlags != 0L) {
            BindingAdaptersKt.setHtmlText(this.titleView, message);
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
            // 0x20 is in the 0x37, 0x35 and 0x32 masks and the listener mask, so this pass binds
            // every view; it replaces the constructor's -1.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; only fieldId 0 is handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            } else {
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
            // Bit 0x8 is in no mask of executeBindings: the order item is read only in
            // onItemClick.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void setOrderList(final OrderCheckViewModel orderListViewModel) {
        this.orderListViewModel = orderListViewModel;
        synchronized (this) {
            // Bit 0x10 is in the 0x37, 0x35 and 0x32 masks, so a new view model re-reads the
            // count, the selection and the message.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }
    /**
     * Nothing is bound by id here; the setters above notify ids 55 and 100 themselves.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
