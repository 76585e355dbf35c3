/*
 * Binds a thumbnail cell holding one image view. On each pass with bit 0x1 or the full-refresh bit
 * 0x2, it loads imageUrl into the view through the shared loadImage adapter, with the
 * no_img_thumb_s drawable and a dimension from resources. The URL is set on the public field and
 * followed by requestRebind, since setVariable binds nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class ThumbnailImageBindingImpl extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /** Read by HistoryAdapter before it inflates the cell (the inlined inflate's class-init marker). */
    public static final int initMarker = 0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView thumbnail;

    public ThumbnailImageBindingImpl(@Nullable View root) {
        super(null, root, 0);
        // Two slots, both from binding tags: the root layout and the image view.
        final Object[] bindings = mapBindings(null, root, 2, null, null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the pass waits for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String url = this.imageUrl;

        // 0x3 is bit 0x1 or a full refresh; a null URL is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable and the dimension are looked up from the image view's own context and
            // resources on every pass.
            BindingAdaptersKt.loadImage(this.thumbnail, url, androidx.core.content.ContextCompat.getDrawable(this.thumbnail.getContext(), R.drawable.no_img_thumb_s), this.thumbnail.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Nullable
    public String imageUrl;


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
