/*
 * Shows an Option's name and its additional charge, formatted by AppUtils.formatSignedWon, in two
 * text views. The option is read from the public mSummary field when a pass runs. invalidateAll
 * sets bit 2, and both texts are always rewritten together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppUtils;
import app.menu.Option;

public final class PriceInfoBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Read during executeBindings; assigning it does not, by itself, schedule a pass.
     */
    public Option mSummary;
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public PriceInfoBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private PriceInfoBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // All bits stay set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) objArr[2];
        this.mboundView2 = textView2;
        textView2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Option option = this.mSummary;
        // Bit 1 is a summary change and bit 2 is the full bind from invalidateAll(); either one rebinds both
        // texts.
        long j2 = j & 3;
        if (j2 != 0) {
            int i;
            // A null option clears the name and formats a charge of 0, i.e. formatSignedWon(0),
            // rather than keeping the previous row's text.
            if (option != null) {
                i = option.addOptionCharge;
                str = option.name;
            } else {
                str = null;
                i = 0;
            }
            str2 = AppUtils.formatSignedWon(i);
        } else {
            str2 = null;
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, str2);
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

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // DetailListAdapter (variant 4) rebinds a row once it set its option.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
