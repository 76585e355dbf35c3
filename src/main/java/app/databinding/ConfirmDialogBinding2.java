/*
 * Binds a confirm dialog layout whose only mapped view is its OK text view, which goes to
 * TitleBinding. No variable or observable feeds any view, so the binding pass has nothing to write
 * and only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import androidx.databinding.DataBindingComponent;

public final class ConfirmDialogBinding2 extends TitleBinding {

    /**
     * Maps the btn_ok id to slot 1 of the array mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.btn_ok, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there is no expression to evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no change can mark this binding dirty.
        return false;
    }

    public ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, TextView okButton) {
        super(bindingComponent, root, okButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public ConfirmDialogBinding2(View root) {
        // mapBindings walks the tree into a 2-slot array with no includes, and the private
        // constructor casts the slots by index.
        this(root, mapBindings(null, root, 2, null, VIEWS_WITH_IDS));
    }

    private ConfirmDialogBinding2(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
