/*
 * Holds a point balance row and, once at construction, attaches to its amount field a text watcher
 * plus editor-action and focus listeners built around this holder.
 */
package com.cylador.foodproapp.syvavia.ui.order.point;

import android.widget.EditText;

import com.cylador.foodproapp.syvavia.ui.address.SearchEditorActionListener;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter;

import focus.FocusChangeDispatcher;

import app.databinding.PointBalanceBinding;
import app.membership2.Point;

import recycler.RecyclerViewHolder;

import textwatch.AmountTextWatcher;

public final class PointInputViewHolder extends RecyclerViewHolder {
    public final PointBalanceBinding binding;
    public final MenuDetailAdapter host;
    public volatile Point cachedItem;

    public PointInputViewHolder(MenuDetailAdapter host, PointBalanceBinding binding) {
        super(binding.getRoot());
        this.host = host;
        this.binding = binding;

        EditText amountEdit = binding.amountEdit;

        // Listeners are added only in the constructor, so each is attached once per holder.
        amountEdit.addTextChangedListener(new AmountTextWatcher(amountEdit));
        amountEdit.setOnEditorActionListener(new SearchEditorActionListener(3, this));
        amountEdit.setOnFocusChangeListener(new FocusChangeDispatcher(2, this));
    }
}
