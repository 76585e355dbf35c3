/*
 * Binds one thumbnail row. Variable 94 sets an image URL, and executeBindings loads it into the
 * image view with the no_img_thumb_s drawable and the dp_10 dimension read from resources. Bit 0x1
 * marks a new URL and 0x2 a full refresh, and either one triggers a reload.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class ThumbnailBinding extends androidx.databinding.ViewDataBinding {

    public static final int VIEW_TYPE = 0;

    public String mImageUrl;
    public long mDirtyFlags = -1L;
    public final ImageView thumbView;

    public ThumbnailBinding(View view) {
        // mapBindings fills two slots: the root layout and the image view.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ThumbnailBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        thumbView = (ImageView) bindings[1];
        thumbView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String imageUrl = mImageUrl;

        // Mask 3 covers both bits. The image is therefore loaded on the first pass after
        // construction even when no URL has been set, in which case imageUrl is still null.
        if ((dirtyFlags & 3L) != 0L) {
            ImageView imageView = thumbView;
            BindingAdaptersKt.loadImage(imageView, imageUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.no_img_thumb_s),
                    this.thumbView.getResources().getDimension(R.dimen.dp_10));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping the all-ones value the field starts with.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With no observed fields, this always reports no change.
        return false;
    }

    /** Variable 94 is the image URL (MakingsAdapter notifies the same id). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 94) {
            return false;
        }
        // The cast accepts null, which clears the URL before the next load.
        this.mImageUrl = (String) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 94, then schedules the pass that reloads the image.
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
