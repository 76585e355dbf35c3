/*
 * Forwards a value into the pager view model's item parameter: kind 0 treats it as the new picture
 * list, and any other kind treats it as the new position, leaving the other slot null.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

import java.util.List;

import kotlin.Unit;

public final class PagerLoadAction implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final int kind;
    public final GalleryPagerViewModel owner;

    @Override
    public final Unit invoke(Object obj) {
        // The last argument marks which of the two values keeps its default.
        switch (this.kind) {
            case 0:
                GalleryPagerViewModel.updateItemParameter(this.owner, (List) obj, (Integer) null, 2);
                break;
            default:
                GalleryPagerViewModel.updateItemParameter(this.owner, (List) null, (Integer) obj, 1);
                break;
        }
        return Unit.INSTANCE;
    }

    public PagerLoadAction(GalleryPagerViewModel galleryPagerViewModel, int i) {
        this.kind = i;
        this.owner = galleryPagerViewModel;
    }
}
