package coupon;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import app.databinding.AbstractGiftCouponChoiceBinding;

/** Row holder of the gift coupon choice list (GiftCardOrderAdapter viewType 16): its adapter and row binding. */
public final class GiftCouponChoiceViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardOrderAdapter adapter;
    public final AbstractGiftCouponChoiceBinding binding;

    public GiftCouponChoiceViewHolder(GiftCardOrderAdapter adapter, AbstractGiftCouponChoiceBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
