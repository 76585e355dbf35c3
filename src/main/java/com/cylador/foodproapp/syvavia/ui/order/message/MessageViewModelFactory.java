/*
 * Holds one checkable message row. The binding's root view becomes the holder's item view, and the
 * owning HomeItemAdapter and the binding are kept on final fields for later binding.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter;

import app.databinding.MessageCheckBinding;

import recycler.RecyclerViewHolder;

// 단순 홀더 클래스
public final class MessageViewModelFactory extends RecyclerViewHolder {
    public final HomeItemAdapter parentViewModel;
    public final MessageCheckBinding binding;

    public MessageViewModelFactory(HomeItemAdapter parentViewModel,
                                   MessageCheckBinding viewBinding) {
        super(viewBinding.getRoot());
        this.parentViewModel = parentViewModel;
        this.binding = viewBinding;
    }
}
