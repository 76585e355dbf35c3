package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the loading layout that many screens include (layout/loading_0): a progress
 * indicator over the screen, shown while the including screen's loading value is true.
 */
public final class LoadingBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;
    public Boolean mChecked;

    public LoadingBinding(View view) {
        super(null, view, 0);
        mapBindings(null, view, 1, null, null);
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** P11: setChecked as the profile screen's binding names it. */
    public void setLoading(Boolean loading) {
        setChecked(loading);
    }

    /** Shows the progress indicator for true, hides it for false or null. */
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            getRoot().setVisibility(Boolean.TRUE.equals(mChecked) ? View.VISIBLE : View.GONE);
        }
    }
}
