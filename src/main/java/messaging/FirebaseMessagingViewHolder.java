package messaging;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.OrderStatusItemBinding;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryAdapter;

/**
 * Holder of one push message row of the main drawer (GiftCardHistoryAdapter type 14, layout
 * item_firebase_messaging_data). Written for the build: the class is not in the decompile; its callers
 * build it from the adapter and the row's binding and read both back when they bind the row.
 */
public final class FirebaseMessagingViewHolder extends ViewHolder {
    /** The adapter that created the row; its listener is the screen that the row's clicks reach. */
    public final GiftCardHistoryAdapter adapter;

    public final OrderStatusItemBinding binding;

    public FirebaseMessagingViewHolder(GiftCardHistoryAdapter adapter, OrderStatusItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
