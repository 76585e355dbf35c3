package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity;
import com.canhub.cropper.CropImageView;

/**
 * Base binding for the crop screen; the subclass supplies mCropState and mActivity.
 */
public abstract class ActivityImageCropperBinding extends v2.i {

    public static final int DEFAULT_FLAG;

    // variables
    @Nullable
    public CropViewModel mCropState; @Nullable
    public ImageCropperActivity mActivity;

    // views
    @NonNull
    public final View mTopBar; @NonNull
    public final View mBottomBar; @NonNull
    public final CropImageView mCropView;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActivityImageCropperBinding(v2.d_2 component, View view, View topBar, View bottomBar, CropImageView cropView) {
        // The first argument 1 is passed unchanged to v2.i.
        super(1, view, component);
        this.mTopBar = topBar;
        this.mBottomBar = bottomBar;
        this.mCropView = cropView;
    }
}
