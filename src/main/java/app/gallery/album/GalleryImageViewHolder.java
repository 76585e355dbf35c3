/*
 * Row holder for the image grid that keeps the item binding and its owning adapter, whose
 * selection state onBindViewHolder reads.
 */
package app.gallery.album;

import app.databinding.GalleryItemBinding;

public final class GalleryImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final GalleryImageAlbumAdapter adapter;
    public final GalleryItemBinding binding;

    public GalleryImageViewHolder(GalleryImageAlbumAdapter galleryImageAlbumAdapter, GalleryItemBinding binding) {
        super(binding.getRoot());
        this.adapter = galleryImageAlbumAdapter;
        this.binding = binding;
    }
}
