/*
 * RecyclerView holder whose item view is the root of the KeywordItemBinding it keeps, together
 * with the HomeSectionAdapter passed in as owner; both are fixed at construction.
 */
package app.dialog;

import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;

import app.databinding.KeywordItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final KeywordItemBinding binding;
    public final HomeSectionAdapter owner;

    public BindingViewHolder(HomeSectionAdapter homeSectionAdapter, KeywordItemBinding keywordItemBinding) {
        super(keywordItemBinding.getRoot());
        this.owner = homeSectionAdapter;
        this.binding = keywordItemBinding;
    }
}
