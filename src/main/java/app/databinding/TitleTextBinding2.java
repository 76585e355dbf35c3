/*
 * Binds a single-line title row: a LinearLayout root and a TextView that shows the String in item.
 * The row observes no fields and binds no variable by id. Code outside writes item directly, and
 * each binding pass copies it to the text view when bit 1 or the full-rebind bit 2 is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleTextBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int VIEW_IDS;
    public String item;
    /**
     * Starts with every bit set until invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;

    static {
        VIEW_IDS = 0;
    }

    public TitleTextBinding2(View root) {
        // Two slots: 0 is the root layout and 1 the title text.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private TitleTextBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read at each pass; a null item is passed to setText as it is.
        String title = this.item;
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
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
            // Bit 2 lies in executeBindings' mask 3, so a full rebind always rewrites the title.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the gift card detail adapter that sets this row's item asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
