package app.viewholder;

import app.databinding.SimpleInfoItemBinding;

import recycler.RecyclerViewHolder;

/**
 * Holder that only keeps the binding. The root view goes to the base class.
 */
public final class GiftCardHolder extends RecyclerViewHolder {

    public final SimpleInfoItemBinding binding;

    public GiftCardHolder(SimpleInfoItemBinding simpleInfoItemBinding) {
        super(simpleInfoItemBinding.root);
        this.binding = simpleInfoItemBinding;
    }
}
