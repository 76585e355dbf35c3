/*
 * Shows one string, the label inherited from BaseItemBinding, in a single TextView. invalidateAll
 * sets dirty bit 2, and executeBindings writes the text whenever bit 1 or bit 2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

import com.cylador.foodproapp.syvavia.R;

public final class DotTextBinding extends BaseItemBinding {
    public static final SparseIntArray sViews;
    public long dirtyFlags = -1;
    public final TextView dotText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViews = sparseIntArray;
        // sViews gives R.id.text_dot slot 2 for mapBindings, which allocates three slots for this
        // layout.
        sparseIntArray.put(R.id.text_dot, 2);
    }

    public DotTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViews));
    }

    private DotTextBinding(View view, Object[] mapBindings) {
        super(0, view, null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Slot 1 holds the TextView that executeBindings fills with the label.
        TextView textView = (TextView) mapBindings[1];
        this.dotText = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Read and clear under the lock, so a label change made during the pass raises a new
            // bit instead of being dropped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.label;
        // Mask 3 covers bit 1 and the invalidate bit 2, so the first pass always writes the label,
        // even when it is null.
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.dotText, str);
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
