/*
 * Loads an ImageView from the URL string in mImageUrl through loadImage, passing along the
 * no_img_thumb_s drawable and the dp_10 dimension. setVariable accepts nothing, so callers write
 * the field directly and use the public requestRebind. invalidateAll sets dirty bit 2, and
 * executeBindings loads the image only on a pass where bit 1 or bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class ThumbnailImageBinding extends androidx.databinding.ViewDataBinding {
    public static final int sNoImageStub = 0;
    /** Read by HistoryAdapter before it inflates the cell (the inlined inflate's class-init marker). */
    public static final int initMarker = 0;
    public final ImageView mImageView;
    public String mImageUrl;
    public long mDirtyFlags = -1;

    public ThumbnailImageBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ThumbnailImageBinding(View view, Object[] objArr) {
        super(null, view, 0);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.mImageView = imageView;
        imageView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        str = this.mImageUrl;
        // Mask 3 is bit 1 or bit 2. After the constructor's invalidateAll, the first pass loads
        // the image, and a null URL is passed through as it is.
        if ((j & 3) != 0) {
            // getDimension turns dp_10 into a float pixel size for the screen's density.
            BindingAdaptersKt.loadImage(this.mImageView, str, androidx.core.content.ContextCompat.getDrawable(this.mImageView.getContext(), R.drawable.no_img_thumb_s), this.mImageView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** The image's address is set on the field directly. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public so that HistoryAdapter can ask for the rebind after setting the image's address. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
