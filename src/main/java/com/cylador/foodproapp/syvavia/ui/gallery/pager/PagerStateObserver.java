/*
 * Reacts to gallery and pager state changes for the picture pager fragment, one kind per observed
 * value. Kinds 0, 1 and 2 receive a new images, items or selected list and rebuild the pager items
 * through updateItems. Each puts the new list in its own slot and takes the other two lists and
 * the maximum selection count from the gallery view model's current values. Kind 3 handles a new
 * current picture, kind 4 hands a list to the pager adapter, and any other kind moves the pager to
 * a position.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.GalleryPagerBinding;

import java.util.List;

import app.media.GalleryImage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PagerStateObserver implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final int kind;
    public final GalleryImagePagerFragment fragment;

    @Override
    public final Unit invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                final List<GalleryImage> list = (List) obj;
                GalleryImagePagerFragment galleryImagePagerFragment = this.fragment;
                galleryImagePagerFragment.getPagerViewModel().updateItems(galleryImagePagerFragment.getGalleryViewModel().config.maxSelectedCount.getValue(), list, (List) galleryImagePagerFragment.getGalleryViewModel().items.getValue(), (List) galleryImagePagerFragment.getGalleryViewModel().selected.getValue());
                return Unit.INSTANCE;
            case 1:
                final List<GalleryImage> list2 = (List) obj;
                GalleryImagePagerFragment galleryImagePagerFragment2 = this.fragment;
                galleryImagePagerFragment2.getPagerViewModel().updateItems(galleryImagePagerFragment2.getGalleryViewModel().config.maxSelectedCount.getValue(), (List) galleryImagePagerFragment2.getGalleryViewModel().getImages().getValue(), list2, (List) galleryImagePagerFragment2.getGalleryViewModel().selected.getValue());
                return Unit.INSTANCE;
            case 2:
                final List<GalleryImage> list3 = (List) obj;
                GalleryImagePagerFragment galleryImagePagerFragment3 = this.fragment;
                galleryImagePagerFragment3.getPagerViewModel().updateItems(galleryImagePagerFragment3.getGalleryViewModel().config.maxSelectedCount.getValue(), (List) galleryImagePagerFragment3.getGalleryViewModel().getImages().getValue(), (List) galleryImagePagerFragment3.getGalleryViewModel().items.getValue(), list3);
                // A selection change also refreshes the current picture's selection state, pairing
                // the pager's current image with the new list.
                galleryImagePagerFragment3.getPagerViewModel().updateSelection((GalleryImage) galleryImagePagerFragment3.getPagerViewModel().currentImage.getValue(), list3);
                return Unit.INSTANCE;
            case 3:
                GalleryImage galleryImage = (GalleryImage) obj;
                GalleryImagePagerFragment galleryImagePagerFragment4 = this.fragment;
                // The selection list is read fresh here, so the new picture is paired with
                // whatever is chosen now.
                galleryImagePagerFragment4.getPagerViewModel().updateSelection(galleryImage, (List) galleryImagePagerFragment4.getGalleryViewModel().selected.getValue());
                return Unit.INSTANCE;
            case 4:
                // submitList diffs against the shown list on a background thread and updates only
                // the pages that changed.
                this.fragment.pagerAdapter.submitList((List) obj);
                return Unit.INSTANCE;
            default:
                final Integer num = (Integer) obj;
                GalleryImagePagerFragment galleryImagePagerFragment5 = this.fragment;
                GalleryPagerBinding galleryPagerBinding = galleryImagePagerFragment5.binding;
                if (galleryPagerBinding != null) {
                    int currentItem = galleryPagerBinding.imagePager.getCurrentItem();
                    // Moving only when the position differs avoids re-setting the page already
                    // shown: a pager at 3 told 3 does nothing, while told 5 it jumps to 5.
                    if (num == null || currentItem != num.intValue()) {
                        GalleryPagerBinding galleryPagerBinding2 = galleryImagePagerFragment5.binding;
                        if (galleryPagerBinding2 != null) {
                            ViewPager2 viewPager2 = galleryPagerBinding2.imagePager;
                            Intrinsics.checkNotNull(num);
                            // Passing false jumps straight to the page without a smooth scroll
                            // animation.
                            viewPager2.setCurrentItem(num.intValue(), false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reached when the binding is not set; the call throws an uninitialized property
                // exception naming binding, so no position update can run before the binding is
                // assigned.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public PagerStateObserver(GalleryImagePagerFragment galleryImagePagerFragment, int i) {
        this.kind = i;
        this.fragment = galleryImagePagerFragment;
    }
}
