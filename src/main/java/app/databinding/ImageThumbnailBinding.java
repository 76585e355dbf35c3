/*
 * Binds one thumbnail row. setVariable stores an image URL under id 94, marks bit 0x1 and asks for
 * a rebind; executeBindings then loads that URL into the image view with a placeholder drawable
 * and the dp_10 dimension.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageThumbnailBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    /**
     * Bit 0x1 means the URL changed and 0x2 a full rebind; invalidateAll replaces the
     * constructor's -1 with 0x2.
     */
    public long dirtyFlags;
    public String imageUrl;
    public final ImageView thumbnail;

    public ImageThumbnailBinding(View view) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // Two mapped views: index 0 is the root layout and index 1 the image.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        ImageView imageView = (ImageView) mapBindings[1];
        this.thumbnail = imageView;
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        String imageUrl;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        imageUrl = this.imageUrl;
        // The image is reloaded only when the URL changed or on a full rebind; a null URL is still
        // passed to loadImage along with the placeholder.
        if ((n & 0x3L) != 0x0L) {
            final ImageView thumbnail = this.thumbnail;
            BindingAdaptersKt.loadImage(thumbnail, imageUrl, AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.no_img_thumb_s), this.thumbnail.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    /** Variable 94 is the image URL (MakingsAdapter notifies the same id). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 94) {
            return false;
        }
        this.imageUrl = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(94);
        requestRebind();
        return true;
    }

    /** Public so that the adapter binding this row can ask for the rebind after setting the URL. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
