/*
 * Shows a MenuGridItem's title in one text view. setVariable takes the item under variable id 51,
 * marks bit 1 and requests a pass. invalidateAll marks bit 2, and executeBindings rewrites the
 * text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import menulist.MenuGridItem;

public final class TitleTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public MenuGridItem textSource;
    public long mDirtyFlags;
    public final TextView mboundView1;

    public TitleTextBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private TitleTextBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // All bits stay set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuGridItem menuGridItem = this.textSource;
        // Mask 3 covers both bits. A null item sets the text to null, which clears a reused row.
        String title = ((j & 3) == 0 || menuGridItem == null) ? null : menuGridItem.getTitle();
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /** The row (variable 51, as the menu grid sets it). */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 51) {
            return false;
        }
        // A value of another type throws ClassCastException. Null is accepted and clears the title
        // on the next pass.
        this.textSource = (MenuGridItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property observers under the same id 51.
        notifyPropertyChanged(51);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
