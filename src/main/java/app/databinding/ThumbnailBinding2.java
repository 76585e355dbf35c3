package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.menu.VisibleItem;
import com.cylador.foodproapp.syvavia.R;

/**
 * Binding for a thumbnail image. Bit 2 marks the initial bind.
 */
public final class ThumbnailBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    /** Read by HistoryAdapter before it inflates the cell (the inlined inflate's class-init marker). */
    public static final int initMarker = 0;
    /** The image's address that the history row's making footer (HistoryAdapter) sets: the order's thumbnail, shown when no item is bound. */
    public String thumbnail;
    public VisibleItem mItem;
    public long mDirtyFlags;
    public final ImageView mImage;

    public ThumbnailBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ThumbnailBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mImage = (ImageView) bindings[1];
        this.mImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j9;
        String str;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisibleItem visibleItem = this.mItem;
        // 3 covers the item bit 1 and the initial bit 2.
        long j2 = j9 & 3;
        // A null item passes a null source, so the placeholder is shown.
        if (j2 == 0 || visibleItem == null) {
            str = null;
        } else {
            // The display name is used as the image source for loadImage.
            str = visibleItem.getDisplayName();
        }
        // With no item, the thumbnail set by the history row's making footer (HistoryAdapter) is loaded.
        if (j2 != 0 && visibleItem == null) {
            str = this.thumbnail;
        }
        if (j2 != 0) {
            // The placeholder drawable and the dp_10 size are resolved from the view's own context
            // each time the image is bound.
            BindingAdaptersKt.loadImage(this.mImage, str, androidx.core.content.ContextCompat.getDrawable(this.mImage.getContext(), R.drawable.no_img_thumb_s), this.mImage.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int index) {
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
