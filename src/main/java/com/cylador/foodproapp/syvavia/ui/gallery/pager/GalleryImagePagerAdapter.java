package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import android.view.ViewGroup;

import com.cylador.foodproapp.syvavia.R;

import e4.o0_2;
import e4.r_2;
import e4.v1_2;

import app.membership2.HashHelper;

import media.GalleryImage;

import sync.SyncBody;

import app.bridge.AppUtils;

public final class GalleryImagePagerAdapter extends o0_2 {
    public GalleryImagePagerAdapter(r_2 itemCallback) {
        super(itemCallback);
    }

    @Override
    public final void f(v1_2 recyclerViewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) recyclerViewHolder;
        Object item = l(i);
        oj.k_2.e("getItem(...)", item);
        // The 216 flags value is passed as given to the loader.
        AppUtils.loadImage(imageViewHolder.imageView, ((GalleryImage) item).uri, new SyncBody(), 216);
    }

    @Override
    public final v1_2 g(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(HashHelper.inflate(viewGroup, R.layout.item_gallery_image_pager, viewGroup, false, "inflate(...)"));
    }
}
