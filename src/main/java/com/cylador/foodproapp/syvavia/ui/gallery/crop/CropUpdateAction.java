/*
 * Applies an update to the crop activity's cropping view, chosen by kind when constructed: kind 0
 * takes a Uri and loads that image, and any other kind takes an AspectRatio and either locks or
 * frees the crop frame. Both paths read the activity's binding, so they must run only after it is
 * set; otherwise the call throws an uninitialized property exception naming binding.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.crop;

import android.net.Uri;

import geometry.AspectRatio;

import com.canhub.cropper.CropImageView;

import app.databinding.ActivityImageCropperBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CropUpdateAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ImageCropperActivity activity;

    @Override
    public final Object invoke(final Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final ImageCropperActivity imageCropperActivity = this.activity;
        switch (i) {
            case 0:
                final Uri uri = (Uri) obj;
                ActivityImageCropperBinding activityImageCropperBinding = imageCropperActivity.binding;
                if (activityImageCropperBinding != null) {
                    // Loading is asynchronous, so the image appears after this call returns.
                    activityImageCropperBinding.mCropView.setImageUriAsync(uri);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached: the call above always throws.
                throw null;
            default:
                final AspectRatio aspectRatio = (AspectRatio) obj;
                int i10 = ImageCropperActivity.DEFAULT_FLAG;
                int i11 = aspectRatio.x;
                // Both sides must be positive to lock the frame; for example x 4 and y 3 lock it
                // to 4:3, while x 0 with any y frees it instead.
                if (i11 > 0 && aspectRatio.y > 0) {
                    ActivityImageCropperBinding activityImageCropperBinding2 = imageCropperActivity.binding;
                    if (activityImageCropperBinding2 != null) {
                        CropImageView cropOverlayView = activityImageCropperBinding2.mCropView;
                        Intrinsics.checkNotNull(cropOverlayView);
                        cropOverlayView.setAspectRatio(i11, aspectRatio.y);
                        cropOverlayView.setFixedAspectRatio(true);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ActivityImageCropperBinding activityImageCropperBinding3 = imageCropperActivity.binding;
                    if (activityImageCropperBinding3 != null) {
                        activityImageCropperBinding3.mCropView.setFixedAspectRatio(false);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public CropUpdateAction(ImageCropperActivity imageCropperActivity, int i) {
        this.kind = i;
        this.activity = imageCropperActivity;
    }
}
