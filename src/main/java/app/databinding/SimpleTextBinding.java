/*
 * Binds a row holding one text view to the public mText field. There is no variable setter,
 * setVariable turns every id down, and requestRebind is widened to public. executeBindings copies
 * mText into the text view whenever bit 0x1 or 0x2 is pending, and invalidateAll sets 0x2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class SimpleTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView textView;
    public String mText;
    public long mDirtyFlags = -1L;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleTextBinding(View root) {
        // Two slots, the root LinearLayout and the text view, both found by their binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private SimpleTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i1, Object o, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read once per pass, so a value written after this point waits for the next
        // rebind.
        String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the history adapter that sets this row's variable asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
