package menuviews;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PaymentInfoBinding;
import app.databinding.ProductCardBinding;
import app.dialog.MenuActionListener;
import app.dialog.MenuItemBinder;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.VisibleItem;
import app.model.Config2;

/**
 * A menu row of the menu grid (MenuGridAdapter): the list row (item_menu_list_vertical,
 * {@link PaymentInfoBinding}) or the grid card (item_menu_list_grid, {@link ProductCardBinding}).
 * Binds one menu with the order setting, its like and release state, its prices at the order
 * setting's place and the list's listener.
 */
public final class PaymentItemHolder extends RecyclerView.ViewHolder implements MenuItemBinder {
    public final ViewDataBinding binding;

    public PaymentItemHolder(PaymentInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public PaymentItemHolder(ProductCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindMenu(Config2 config, VisibleItem item, ItemLike like, ItemRelease release, int discount, MenuActionListener listener) {
        if (binding instanceof PaymentInfoBinding) {
            PaymentInfoBinding row = (PaymentInfoBinding) binding;
            row.orderViewModel = config;
            row.paymentViewModel = item;
            row.cardViewModel = like;
            row.mobileViewModel = release;
            row.placeCharge = item.getItemInfo(config.place);
            row.storeViewModel = listener;
        } else {
            ProductCardBinding card = (ProductCardBinding) binding;
            card.productModel = config;
            card.cardModel = item;
            card.listModel = like;
            card.bannerModel = release;
            card.couponModel = item.getItemInfo(config.place);
            card.toggleModel = listener;
        }
        binding.invalidateAll();
        binding.executePendingBindings();
    }
}
