/*
 * Binds one boolean flag to the visibility of a splash layout's root ConstraintLayout. The
 * containing login binding writes the inherited flag field, ORs bit 1 and calls requestRebind.
 * invalidateAll seeds bit 2, and executeBindings writes the visibility when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;

public final class SplashBinding extends AbstractSettingBinding {
    /**
     * Two images and a message view are found only by id, at slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.img_splash_01, 1);
        sViewsWithIds.put(R.id.img_splash_02, 2);
        sViewsWithIds.put(R.id.text_splash_message, 3);
    }

    public SplashBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private SplashBinding(View view, Object[] objArr) {
        super(0, view, null);
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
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
        boolean dirty = this.dirty;
        // Mask 3 covers bit 1 from the parent's flag update and bit 2 from invalidateAll, so the
        // first pass after construction also shows or hides the root.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setVisible(this.mRoot, dirty);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    /** Public so the containing login binding can rebind this include after setting its flag. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the flag is set by direct field access instead.
        return false;
    }
}
