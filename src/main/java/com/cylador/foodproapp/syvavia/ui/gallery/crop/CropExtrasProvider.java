package com.cylador.foodproapp.syvavia.ui.gallery.crop;

/**
 * Lazy supplier; kind 0 returns k(), 1 returns y(), any other value returns l() of the activity.
 */
public final class CropExtrasProvider extends oj.m_2 implements nj.a_2 {
    public final int kind;
    public final ImageCropperActivity activity;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.k();
            case 1:
                return this.activity.y();
            default:
                return this.activity.l();
        }
    }

    public CropExtrasProvider(ImageCropperActivity imageCropperActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = imageCropperActivity;
    }
}
