package bindings;

import android.view.View;

import app.databinding.StoreListBinding;
import app.dialog.IntCallback;
import app.store.StoreEntire;

/**
 * The store list's header row ({@code item_store_header}, HomeSectionAdapter mode 4) under the name
 * the adapter casts it to: the tree's {@link StoreListBinding} does its work (the header store's row
 * {@code item_store} with its click, shown while the store's code is positive). The adapter sets the
 * header store and the detail callback as {@link #mStore} and {@link #mListener} (dirty bits 1 and
 * 2, as StoreListBinding's item and detail) and asks for the rebind itself, which hands them on.
 */
public final class ListItemBindingImpl extends StoreListBinding {
    public StoreEntire mStore;
    public IntCallback mListener;

    public ListItemBindingImpl(View root) {
        super(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof StoreEntire) {
            this.mStore = (StoreEntire) variable;
        } else if (variable instanceof IntCallback) {
            this.mListener = (IntCallback) variable;
        }
        return super.setVariable(variableId, variable);
    }

    /** The adapter asks for the rebind after each variable it sets: StoreListBinding binds them. */
    @Override
    public void requestRebind() {
        this.item = this.mStore;
        this.detail = this.mListener;
        super.requestRebind();
    }
}
