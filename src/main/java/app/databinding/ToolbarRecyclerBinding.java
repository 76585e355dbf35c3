/*
 * Binds a toolbar-and-list screen whose only bound behaviour is the back view's click listener,
 * which finishes the event activity if one is set. invalidateAll sets bit 0x2, and executeBindings
 * attaches the listener when it sees that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;

public final class ToolbarRecyclerBinding extends EventActivityBinding implements ItemClickCallback {

    /**
     * Places the toolbar, back icon, title and recycler, found by id, in slots 2–5 of the six-slot
     * array; slot 0 is the outer layout and slot 1 the back view.
     */
    public static final SparseIntArray indexByViewId;
    public final ItemClickListener clickCallback;
    public long dirtyFlags = -1;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.toolbar, 2);
        indexByViewId.put(R.id.icon_back, 3);
        indexByViewId.put(R.id.text_title, 4);
        indexByViewId.put(R.id.recycler, 5);
    }

    public ToolbarRecyclerBinding(View view) {
        this(view, mapBindings(null, view, 6, null, indexByViewId));
    }

    private ToolbarRecyclerBinding(View view, Object[] objArr) {
        // The base binding receives the back view from slot 1 and the recycler from slot 5.
        super(null, view, (View) objArr[1], (RecyclerView) objArr[5]);

        backView.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation attaches the listener, and it reuses the same callback instance
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int field) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int view) {
        // With no event activity set, a tap does nothing.
        if (eventActivity != null) {
            eventActivity.finish();
        }
    }

    /** Its one variable, the event screen, is set through setObj; no other variable is bound. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
