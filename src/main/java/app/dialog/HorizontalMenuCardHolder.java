package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderItemBinding;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;
import app.model.Config2;

/**
 * A menu card of the menu lists (layout item_menu_list_horizontal): binds one menu with the order
 * setting, its likes, its release state and its rank (-1: not numbered), and hands its taps to the
 * list's listener.
 */
public final class HorizontalMenuCardHolder extends RecyclerView.ViewHolder {
    public final OrderItemBinding binding;

    public HorizontalMenuCardHolder(OrderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Config2 config, VisibleItem item, ItemLike like, ItemRelease release, int rank, MenuActionListener listener) {
        binding.cart = config;
        binding.menuItem = item;
        binding.option = like;
        binding.price = release;
        binding.quantity = rank;
        // The card's prices at the order setting's place (as the menu rows of the other lists take them).
        binding.discount = item.getItemInfo(config.place);
        binding.setOrderItem(listener);
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
