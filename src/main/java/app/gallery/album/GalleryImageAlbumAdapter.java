package app.gallery.album;

import aj.EmptyList;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;

import app.databinding.GalleryItemBinding;

import gallery.GalleryImage;

import imaging.ImageTransformation;

import java.util.List;

import v2.DataBindingUtil;
import v2.ViewDataBinding;

/**
 * Selection state is volatile because it is swapped from callbacks; the ids list order gives each
 * image's selection number.
 */
public final class GalleryImageAlbumAdapter extends e4.ListAdapter {
    public final GalleryImageAlbumFragment fragment;
    public volatile int selectedCount;
    public volatile List selectedIds;
    public GalleryImageAlbumAdapter(GalleryImageAlbumFragment fragment) {
        super(GalleryImage.DIFF_CALLBACK);
        this.fragment = fragment;
        // Starts with no selection so contains and indexOf work before any update.
        this.selectedIds = EmptyList.a;
    }
    @Override
    public final e4.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // static reads of the binding classes before inflating; the values are not used
        int i2 = GalleryItemBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        GalleryItemBinding galleryItemBinding = (GalleryItemBinding) ViewDataBinding.m(from, R.layout.item_gallery_image_album, viewGroup, false, null);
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
        oj.Intrinsics.f("selectedIds", list);
        // Skips the full refresh when neither value changed, avoiding a redraw of every row.
        if (galleryImageAlbumAdapter.selectedCount == i && oj.Intrinsics.a(galleryImageAlbumAdapter.selectedIds, list)) {
            return;
        }
        if (galleryImageAlbumAdapter.selectedCount != i) {
            galleryImageAlbumAdapter.selectedCount = i;
        }
        if (!oj.Intrinsics.a(galleryImageAlbumAdapter.selectedIds, list)) {
            galleryImageAlbumAdapter.selectedIds = list;
        }
        synchronized (galleryImageAlbumAdapter) {
            // Rebinds every item, since one change can renumber all selected images.
            galleryImageAlbumAdapter.d();
        }
    }
    @Override
    public final void onBindViewHolder(e4.ViewHolder recyclerViewHolder, int i) {
        GalleryImageViewHolder galleryImageViewHolder = (GalleryImageViewHolder) recyclerViewHolder;
        Object l = l(i);
        oj.Intrinsics.e("getItem(...)", l);
        GalleryImage item = (GalleryImage) l;
        boolean contains = galleryImageViewHolder.adapter.selectedIds.contains(item.id);
        // One-based selection order; 0 means not selected, e.g. an id at list index 2 shows 3.
        int indexOf = contains ? galleryImageViewHolder.adapter.selectedIds.indexOf(item.id) + 1 : 0;
        GalleryItemBinding galleryItemBinding = galleryImageViewHolder.binding;
        GalleryImageAlbumAdapter galleryImageAlbumAdapter = galleryImageViewHolder.adapter;
        // each variable: set it, mark it dirty, notify its binding id and request a rebind
        galleryItemBinding.position = galleryImageAlbumAdapter.selectedCount;
        synchronized (galleryItemBinding) {
            galleryItemBinding.dirtyFlags |= 8L;
        }
        galleryItemBinding.d(59);
        galleryItemBinding.s();
        galleryItemBinding.item = item;
        synchronized (galleryItemBinding) {
            galleryItemBinding.dirtyFlags |= 1L;
        }
        galleryItemBinding.d(51);
        galleryItemBinding.s();
        galleryItemBinding.count = indexOf;
        synchronized (galleryItemBinding) {
            galleryItemBinding.dirtyFlags |= 4L;
        }
        galleryItemBinding.d(47);
        galleryItemBinding.s();
        galleryItemBinding.selected = contains;
        synchronized (galleryItemBinding) {
            galleryItemBinding.dirtyFlags |= 0x10L;
        }
        galleryItemBinding.d(86);
        galleryItemBinding.s();
        galleryItemBinding.setFragment(galleryImageAlbumAdapter.fragment);
        // Applies the pending variable changes now so the row is correct before it is recycled or
        // scrolled.
        galleryImageViewHolder.binding.i();
        // The placeholder entry with id "EMPTY" has no image to load.
        if (!item.id.equals("EMPTY")) {
            ImageView imageView = galleryImageViewHolder.binding.image;
            oj.Intrinsics.e("image", imageView);
            AppUtils.loadImage(imageView, item.uri, new ImageTransformation(), 200);
        }
    }
}
