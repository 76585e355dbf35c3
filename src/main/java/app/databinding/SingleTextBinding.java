/*
 * Binds a single TextView to the text field. executeBindings copies text into the view whenever
 * dirty bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID;
    /**
     * Assigning text directly sets no dirty bit. The new value reaches the view only after
     * invalidateAll() sets 0x2 and the rebind runs.
     */
    public String text;
    public long mDirtyFlags = -1;
    public final TextView textView;

    static {
        NO_ID = 0;
    }

    public SingleTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    // The views are mapped once before the base binding is created.
    private SingleTextBinding(View root, Object[] bindings) {
        // Zero observable slots means nothing is watched, so onFieldChange has nothing to handle.
        super(null, root, 0);
        this.textView = ((TextView) bindings[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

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
            // 2 falls inside the 0x3 mask checked in executeBindings, so a full rebind always
            // rewrites the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
