/*
 * Binds a small count badge made of a root LinearLayout, a marker view and a text view. mCount
 * controls the marker's visibility and mCountText sets the badge text. Both are plain public
 * fields that are read only in executeBindings, so a change appears only after a dirty bit is set
 * and a rebind runs. invalidateAll is the only code here that sets dirty bits.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;

public final class CartQuantityBinding extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlag;

    public long mDirtyFlags;
    public int mCount;
    public String mCountText;

    public final TextView mTextBadge;
    public final View mViewBadge;

    static {
        sDefaultFlag = 0;
    }

    public CartQuantityBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private CartQuantityBinding(View view, Object[] mapBindings) {
        super(null, view, 0);
        this.mDirtyFlags = -1L;
        ((LinearLayout) mapBindings[0]).setTag(null);
        View view2 = (View) mapBindings[1];
        this.mViewBadge = view2;
        view2.setTag(null);
        TextView textView = (TextView) mapBindings[2];
        this.mTextBadge = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mCountText;
        int i = this.mCount;
        // Masks 5 and 6 both include bit 4, the bit invalidateAll sets, so after invalidateAll
        // both the text and the visibility are bound again.
        long j2 = j & 5;
        long j3 = j & 6;
        if (j3 != 0) {
            // A count of 0 or less gives false. For example, mCount 0 passes false to setVisible
            // for the marker view, and mCount 3 passes true.
            boolean z = i > 0;
            if (j3 != 0) {
                BindingAdaptersKt.setVisible(this.mViewBadge, z);
            }
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextBadge, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    /**
     * No variable ids are accepted, so generic setVariable calls leave mCount and mCountText as
     * they are.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
