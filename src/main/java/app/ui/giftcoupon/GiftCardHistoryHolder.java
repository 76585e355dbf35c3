/*
 * RecyclerView view holder that keeps the owning gift card history adapter next to the item
 * binding, so bind code can reach both; the binding's root view becomes the holder's item view.
 */
package app.ui.giftcoupon;

import app.databinding.ModelItemBinding;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holder class with view bindings for the GiftCardHistory adapters.
 */
public final class GiftCardHistoryHolder extends ViewHolder {
    public final GiftCardHistoryAdapter adapter;

    public final ModelItemBinding binding;

    public GiftCardHistoryHolder(GiftCardHistoryAdapter adapter, ModelItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
