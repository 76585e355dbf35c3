/*
 * Shows gift order rows in a RecyclerView, each bound into a CouponCardBinding whose flags depend
 * on the adapter's edit mode, row list and picked detail ids. Every state change goes through
 * updateState$default, which replaces only the parts that differ and redraws the list once when
 * anything changed. onBindViewHolder then works out for each row whether it can be acted on and
 * whether it is ticked.
 */
package app.dispatch;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.CouponCardBinding;
import common.DeleteAction;
import app.membership2.GiftOrder;

import com.cylador.foodproapp.syvavia.R;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftOrderDetailAdapter extends Adapter {

    public final Object listener;
    /**
     * Starts as DeleteAction.None; Cancel and Delete switch rows into select mode.
     */
    public volatile DeleteAction editMode;
    public volatile List items;
    public final boolean selectable;
    public volatile List selectedIds;

    public GiftOrderDetailAdapter(OrderItemListener orderItemListener, boolean selectable) {
        this.listener = orderItemListener;
        this.selectable = selectable;
        DeleteAction deleteAction = DeleteAction.None;
        this.editMode = deleteAction;
        List emptyList = EmptyList.INSTANCE;
        this.items = emptyList;
        this.selectedIds = emptyList;
    }

    /**
     * Mask bits choose what to keep, whatever the matching argument holds: 1 keeps the mode, 2 the
     * rows, 4 the picked ids. For example, mask 6 with mode Delete, when the mode was None, stores
     * Delete and calls notifyDataSetChanged once.
     */
    public static void updateState$default(GiftOrderDetailAdapter giftOrderDetailAdapter, DeleteAction deleteAction, List newItems, List newSelectedIds, int mask) {
        if ((mask & 1) != 0) {
            deleteAction = giftOrderDetailAdapter.editMode;
        }
        if ((mask & 2) != 0) {
            newItems = giftOrderDetailAdapter.items;
        }
        if ((mask & 4) != 0) {
            newSelectedIds = giftOrderDetailAdapter.selectedIds;
        }
        // Lists are compared with Intrinsics.areEqual, which uses equals, so a new list with the
        // same contents is neither stored nor causes a redraw.
        if (giftOrderDetailAdapter.editMode != deleteAction || !Intrinsics.areEqual(giftOrderDetailAdapter.items, newItems) || !Intrinsics.areEqual(giftOrderDetailAdapter.selectedIds, newSelectedIds)) {
            if (giftOrderDetailAdapter.editMode != deleteAction) {
                giftOrderDetailAdapter.editMode = deleteAction;
            }
            if (!Intrinsics.areEqual(giftOrderDetailAdapter.items, newItems)) {
                giftOrderDetailAdapter.items = newItems;
            }
            if (!Intrinsics.areEqual(giftOrderDetailAdapter.selectedIds, newSelectedIds)) {
                giftOrderDetailAdapter.selectedIds = newSelectedIds;
            }
            // Only one notify per call, however many of the three parts changed.
            synchronized (giftOrderDetailAdapter) {
                giftOrderDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /** The form in which the gift order screens and their collectors call updateState$default. */
    public static void updateState(GiftOrderDetailAdapter adapter, DeleteAction deleteAction, List newItems, List newSelectedIds, int mask) {
        updateState$default(adapter, deleteAction, newItems, newSelectedIds, mask);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        OrderDetailViewHolder orderDetailViewHolder = (OrderDetailViewHolder) viewHolder;
        GiftOrder giftOrder = (GiftOrder) this.items.get(i);
        GiftOrderDetailAdapter giftOrderDetailAdapter = orderDetailViewHolder.owner;
        DeleteAction deleteAction = giftOrderDetailAdapter.editMode;
        DeleteAction cancelAction = DeleteAction.Cancel;
        boolean checked = true;
        // Cancel mode enables rows that have availableCancel set; Delete mode enables rows whose
        // status name matches the fixed status string.
        boolean actionable = (deleteAction == cancelAction && giftOrder.availableCancel) || (giftOrderDetailAdapter.editMode == DeleteAction.Delete && giftOrder.matchesStatusName("사용가능"));
        // Select mode means the mode is Cancel or Delete; any other mode, None included, replaces
        // actionable with the status-name check alone.
        boolean contains = CollectionsKt.listOf(new DeleteAction[]{cancelAction, DeleteAction.Delete}).contains(giftOrderDetailAdapter.editMode);
        if (!contains) {
            actionable = giftOrder.matchesStatusName("사용가능");
        }
        // A row is ticked only when it is actionable and its detailId is in selectedIds, so a
        // picked id on a disabled row shows unticked.
        if (!actionable || !giftOrderDetailAdapter.selectedIds.contains(giftOrder.detailId)) {
            checked = false;
        }
        CouponCardBinding couponCardBinding = orderDetailViewHolder.binding;
        couponCardBinding.couponItem = giftOrder;
        // Each property set follows one pattern: set its dirty bit under the binding's lock,
        // notify that property, then request a rebind.
        synchronized (couponCardBinding) {
            couponCardBinding.mDirtyFlags |= 16;
        }
        couponCardBinding.notifyPropertyChanged(68);
        couponCardBinding.requestRebind();
        boolean selectable = giftOrderDetailAdapter.selectable;
        couponCardBinding.isSelectMode = contains;
        synchronized (couponCardBinding) {
            couponCardBinding.mDirtyFlags |= 1;
        }
        couponCardBinding.notifyPropertyChanged(33);
        couponCardBinding.requestRebind();
        couponCardBinding.isEnabled = actionable;
        synchronized (couponCardBinding) {
            couponCardBinding.mDirtyFlags |= 32;
        }
        couponCardBinding.notifyPropertyChanged(36);
        couponCardBinding.requestRebind();
        couponCardBinding.isSelected = checked;
        synchronized (couponCardBinding) {
            couponCardBinding.mDirtyFlags |= 4;
        }
        couponCardBinding.notifyPropertyChanged(20);
        couponCardBinding.requestRebind();
        couponCardBinding.isReceived = selectable;
        synchronized (couponCardBinding) {
            couponCardBinding.mDirtyFlags |= 8;
        }
        couponCardBinding.notifyPropertyChanged(80);
        couponCardBinding.requestRebind();
        couponCardBinding.setListener((OrderItemListener) giftOrderDetailAdapter.listener);
        // Applies the pending bindings now rather than on the next frame, so the recycled row
        // shows this item's values as soon as binding returns.
        orderDetailViewHolder.binding.executePendingBindings();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
        CouponCardBinding couponCardBinding = (CouponCardBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_gift_order_detail, viewGroup, false, null);
        couponCardBinding.setListener((OrderItemListener) this.listener);
        return new OrderDetailViewHolder(this, couponCardBinding);
    }

    /** The list's edit mode, as GiftOrderIdActivity (Kotlin) sets it: the rows and the picked ids stay. */
    public final void setMode(DeleteAction mode) {
        // Mask 6 keeps the rows and picked ids, so the null arguments are ignored and only the
        // mode can change.
        updateState$default(this, mode, null, null, 6);
    }
}
