package app.gallery;

import app.databinding.GalleryAlbumItemBinding;

import com.cylador.foodproapp.syvavia.ui.address.BindingListAdapter;

/**
 * A row of the gallery album page's chosen pictures (written for the build; BindingListAdapter's
 * viewType 3 makes and binds it): its adapter, whose host is the album page, and the row's binding.
 */
public final class GalleryImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final BindingListAdapter adapter;
    public final GalleryAlbumItemBinding binding;

    public GalleryImageViewHolder(BindingListAdapter adapter, GalleryAlbumItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
