/*
 * Shows one of two string resources in a single TextView, chosen by a nullable Boolean. setEnabled
 * stores the flag and sets dirty bit 1, invalidateAll sets bit 2, and both schedule a rebind.
 * executeBindings then takes the dirty word, clears it and, if bit 1 or 2 was set, loads the
 * matching string and sets the text. The dirty word is the state shared between the setters and
 * the binding pass, and it is guarded by the binding's own lock.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

public final class EmptyCouponMessageBinding extends androidx.databinding.ViewDataBinding {
    public static final int sNoneId = 0;
    public final TextView mMessage;
    public Boolean mEnabled;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1;

    public EmptyCouponMessageBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private EmptyCouponMessageBinding(View view, Object[] objArr) {
        super(null, view, 0);
        TextView textView = (TextView) objArr[0];
        this.mMessage = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        Resources resources;
        int i;
        long j;
        // Reading and clearing under one lock means a setter that runs after this point marks the
        // next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mEnabled;
        if ((j & 3) != 0) {
            // safeUnbox maps null to false, so a flag that was never set shows the disable
            // message.
            boolean u = androidx.databinding.ViewDataBinding.safeUnbox(bool);
            if ((j & 3) != 0) {
                if (u) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            if (u) {
                resources = this.mMessage.getResources();
                i = R.string.message_empty_enable_choice_coupon;
            } else {
                resources = this.mMessage.getResources();
                i = R.string.message_empty_disable_choice_coupon;
            }
            str = resources.getString(i);
        } else {
            str = null;
        }
        if ((j & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMessage, str);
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
            // Assigns rather than ORs, dropping bit 1; bit 2 alone still passes the mask 3 check,
            // so the text is redone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    /** Whether the list is the usable coupons' (CouponAdapter's footer): its empty message. */
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
