/*
 * Second history row holder: hands the TextItemBinding2 root view to RecyclerView and keeps the
 * binding for the adapter.
 */
package com.cylador.foodproapp.syvavia.ui.membership.coupon.history;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.TextItemBinding2;

public final class HistoryItemHolderB extends ViewHolder {

    public final TextItemBinding2 binding;

    public HistoryItemHolderB(TextItemBinding2 textItemBinding2) {
        super(textItemBinding2.getRoot());
        this.binding = textItemBinding2;
    }
}
