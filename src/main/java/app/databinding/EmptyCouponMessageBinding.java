package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

/**
 * The empty-list message for coupon choice, whose wording depends on whether choosing is enabled.
 */
public final class EmptyCouponMessageBinding extends v2.i {
    public static final int sNoneId = 0;
    public final TextView mMessage;
    public Boolean mEnabled;
    public long mDirtyFlags = -1;

    public EmptyCouponMessageBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, v2.i.p(view, 1, null, null));
    }

    private EmptyCouponMessageBinding(View view, Object[] objArr) {
        super(0, view, null);
        TextView textView = (TextView) objArr[0];
        this.mMessage = textView;
        textView.setTag((Object) null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        String str;
        Resources resources;
        int i;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.mEnabled;
        if ((j & 3) != 0) {
            // A null enabled value counts as false, so the disabled message is shown.
            boolean u = v2.i.u(bool);
            if ((j & 3) != 0) {
                if (u) {
                    // Bits 8 and 4 only record which branch was taken in this pass; no later step
                    // reads them.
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
            aj.m_2.A(this.mMessage, str);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 2 forces the message to be set on the first pass even while the enabled value is
            // still null.
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
