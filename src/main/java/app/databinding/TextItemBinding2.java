/*
 * Binds a single TextView to the section of the MembershipCouponLog held in the public item field,
 * with null text when there is no item. executeBindings takes and clears the dirty bits under the
 * lock and sets the text only when bit 0x1, or the 0x2 raised by invalidateAll, is present.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.membership.MembershipCouponLog;

@SuppressWarnings("unchecked")
public final class TextItemBinding2 extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final TextView textView;

    static {
        NONE = 0;
    }

    public TextItemBinding2(@NonNull View root) {
        super(null, root, 0);
        // One bound view: the TextView at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit; the 0x3 guard in executeBindings includes it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewSectionJavaLangStringIfItemNotNull = null;
        MembershipCouponLog item = this.item;
        long itemJavaLangObjectNull1 = dirtyFlags & 0x3;
        boolean itemJavaLangObjectNull = false;


        // Despite its name, this holds whether bits 0x3 are dirty, not whether item is non-null;
        // the null check is in the ternary below.
        itemJavaLangObjectNull = (itemJavaLangObjectNull1) != (0);


        if (itemJavaLangObjectNull) {
            // read item != null ? item.section : null
            textViewSectionJavaLangStringIfItemNotNull = item==null ? (java.lang.String) null : (item).section;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textViewSectionJavaLangStringIfItemNotNull);
        }
    }
    @Nullable
    public MembershipCouponLog item;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the history adapter that sets this row's variable asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
