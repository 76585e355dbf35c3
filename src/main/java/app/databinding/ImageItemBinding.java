/*
 * Binds a single ImageView to mImageUrl: once the URL is set and a rebind is requested,
 * executeBindings hands it to AppUtils.loadImageFromUrl. There are no observable fields and no
 * generic variables, so dirty bits come only from invalidateAll and from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.bridge.AppUtils;
import androidx.databinding.ViewDataBinding;

/**
 * 이미지 표시를 위한 Binding
 */
public final class ImageItemBinding
        extends ViewDataBinding {

    public static final int sNoFlags;

    public String mImageUrl;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final ImageView imageView;

    static {
        sNoFlags = 0;
    }

    public ImageItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ImageItemBinding(View root, Object[] os) {
        super(null, root, 0);

        this.imageView =
                (ImageView) os[0];
        this.imageView.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final String imageUrl = this.mImageUrl;

        // Mask 3 matches the 0x2 set by invalidateAll, so the first pass loads the image.
        if ((dirtyFlags & 3) != 0) {
            final ImageView imageView = this.imageView;
            // A null URL makes no call, which leaves whatever image the view already shows.
            if (imageUrl != null) {
                AppUtils.loadImageFromUrl(imageView, imageUrl, null, null, false, 252);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // The store detail sheet's image rows (DetailListAdapter case 11) rebind it from outside
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
