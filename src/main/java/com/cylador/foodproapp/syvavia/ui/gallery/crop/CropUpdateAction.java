package com.cylador.foodproapp.syvavia.ui.gallery.crop;

import android.net.Uri;

import aspect.AspectRatio;

import com.canhub.cropper.CropOverlayView;

import app.databinding.ActivityImageCropperBinding;

import oj.k_2;

import zi.y_2;

/**
 * Callback for the crop screen; kind 0 loads an image Uri into the crop view, any other kind
 * applies an AspectRatio.
 */
public final class CropUpdateAction implements nj.b_2 {
    public final int kind;
    public final ImageCropperActivity activity;

    @Override
    public final Object f(final Object obj) {
        int i = this.kind;
        y_2 unit = y_2.a;
        final ImageCropperActivity imageCropperActivity = this.activity;
        switch (i) {
            case 0:
                final Uri uri = (Uri) obj;
                ActivityImageCropperBinding activityImageCropperBinding = imageCropperActivity.binding;
                if (activityImageCropperBinding != null) {
                    activityImageCropperBinding.mCropView.setImageUriAsync(uri);
                    return unit;
                }
                // Reached only when binding is null; the call throws, so the throw below is never
                // executed.
                k_2.l("binding");
                throw null;
            default:
                final AspectRatio aspectRatio = (AspectRatio) obj;
                int i10 = ImageCropperActivity.DEFAULT_FLAG;
                int i11 = aspectRatio.x;
                // A ratio is fixed only when both sides are positive; zero or negative on either
                // side frees the crop box instead.
                if (i11 > 0 && aspectRatio.y > 0) {
                    ActivityImageCropperBinding activityImageCropperBinding2 = imageCropperActivity.binding;
                    if (activityImageCropperBinding2 != null) {
                        CropOverlayView cropOverlayView = activityImageCropperBinding2.mCropView.b;
                        k_2.c(cropOverlayView);
                        cropOverlayView.setAspectRatioX(i11);
                        cropOverlayView.setAspectRatioY(aspectRatio.y);
                        // Fixed mode is turned on after both sides are set so the box is never
                        // locked to a half-updated ratio.
                        cropOverlayView.setFixedAspectRatio(true);
                        return unit;
                    }
                    k_2.l("binding");
                    throw null;
                } else {
                    ActivityImageCropperBinding activityImageCropperBinding3 = imageCropperActivity.binding;
                    if (activityImageCropperBinding3 != null) {
                        activityImageCropperBinding3.mCropView.setFixedAspectRatio(false);
                        return unit;
                    }
                    k_2.l("binding");
                    throw null;
                }
        }
    }

    public CropUpdateAction(ImageCropperActivity imageCropperActivity, int i) {
        this.kind = i;
        this.activity = imageCropperActivity;
    }
}
