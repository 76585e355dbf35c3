/*
 * Shows one label from LabelItemBinding as HTML text next to a dot view. The label is set as an
 * inherited field and a rebind is requested. executeBindings then snapshots and clears the flags
 * under the lock and rewrites the text when bit 1 or bit 2 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;

public final class ItemTextDotBinding extends LabelItemBinding {

    // values
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // variables
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView mDotText;

    static {
        // The dot view has an id but no binding; it sits in slot 2 of the three mapped slots.
        sViewsWithIds.put(R.id.text_dot, 2);
    }

    public ItemTextDotBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed, so they arrive here as an array.
    private ItemTextDotBinding(View view, Object[] bindings) {
        super(0, view, null);

        TextView dotTextView = (TextView) bindings[2];

        // Bindings
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.mDotText = (TextView) bindings[1];
        this.mDotText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String label = this.label;

        // invalidateAll sets 2, which lies inside mask 3, so the first pass after construction
        // writes the label; a null label is passed on unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setHtmlText(this.mDotText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only an explicit rebind updates the text.
        return false;
    }
    /**
     * label is read as an inherited field, so no id is accepted here.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as DetailListAdapter's notice row (type 17) asks for the rebind after setting the label. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
