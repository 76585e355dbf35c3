/*
 * Keeps one dirty flag under the object's lock: f clears it, n sets it to 1 and then calls s, l
 * reports whether it is nonzero, and q returns false for every field change, so field changes
 * never mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.cylador.foodproapp.syvavia.R;

public final class GalleryImageBinding extends GalleryImageBindingBase {

    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_ID_TO_INDEX.put(R.id.nav_gallery_image_host, 1);
    }

    public GalleryImageBinding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // s runs outside the synchronized block, after the flag has already been set.
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
