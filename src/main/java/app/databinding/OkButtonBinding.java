/*
 * Binds a layout with an image view and a text button, and loads the image from the imageUri and
 * imageUrl fields inherited from OkButtonBindingBase. The view constructor maps three slots: the
 * root in slot 0, the image in slot 1 and btn_ok, found by id, in slot 2. It then clears the view
 * tags and invalidates, so the first pass loads the image.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

public final class OkButtonBinding extends OkButtonBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Declared without an initializer, so it is 0 when only the four-argument constructor runs,
     * and hasPendingBindings then reports false.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray viewIdIndex = new SparseIntArray();
        sViewsWithIds = viewIdIndex;
        viewIdIndex.put(R.id.btn_ok, 2);
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String imageUrl;
        Uri imageUri;
        imageUrl = this.imageUrl;
        imageUri = this.imageUri;
        // Mask 7 covers bits 1, 2 and 4. Only bit 4 is set in this class (by invalidateAll), so
        // bits 1 and 2 have to come from elsewhere.
        if ((flag & 0x7L) != 0L) {
            // Both sources are passed together, and each may be null.
            BindingAdaptersKt.loadImageWithFallback(this.imageView, null, imageUri, imageUrl, Boolean.FALSE, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localField, Object val, int nullable) {
        return false;
    }

    public OkButtonBinding(androidx.databinding.DataBindingComponent component, View view, TextView textView, ImageView imageView) {
        super(component, view, textView, imageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public OkButtonBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private OkButtonBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[2], (ImageView) bindings[1]);
        // invalidateAll, called two lines later, immediately replaces this with 4.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
