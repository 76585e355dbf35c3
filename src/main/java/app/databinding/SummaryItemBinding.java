/*
 * Binds a three-text summary row from a HistoryDetailRequest held in the summary field.
 * setVariable accepts nothing, so the field is assigned directly. invalidateAll's bit 2 falls
 * inside the 0x3 mask, so each invalidation rebinds all three texts in one pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.history.HistoryDetailRequest;

public final class SummaryItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int LAYOUT_VERSION;
    public final TextView titleView;
    public final TextView splitView;
    public final TextView subtitleView;
    public long mDirtyFlags = -1L;
    /**
     * Assigning this field marks no dirty bit; the texts change on the next pass after
     * invalidateAll.
     */
    public HistoryDetailRequest summary;

    public SummaryItemBinding(final View v) {
        this(v, androidx.databinding.ViewDataBinding.mapBindings(null, v, 4, null, null));
    }

    private SummaryItemBinding(final View v, final Object[] bindings) {
        super(null, v, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.splitView = (TextView) bindings[2];
        this.splitView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    static {
        LAYOUT_VERSION = 0;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HistoryDetailRequest summary = this.summary;
        String title = null;
        String split = null;
        String subtitle = null;
        boolean titleVisible = false;
        if ((dirtyFlags & 0x3) != 0x0) {
            // A null summary leaves all three texts null and hides subtitleView.
            if (summary != null) {
                title = summary.title;
                split = summary.split;
                subtitle = summary.subtitle;
            }
            // subtitleView is shown only when summary.title is non-empty; for example a title of
            // "" hides it even when split and subtitle have text.
            titleVisible = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x3) != 0x0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitView, split);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
            BindingAdaptersKt.setVisible(this.subtitleView, titleVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2, which lies inside the 0x3 mask checked by executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // This binding handles no field changes, so every call returns false.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // DetailListAdapter (variant 5) rebinds a row once it set its request.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
