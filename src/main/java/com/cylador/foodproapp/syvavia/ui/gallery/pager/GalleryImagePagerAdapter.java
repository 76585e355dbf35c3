/*
 * Shows gallery pictures as pages of a pager, one page per list item. The list and its diffing
 * come from the ListAdapter base with the item callback passed in, and each page binds by loading
 * the picture's uri into the holder's image view.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.membership2.HashHelper;

import app.media.GalleryImage;

import app.bridge.AppUtils;

public final class GalleryImagePagerAdapter extends ListAdapter {
    public GalleryImagePagerAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerViewHolder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // The item is cast to GalleryImage, so the submitted list must hold only GalleryImage
        // objects.
        AppUtils.loadImage(imageViewHolder.imageView, ((GalleryImage) item).uri, null, 216);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(HashHelper.inflate(viewGroup, R.layout.item_gallery_image_pager, viewGroup, false, "inflate(...)"));
    }
}
