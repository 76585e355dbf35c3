package com.cylador.foodproapp.syvavia.ui.gallery.pager;

/**
 * Lazy supplier; kinds 0 to 2 read from the fragment's w0(), any other kind returns the fragment
 * itself.
 */
public final class PagerArgsProvider extends oj.m_2 implements nj.a_2 {
    public final int kind;
    public final GalleryImagePagerFragment fragment;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.fragment.w0().y();
            case 1:
                return this.fragment.w0().l();
            case 2:
                return this.fragment.w0().k();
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
