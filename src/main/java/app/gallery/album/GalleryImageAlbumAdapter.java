/*
 * Grid adapter for album images that marks each selected image with its 1-based place in the
 * selection. It diffs item lists through GalleryImage.cache and holds the selection in two
 * volatile fields, selectedCount and selectedIds, which updateSelection sets. A selection change
 * rebinds every row, because each row's badge depends on the whole id list; onBindViewHolder then
 * pushes the item, its badge number, its selected state and the shared count into the row binding
 * and loads the thumbnail.
 */
package app.gallery.album;

import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import app.databinding.GalleryItemBinding;

import app.media.GalleryImage;


import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryImageAlbumAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final GalleryImageAlbumFragment fragment;
    public volatile int selectedCount;
    public volatile List selectedIds;
    public GalleryImageAlbumAdapter(GalleryImageAlbumFragment fragment) {
        super(GalleryImage.cache);
        this.fragment = fragment;
        // Starts with no ids and a zero count, so no row is marked until updateSelection runs.
        this.selectedIds = EmptyList.INSTANCE;
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // static reads of the binding classes before inflating; the values are not used
        int i2 = GalleryItemBinding.DEFAULT_FLAG;
        // Inflated without attaching to the parent; the RecyclerView adds the row itself.
        GalleryItemBinding galleryItemBinding = (GalleryItemBinding) DataBindingUtil.inflate(from, R.layout.item_gallery_image_album, viewGroup, false);
        galleryItemBinding.setFragment(this.fragment);
        return new GalleryImageViewHolder(this, galleryItemBinding);
    }
    // bit 1 of mask keeps the current count, bit 2 keeps the current ids
    public static void updateSelection(GalleryImageAlbumAdapter galleryImageAlbumAdapter, int i, List list, int i2) {
        if ((i2 & 1) != 0) {
            i = galleryImageAlbumAdapter.selectedCount;
        }
        if ((i2 & 2) != 0) {
            list = galleryImageAlbumAdapter.selectedIds;
        }
        galleryImageAlbumAdapter.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "selectedIds");
        // Returns early when both values already match, avoiding a full redraw. Example: count 3,
        // ids [a], mask 1 and list [a,b]: the count stays 3, the ids differ, so they become [a,b]
        // and the rows rebind.
        if (galleryImageAlbumAdapter.selectedCount == i && kotlin.jvm.internal.Intrinsics.areEqual(galleryImageAlbumAdapter.selectedIds, list)) {
            return;
        }
        if (galleryImageAlbumAdapter.selectedCount != i) {
            galleryImageAlbumAdapter.selectedCount = i;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(galleryImageAlbumAdapter.selectedIds, list)) {
            galleryImageAlbumAdapter.selectedIds = list;
        }
        synchronized (galleryImageAlbumAdapter) {
            // A whole-set notification, since adding or removing one id can renumber the badge on
            // every other selected row.
            galleryImageAlbumAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        GalleryImageViewHolder galleryImageViewHolder = (GalleryImageViewHolder) recyclerViewHolder;
        Object l = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "getItem(...)");
        GalleryImage item = (GalleryImage) l;
        // The badge is the 1-based place in selectedIds: with ids [x,y,z], item y gets 2, and an
        // unselected item gets 0.
        boolean contains = galleryImageViewHolder.adapter.selectedIds.contains(item.id);
        int indexOf = contains ? galleryImageViewHolder.adapter.selectedIds.indexOf(item.id) + 1 : 0;
        GalleryItemBinding galleryItemBinding = galleryImageViewHolder.binding;
        GalleryImageAlbumAdapter galleryImageAlbumAdapter = galleryImageViewHolder.adapter;
        // each variable: set it, mark it dirty, notify its binding id and request a rebind
        galleryItemBinding.mPosition = galleryImageAlbumAdapter.selectedCount;
        synchronized (galleryItemBinding) {
            galleryItemBinding.mDirtyFlags |= 8L;
        }
        galleryItemBinding.notifyPropertyChanged(59);
        galleryItemBinding.requestRebind();
        galleryItemBinding.mItem = item;
        synchronized (galleryItemBinding) {
            galleryItemBinding.mDirtyFlags |= 1L;
        }
        galleryItemBinding.notifyPropertyChanged(51);
        galleryItemBinding.requestRebind();
        galleryItemBinding.mCount = indexOf;
        synchronized (galleryItemBinding) {
            galleryItemBinding.mDirtyFlags |= 4L;
        }
        galleryItemBinding.notifyPropertyChanged(47);
        galleryItemBinding.requestRebind();
        galleryItemBinding.mIsSelected = contains;
        synchronized (galleryItemBinding) {
            galleryItemBinding.mDirtyFlags |= 0x10L;
        }
        galleryItemBinding.notifyPropertyChanged(86);
        galleryItemBinding.requestRebind();
        galleryItemBinding.setFragment(galleryImageAlbumAdapter.fragment);
        // Applies the pending values now, so a recycled row shows this item's state in the same
        // frame rather than its previous item's.
        galleryImageViewHolder.binding.executePendingBindings();
        // Items whose id is "EMPTY" get no thumbnail load; every other item loads its uri into the
        // thumbnail view.
        if (!item.id.equals("EMPTY")) {
            ImageView imageView = galleryImageViewHolder.binding.thumbnailView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "image");
            AppUtils.loadImage(imageView, item.uri, null, 200);
        }
    }
}
