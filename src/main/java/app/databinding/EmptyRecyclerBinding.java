/*
 * Binds a list screen's message text and maps its recycler view by id without binding it.
 * invalidateAll sets bit 2, and executeBindings clears the message whenever bit 1 or bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

public final class EmptyRecyclerBinding extends LayoutBindingBase {
    /**
     * Slot 2 of three comes from the recycler's view id; slots 0 and 1 are the root and the
     * message.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mMessage;

    static {
        VIEWS_WITH_IDS.put(R.id.recycler, 2);
    }

    public EmptyRecyclerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, VIEWS_WITH_IDS));
    }

    private EmptyRecyclerBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mDirtyFlags = -1L;
        RecyclerView recycler = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mMessage = (TextView) bindings[1];
        this.mMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j9 & 3) != 0) {
            // Each full pass sets the message to null, so any text the layout held is cleared;
            // after invalidateAll the flags are 2, and 2 & 3 is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMessage, null);
        }
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object object, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
