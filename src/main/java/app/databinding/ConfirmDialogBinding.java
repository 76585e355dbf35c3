/*
 * Binds a confirm dialog's two text buttons to the TitleBaseBinding base and has no layout
 * variables, since setVariable and onFieldChange turn everything down. Its only state is a one-bit
 * dirty flag. The public constructor maps the root's views into three slots, hands the cancel and
 * ok views to the base, tags the root and schedules a first pass, and that pass only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

public final class ConfirmDialogBinding extends TitleBaseBinding {
    /**
     * Gives view ids their slot numbers for mapBindings; slot 0 is the root, so the array needs
     * three entries.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_ID_INDEXES.put(R.id.btn_cancel, 1);
        VIEW_ID_INDEXES.put(R.id.btn_ok, 2);
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView btnCancel, TextView btnOk) {
        super(bindingComponent, root, btnCancel, btnOk);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use; executeBindings resets it to zero without touching any
            // view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int i1, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public ConfirmDialogBinding(View root) {
        this(root, mapBindings(null, root, 3, null, VIEW_ID_INDEXES));
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
