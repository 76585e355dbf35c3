/*
 * Binds a single-text layout: a ConstraintLayout root around a TextView that shows the text field.
 * invalidateAll sets bit 2 and requests a rebind, and executeBindings copies and clears the flags
 * under the lock, then sets the text when bit 1 or 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TitleTextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    // variables
    public String text;
    // dirty flags
    public long dirtyFlags = -1L;
    // views
    public final TextView textView;

    static {
        DEFAULT_INDEX = 0;
    }

    public TitleTextBinding3(View view) {
        // Two slots: the root layout at 0 and the TextView at 1.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TitleTextBinding3(View view, Object[] bindings) {
        super(null, view, 0);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;
        // setters
        if ((dirtyFlags & 3L) != 0) {
            // A null text leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so a new value in text shows only after invalidateAll
        // or another pass with bit 1 or 2 set.
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
