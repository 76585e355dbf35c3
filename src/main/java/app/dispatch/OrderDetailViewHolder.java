/*
 * Holds one gift order row's binding and its adapter, whose state onBindViewHolder reads for the
 * row.
 */
package app.dispatch;

import app.databinding.CouponCardBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class OrderDetailViewHolder extends ViewHolder {

    public final CouponCardBinding binding;

    public final GiftOrderDetailAdapter owner;

    public OrderDetailViewHolder(GiftOrderDetailAdapter giftOrderDetailAdapter, CouponCardBinding couponCardBinding) {
        super(couponCardBinding.getRoot());
        this.owner = giftOrderDetailAdapter;
        this.binding = couponCardBinding;
    }
}
