/*
 * Home history row holder. It keeps the parent HomeItemAdapter and the row binding, and at
 * construction installs a new HistoryAdapter on the binding's itemList. The nested list therefore
 * has its adapter before any data is bound.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeSectionBindingBase2;
import com.cylador.foodproapp.syvavia.ui.history.HistoryAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeHistoryViewHolder extends ViewHolder {
    public final HomeItemAdapter adapter;
    public final HomeSectionBindingBase2 binding;
    public final HistoryAdapter historyAdapter;

    public HomeHistoryViewHolder(HomeItemAdapter homeItemAdapter, HomeSectionBindingBase2 homeSectionBindingBase2) {
        super(homeSectionBindingBase2.getRoot());
        this.adapter = homeItemAdapter;
        this.binding = homeSectionBindingBase2;
        // The nested adapter is created once per holder and reused whenever RecyclerView recycles
        // this row.
        HistoryAdapter historyAdapter = new HistoryAdapter(1);
        this.historyAdapter = historyAdapter;
        homeSectionBindingBase2.itemList.setAdapter(historyAdapter);
    }
}
