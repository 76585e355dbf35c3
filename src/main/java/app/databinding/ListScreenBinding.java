/*
 * Binds a list screen whose views (toolbar, back icon, title, back button, recycler) are found by
 * id and handed to the superclass. It has no variables, so each binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

public final class ListScreenBinding extends ActivityListBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        // These ids map views without binding tags to slots 1 to 5, so mapBindings can find them.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon_back, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ListScreenBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, View view2, RecyclerView recyclerView) {
        super(dataBindingComponent, view, view2, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to make hasPendingBindings report true until the next bind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public ListScreenBinding(View root) {
        // Six slots: 0 is the root and 1 to 5 are the id-mapped views.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ListScreenBinding(View root, Object[] bindings) {
        // Slot 4, the back button, and slot 5, the recycler, are passed to the superclass.
        this(null, root, (View) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
        // All bits are set first; invalidateAll then narrows them to 1.
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
