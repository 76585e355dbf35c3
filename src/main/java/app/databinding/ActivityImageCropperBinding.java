/*
 * Holds the crop screen's views (the top bar, the bottom bar and the CropImageView) together with
 * the crop state and the activity that serves as the callback. Callers create it through the
 * static inflate. The concrete subclass supplies the two abstract setters, and the getters return
 * whatever the stored fields hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylador.foodproapp.syvavia.ui.gallery.crop.CropViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity;
import com.canhub.cropper.CropImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;

public abstract class ActivityImageCropperBinding extends ViewDataBinding {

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

    public ActivityImageCropperBinding(DataBindingComponent component, View view, View topBar, View bottomBar, CropImageView cropView) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks.
        super(component, view, 1);
        this.mTopBar = topBar;
        this.mBottomBar = bottomBar;
        this.mCropView = cropView;
    }

    /** The crop screen's layout (activity_image_cropper), as the data-binding compiler writes inflate. */
    @NonNull
    public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves attaching the root view to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_cropper, null, false, null);
    }

    @NonNull
    public CropImageView getCropView() {
        return mCropView;
    }

    @Nullable
    public CropViewModel getViewModel() {
        return mCropState;
    }

    /**
     * This is left to the subclass; getViewModel returns whatever mCropState holds, which is null
     * until something assigns it.
     */
    public abstract void setViewModel(@Nullable CropViewModel viewModel);

    @Nullable
    public ImageCropperActivity getCallback() {
        return mActivity;
    }

    public abstract void setCallback(@Nullable ImageCropperActivity callback);
}
