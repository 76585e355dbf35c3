/*
 * RecyclerView row holder that keeps an inflated GalleryAlbumItemBinding and the
 * BindingListAdapter that created it, using the binding's root as the item view.
 */
package app.gallery.album;

import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter;

import app.databinding.GalleryAlbumItemBinding;

public final class AddressViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final BindingListAdapter adapter;
    public final GalleryAlbumItemBinding binding;

    public AddressViewHolder(BindingListAdapter bindingListAdapter, GalleryAlbumItemBinding binding) {
        super(binding.getRoot());
        this.adapter = bindingListAdapter;
        this.binding = binding;
    }
}
