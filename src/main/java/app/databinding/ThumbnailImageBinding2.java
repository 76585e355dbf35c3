/*
 * Binds a thumbnail layout: a ConstraintLayout root around one ImageView filled from imageUrl
 * through the loadImage adapter. invalidateAll sets bit 2 and requests a rebind, and
 * executeBindings copies and clears the flags under the lock, then loads the image whenever bit 1
 * or 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailImageBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    // variables
    public String imageUrl;
    // dirty flags
    public long dirtyFlags = -1L;
    // views
    public final ImageView imageView;

    static {
        DEFAULT_INDEX = 0;
    }

    public ThumbnailImageBinding2(View view) {
        // Two slots: the root layout at 0 and the image at 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ThumbnailImageBinding2(View view, final Object[] bindings) {
        super(null, view, 0);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Setting bit 2 makes the first pass call loadImage even before imageUrl has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String imageUrl = this.imageUrl;
        // setters
        if ((dirtyFlags & 3L) != 0) {
            // The no_img_thumb_s drawable and the dp_10 dimension, which getDimension converts to
            // pixels, are passed to loadImage along with the URL.
            BindingAdaptersKt.loadImage(this.imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.no_img_thumb_s), this.imageView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so nothing arriving here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
