/*
 * Row holder that only keeps the simple info item binding, whose root becomes the item view.
 */
package app.viewholder;

import app.databinding.SimpleInfoItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class GiftCardHolder extends ViewHolder {

    public final SimpleInfoItemBinding binding;

    public GiftCardHolder(SimpleInfoItemBinding simpleInfoItemBinding) {
        super(simpleInfoItemBinding.getRoot());
        this.binding = simpleInfoItemBinding;
    }
}
