/*
 * Lists menus as selectable RecyclerView rows, each showing the charge details of its matching
 * MenuItemCharge in a nested list. The volatile items and charges lists hold the whole state and
 * change only through the static update, which redraws every row when either list differs by
 * equals. onBindViewHolder looks up a row's charge by menu id and binds the menu, the charge and
 * the always-true multiSelect flag. It then hands the charge's detail items to the holder's nested
 * adapter.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable;


import android.view.LayoutInflater;
import android.view.ViewGroup;


import charge.MenuItemCharge;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import app.databinding.SelectableItemBinding;
import databinding.SelectableItemBindingImpl;


import app.menu.Menu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderDisableMenuAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public volatile List items = kotlin.collections.EmptyList.INSTANCE;
    public volatile List charges = kotlin.collections.EmptyList.INSTANCE;
    public final boolean multiSelect = true;

    // Each set bit of defaultMask keeps the adapter's current value for that argument
    public static void update(OrderDisableMenuAdapter adapter, List newItems, List newCharges, int defaultMask) {
        // Example: mask 1 keeps the items and replaces the charges, and mask 2 keeps the charges
        // and replaces the items; a null argument without its bit set throws at the checks below.
        if ((defaultMask & 1) != 0) {
            newItems = adapter.items;
        }
        if ((defaultMask & 2) != 0) {
            newCharges = adapter.charges;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItems, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCharges, "charges");
        if (kotlin.jvm.internal.Intrinsics.areEqual(adapter.items, newItems) && kotlin.jvm.internal.Intrinsics.areEqual(adapter.charges, newCharges)) {
            return;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.items, newItems)) {
            adapter.items = newItems;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.charges, newCharges)) {
            adapter.charges = newCharges;
        }

        // Both lists are written before the notify; a change in either list rebinds every row,
        // because each row's charge is looked up in the whole charges list.
        synchronized (adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)viewHolder;
        Object item = this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "menu");

        Menu menu = (Menu)item;
        // Searches linearly for the first charge whose menuId equals the menu's id and leaves next
        // null when none matches. With charges for menu ids 3 and 5, a menu with id 5 gets the
        // second charge and a menu with id 4 gets null.
        Iterator iterator = menuItemViewHolder.adapter.charges.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((MenuItemCharge)next).menuId != menu.id);

        MenuItemCharge itemCharge = (MenuItemCharge)next;
        // With no matching charge the row is still bound, without a charge, so no recycled
        // row's data remains.
        {
            SelectableItemBinding selectableItemBinding = menuItemViewHolder.binding;
            OrderDisableMenuAdapter orderDisableMenuAdapter = menuItemViewHolder.adapter;
            SelectableItemBindingImpl bindingImpl = (SelectableItemBindingImpl)selectableItemBinding;

            bindingImpl.menu = menu;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(61);
            bindingImpl.requestRebind();
            bindingImpl.charge = itemCharge;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(19);
            bindingImpl.requestRebind();
            bindingImpl.multiSelect = orderDisableMenuAdapter.multiSelect;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 4L;
            }
            bindingImpl.notifyPropertyChanged(27);
            bindingImpl.requestRebind();
            // Applies the bindings at once, before the nested list is updated.
            menuItemViewHolder.binding.executePendingBindings();

            DetailListAdapter detailListAdapter = menuItemViewHolder.chargeAdapter;
            // With no charge the detail list is empty, so the nested list clears instead of
            // keeping a recycled row's details.
            List details = itemCharge != null ? itemCharge.items : kotlin.collections.EmptyList.INSTANCE;

            // The nested adapter redraws only when its list differs by equals, which avoids a
            // notify when a row rebinds to the same details.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(detailListAdapter.items, details)) {
                detailListAdapter.items = details;
                synchronized (detailListAdapter) {
                    detailListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultInt = SelectableItemBinding.DEFAULT_INDEX;
        // attachToParent is false because RecyclerView adds the row itself; the holder's
        // constructor wires up the nested adapter.
        SelectableItemBinding inflate = SelectableItemBindingImpl.inflate(from, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        return new MenuItemViewHolder(this, inflate);
    }
}
