package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import v2.ViewDataBinding;

/**
 * Binds one text value to a single TextView.
 */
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
        // Index 1 is the text view and index 0 the root layout.
        final Object[] bindings = ViewDataBinding.p(view, 2, null, null);
        super(0, view, null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;
        // setters
        if ((dirtyFlags & 3L) != 0) {
            aj.m_2.A(this.textView, text);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // No text setter is shown, so only this full rebind, or a direct write to the dirty
            // field, marks the text dirty.
            dirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
