package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables; it only tracks dirty state so pending bindings clear once executed.
 */
@SuppressWarnings("all")
public final class PlaceholderBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public long mDirtyFlags;

    public PlaceholderBinding(int index, View view, Object bindingComponent) {
        super(bindingComponent, view, index);
    }

    @Override public final boolean setVariable(int variableId, Object value) { return true; }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the flags and hasPendingBindings then reports
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings, no includes or ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, null);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
