package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the gallery host's binding (GalleryImageBinding, activity_gallery_image), written where it
 * names it. Its subclass overrides the data-binding steps under their minified names (f: execute the bindings,
 * l: whether any are pending, n: invalidate all, q: a field changed, s: request a rebind), which this base
 * hands to the library's own steps.
 */
public abstract class GalleryImageBindingBase extends ViewDataBinding {

    protected GalleryImageBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void f();

    public abstract boolean l();

    public abstract void n();

    public abstract boolean q(int localFieldId, int fieldId, Object object);

    /** Makes this the binding of its root view. */
    public final void w(View root) {
        setRootTag(root);
    }

    /** Asks the library to run the bindings again. */
    public final void s() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        f();
    }

    @Override
    public boolean hasPendingBindings() {
        return l();
    }

    @Override
    public void invalidateAll() {
        n();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return q(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // the host's binding has no variables
        return false;
    }
}
