package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds one title string to a text view.
 */
public final class TitleTextBinding2 extends v2.i {
    public static final int VIEW_IDS;
    public String title;
    public long mDirtyFlags = -1L;
    public final TextView titleText;

    static {
        VIEW_IDS = 0;
    }

    public TitleTextBinding2(View root) {
        this(root, v2.i.p(root, 2, null, null));
    }

    private TitleTextBinding2(View root, Object[] bindings) {
        super(0, root, null);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        w(root);
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Bits 1 (title) and 2 (initial pass); a null title is passed through to the text helper
        // as is.
        if ((dirtyFlags & 3L) != 0L) {
            aj.m_2.A(titleText, title);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
