package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import r8.MenuGridItem;

/**
 * Binds the title of a menu grid item into one text view.
 */
public final class TitleTextBinding extends v2.i {
    public static final int DEFAULT_STATE = 0;
    public MenuGridItem mTextSource;
    public long mDirtyFlags;
    public final TextView mboundView1;

    public TitleTextBinding(View view) {
        this(view, v2.i.p(view, 2, null, null));
    }

    private TitleTextBinding(View view, Object[] objArr) {
        super(0, view, null);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag((Object) null);
        w(view);
        n();
    }

    @Override
    public final void f() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MenuGridItem menuGridItem = this.mTextSource;
        // A null item clears the text rather than leaving the previous title showing.
        String title = ((j & 3) == 0 || menuGridItem == null) ? null : menuGridItem.getTitle();
        if ((j & 3) != 0) {
            aj.m_2.A(this.mboundView1, title);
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
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
