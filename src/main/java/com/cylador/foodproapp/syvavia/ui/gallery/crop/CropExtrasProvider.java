/*
 * Supplies, on demand, one of the crop activity's view model pieces, chosen by kind: its view
 * model store, its default creation extras, or its default view model factory.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.crop;

public final class CropExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ImageCropperActivity activity;

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls through to the factory.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    public CropExtrasProvider(ImageCropperActivity imageCropperActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = imageCropperActivity;
    }
}
