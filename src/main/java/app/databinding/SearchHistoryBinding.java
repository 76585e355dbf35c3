/*
 * Binds a search-history layout whose views are found only by id: the constructor maps them into
 * seven slots, keeps slots 3 and 6, and requests a rebind. It declares no variables and observes
 * no fields, so a rebind only clears the pending flags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

public final class SearchHistoryBinding extends RecyclerBaseBinding {

    public long pendingFlags;
    /**
     * Gives the slot index of each view id for mapBindings. Slot 0 is the root, so the ids take
     * slots 1 to 6 and the array needs seven entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_title, 1);
        viewIdMap.put(R.id.icon_close, 2);
        viewIdMap.put(R.id.btn_close, 3);
        viewIdMap.put(R.id.divider_title, 4);
        viewIdMap.put(R.id.text_history_duration, 5);
        viewIdMap.put(R.id.recycler, 6);
    }

    public SearchHistoryBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            View dividerTitle,
            RecyclerView recycler) {

        super(bindingComponent, root, dividerTitle, recycler);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int prevFieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty, and hasPendingBindings reports true until executeBindings
            // clears it.
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (SearchHistoryBinding.this) {
            // Nothing is bound, so clearing the flags is the whole rebind. It takes the same lock
            // that hasPendingBindings and invalidateAll use.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Maps the layout's views by {@link #viewIdMap} (ViewDataBinding.mapBindings, under the name the app's binding mapper calls). */
    public static Object[] mapViews(View root, int count) {
        // The caller supplies the slot count; the public constructor passes 7 for the six ids plus
        // the root.
        return mapBindings(null, root, count, null, viewIdMap);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public SearchHistoryBinding(View root) {
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    private SearchHistoryBinding(View root, Object[] bindings) {
        this(null, root, (View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.pendingFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
