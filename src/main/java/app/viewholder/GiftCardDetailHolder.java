/*
 * Row holder that wraps a list-section binding and hosts a nested DetailListAdapter in the
 * binding's recycler view, keeping the adapter on the holder for later updates.
 */
package app.viewholder;

import kotlin.collections.EmptyList;

import app.databinding.ListSectionBinding;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GiftCardDetailHolder extends ViewHolder {
    public final DetailListAdapter adapter;

    public final ListSectionBinding binding;

    public GiftCardDetailHolder(ListSectionBinding listSectionBinding) {
        super(listSectionBinding.getRoot());
        this.binding = listSectionBinding;
        DetailListAdapter detailListAdapter = new DetailListAdapter(16, false);
        // The adapter starts with an empty item list before it is attached, so the nested list
        // shows nothing until items are assigned.
        detailListAdapter.items = EmptyList.INSTANCE;
        this.adapter = detailListAdapter;
        listSectionBinding.recyclerView.setAdapter(detailListAdapter);
    }
}
