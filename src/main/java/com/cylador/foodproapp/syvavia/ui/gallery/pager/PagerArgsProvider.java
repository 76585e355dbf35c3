/*
 * Supplies, by kind, the view model store, creation extras or default factory of the fragment's
 * hosting activity, so a view model looked up with them is shared at activity scope; any other
 * kind returns the fragment itself.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

public final class PagerArgsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GalleryImagePagerFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }

    public PagerArgsProvider(GalleryImagePagerFragment galleryImagePagerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = galleryImagePagerFragment;
    }
}
